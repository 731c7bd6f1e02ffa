/*
 * Opens the saved-creations screen and then shows an ad, provided hasStoragePermission returns
 * true.
 */
package com.Elmeza.DSLRCamera.AutoBlurBackground.BlurEffect;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.telnonex.camerablur.stickerview.scrapbook.Act_Auto_Blur_Creation;

class CreationsClickListener implements View.OnClickListener {

    final Act_Auto_Blur_Slash slashActivity;

    CreationsClickListener(Act_Auto_Blur_Slash slashActivity) {
        this.slashActivity = slashActivity;
    }

    @Override
    public void onClick(View view) {
        try {
            if (slashActivity.hasStoragePermission()) {
                slashActivity.startActivity(new Intent(slashActivity, Act_Auto_Blur_Creation.class));
                slashActivity.showAd();
            }
        } catch (Exception e) {
            // An exception from the permission check, the launch or the ad lands here and shows
            // the same message asking the user to save an item first.
            Toast.makeText(slashActivity.getApplicationContext(), "Please Save Some Item First !!!", Toast.LENGTH_SHORT).show();
        }
    }
}
