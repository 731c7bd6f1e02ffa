/*
 * Builds a market details link from the activity's own package name and opens it with ACTION_VIEW.
 * If starting the activity throws, for example when no app handles market links, the tap is
 * ignored.
 */
package com.telnonex.camerablur.stickerview.scrapbook;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens this app's page in the market app.
 */
class RateClickListener implements View.OnClickListener {
    final Act_Auto_Share_Image activity;

    RateClickListener(Act_Auto_Share_Image activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + activity.getPackageName())));
        } catch (Exception e) {
        }
    }
}
