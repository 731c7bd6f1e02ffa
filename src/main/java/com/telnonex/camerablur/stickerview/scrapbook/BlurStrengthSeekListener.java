/*
 * Records a blur radius while the user drags a seek bar. Only when the drag ends does it rebuild
 * the blurred bitmap from BlurApplication.overlayBitmap, show it, and reapply the activity's frame
 * mask with it.
 */
package com.telnonex.camerablur.stickerview.scrapbook;

import android.widget.SeekBar;

import com.telnonex.camerablur.brush.blur.BlurApplication;

class BlurStrengthSeekListener implements SeekBar.OnSeekBarChangeListener {
    final Act_Auto_Insta_Square activity;

    BlurStrengthSeekListener(Act_Auto_Insta_Square activity) {
        this.activity = activity;
    }

    public void onProgressChanged(SeekBar seekbar, int progress,
                                  boolean fromUser) {
        // Only stores the value; the blur itself waits for onStopTrackingTouch, so it runs once
        // per drag and not for every step.
        activity.blurRadius = progress;

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // A radius of 0 shows the unblurred overlay and bumps blurRadius to 1 instead of calling
        // blurBitmap with 0.
        if (activity.blurRadius == 0) {

            activity.blurRadius = 1;
            activity.blurredBitmap = BlurApplication.overlayBitmap;
        }else {
            activity.blurredBitmap = activity.blurBitmap(BlurApplication.overlayBitmap,
                    activity.blurRadius);
        }
        activity.blurredView.setImageBitmap(activity.blurredBitmap);
        // Runs after blurredBitmap is replaced, so the frame is built from the new image.
        activity.setFramedImage(activity.maskView, activity.frameResId, activity.blurredBitmap);

    }
}
