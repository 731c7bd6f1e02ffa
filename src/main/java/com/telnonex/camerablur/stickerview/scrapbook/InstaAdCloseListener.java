/*
 * When an interstitial ad is closed, calls the scrapbook activity's loadInterstitialAd so a new ad
 * is requested for the next showing.
 */
package com.telnonex.camerablur.stickerview.scrapbook;

import com.google.android.gms.ads.AdListener;

class InstaAdCloseListener extends AdListener {
    final Act_Auto_Insta_ScrapBook activity;

    InstaAdCloseListener(Act_Auto_Insta_ScrapBook activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        this.activity.loadInterstitialAd();
    }
}
