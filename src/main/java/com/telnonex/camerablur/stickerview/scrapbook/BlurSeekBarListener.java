/*
 * Copies the seek bar's position into the activity's blurRadius while dragging, and only when the
 * thumb is released builds and shows a blurred preview from the shared overlay bitmap.
 */
package com.telnonex.camerablur.stickerview.scrapbook;

import android.widget.SeekBar;

import com.telnonex.camerablur.brush.blur.BlurApplication;

class BlurSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final Act_Auto_Insta_ScrapBook activity;

    BlurSeekBarListener(Act_Auto_Insta_ScrapBook activity) {
        this.activity = activity;
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        this.activity.blurRadius = progress;
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
        // Releasing at 0 skips applyBlur, shows the overlay as is and stores 1 in blurRadius.
        // Releasing at 5 blurs the overlay with radius 5.
        if (this.activity.blurRadius == 0) {
            this.activity.blurRadius = 1;
            this.activity.previewBitmap = BlurApplication.overlayBitmap;
        } else {
            this.activity.previewBitmap = this.activity.applyBlur(BlurApplication.overlayBitmap, this.activity.blurRadius);
        }
        this.activity.previewImageView.setImageBitmap(this.activity.previewBitmap);
    }
}
