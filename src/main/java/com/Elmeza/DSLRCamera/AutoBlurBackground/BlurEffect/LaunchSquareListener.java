/*
 * Opens the square screen with the ib_dummy_image drawable, but only when storage permission is
 * granted.
 */
package com.Elmeza.DSLRCamera.AutoBlurBackground.BlurEffect;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.View;

import com.telnonex.camerablur.brush.blur.BlurApplication;
import com.telnonex.camerablur.stickerview.scrapbook.Act_Auto_Insta_Square;

class LaunchSquareListener implements View.OnClickListener {
    final Act_Auto_Blur_Slash activity;

    LaunchSquareListener(Act_Auto_Blur_Slash activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (this.activity.hasStoragePermission()) {
            // The decoded bitmap goes into the static BlurApplication.overlayBitmap before the
            // activity starts. Without permission, nothing happens.
            BlurApplication.overlayBitmap = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.ib_dummy_image);
            this.activity.startActivity(new Intent(this.activity, Act_Auto_Insta_Square.class));
        }
    }
}
