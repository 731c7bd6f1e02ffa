/*
 * When an interstitial ad is closed, calls the share/delete activity's loadInterstitial so another
 * ad is requested.
 */
package com.telnonex.camerablur.stickerview.scrapbook;

import com.google.android.gms.ads.AdListener;

class BlurShareAdCloseListener extends AdListener {
    final Act_Auto_Blur_Share_Delete activity;

    BlurShareAdCloseListener(Act_Auto_Blur_Share_Delete activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.loadInterstitial();
    }
}
