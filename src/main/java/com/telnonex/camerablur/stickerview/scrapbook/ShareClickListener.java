package com.telnonex.camerablur.stickerview.scrapbook;

import android.content.Intent;
import android.view.View;

import com.telnonex.camerablur.brush.blur.BlurApplication;

class ShareClickListener implements View.OnClickListener {
    final Act_Auto_Blur_Share_Delete activity;

    ShareClickListener(Act_Auto_Blur_Share_Delete activity) {
        this.activity = activity;
    }

    public void onClick(View arg0) {
        try {
            // shareMode is set before starting the share screen, so that screen sees it as soon as
            // it opens.
            BlurApplication.shareMode = 1;
            Intent it = new Intent(this.activity, Act_Auto_Share_Image.class);
            this.activity.startActivity(it);
            // The interstitial is shown after the share activity is started, so it sits above the
            // new screen.
            this.activity.showInterstitial();
        } catch (Exception e) {
        }
    }
}
