/*
 * Seek bar listener that sets the opacity of the text background while keeping the RGB of
 * textBackgroundColor.
 */
package com.Elmeza.DSLRCamera.AutoBlurBackground.BlurEffect;

import android.graphics.Color;
import android.widget.SeekBar;

class TextAlphaSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final Act_Auto_Blur activity;

    TextAlphaSeekBarListener(Act_Auto_Blur activity) {
        this.activity = activity;
    }

    @Override
    public void onStartTrackingTouch(SeekBar arg0) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar arg0) {
    }

    @Override
    public void onProgressChanged(SeekBar arg0, int progress, boolean touched) {
        // Progress is used as the alpha of the text background colour
        this.activity.textEditText.setBackgroundColor(Color.argb(progress, Color.red(this.activity.textBackgroundColor), Color.green(this.activity.textBackgroundColor), Color.blue(this.activity.textBackgroundColor)));
    }
}
