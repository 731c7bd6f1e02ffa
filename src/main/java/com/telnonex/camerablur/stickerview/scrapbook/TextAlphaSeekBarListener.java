/*
 * Rebuilds the text field's background colour on every bar movement, while touch start and stop do
 * nothing. The bar's progress becomes the alpha byte as it is, so progress 0 leaves the background
 * fully transparent and 255 fully opaque.
 */
package com.telnonex.camerablur.stickerview.scrapbook;

import android.graphics.Color;
import android.widget.SeekBar;

/**
 * Only the alpha follows the bar; RGB always comes from the stored textBackgroundColor.
 */
class TextAlphaSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final Act_Auto_Insta_ScrapBook activity;

    TextAlphaSeekBarListener(Act_Auto_Insta_ScrapBook activity) {
        this.activity = activity;
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        int color = this.activity.textBackgroundColor;
        this.activity.textEditText.setBackgroundColor(Color.argb(progress, Color.red(color), Color.green(color), Color.blue(color)));
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
