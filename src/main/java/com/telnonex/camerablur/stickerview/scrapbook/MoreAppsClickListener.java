/*
 * Opens the address in BlurApplication.marketUrl with an ACTION_VIEW intent. Any exception from
 * starting it, such as no app able to handle the link, is caught, and the tap then does nothing.
 */
package com.telnonex.camerablur.stickerview.scrapbook;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.telnonex.camerablur.brush.blur.BlurApplication;

/**
 * Opens the maker's list of apps in the market app.
 */
class MoreAppsClickListener implements View.OnClickListener {
    final Act_Auto_Share_Image activity;

    MoreAppsClickListener(Act_Auto_Share_Image activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(BlurApplication.marketUrl)));
        } catch (Exception e) {
        }
    }
}
