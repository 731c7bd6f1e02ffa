/*
 * Turns seek bar progress into the opacity of the text editor's background. It keeps the red,
 * green and blue channels of the activity's stored backgroundColor, so dragging changes only
 * alpha.
 */
package com.telnonex.camerablur.stickerview.scrapbook;

import android.graphics.Color;
import android.widget.SeekBar;

class BackgroundAlphaSeekListener implements SeekBar.OnSeekBarChangeListener {
    final Act_Auto_Insta_Square activity;

    BackgroundAlphaSeekListener(Act_Auto_Insta_Square editActivity) {
        this.activity = editActivity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress goes straight into the alpha channel, which Color.argb takes as 0..255. For
        // example, progress 128 over a red backgroundColor gives half-opaque red. backgroundColor
        // itself is left unchanged.
        activity.textEditor.setBackgroundColor(
                Color.argb(progress,
                        Color.red(activity.backgroundColor),
                        Color.green(activity.backgroundColor),
                        Color.blue(activity.backgroundColor)));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
