/*
 * Loads the next interstitial as soon as the current one is closed, so one is ready for the
 * following save.
 */
package com.telnonex.camerablur.stickerview.scrapbook;

import com.google.android.gms.ads.AdListener;

class SquareAdListener extends AdListener {
    final Act_Auto_Insta_Square activity;

    SquareAdListener(Act_Auto_Insta_Square activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.loadInterstitial();
    }
}
