/*
 * Closing the ad triggers the slash activity's loadAd, the same as SlashAdListener; every other
 * AdListener callback keeps its inherited behaviour.
 */
package com.Elmeza.DSLRCamera.AutoBlurBackground.BlurEffect;

import com.google.android.gms.ads.AdListener;

class SlashInterstitialListener extends AdListener {

    final Act_Auto_Blur_Slash slashActivity;

    SlashInterstitialListener(Act_Auto_Blur_Slash slashActivity) {
        this.slashActivity = slashActivity;
    }

    @Override
    public void onAdClosed() {
        slashActivity.loadAd();
    }
}
