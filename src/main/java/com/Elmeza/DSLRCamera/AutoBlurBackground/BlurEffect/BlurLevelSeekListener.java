package com.Elmeza.DSLRCamera.AutoBlurBackground.BlurEffect;

import android.widget.SeekBar;

/**
 * Blur bar: the label follows the bar, and the background is re-blurred once the bar is let go.
 */
class BlurLevelSeekListener implements SeekBar.OnSeekBarChangeListener {
    final Act_Auto_Blur activity;

    BlurLevelSeekListener(Act_Auto_Blur activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Runs on every change, including setProgress calls from code.
        activity.seekBarText.setText("Blur " + progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // This gives one blur per release rather than one per step of the drag.
        activity.blurBackground(seekBar.getProgress());
    }
}
