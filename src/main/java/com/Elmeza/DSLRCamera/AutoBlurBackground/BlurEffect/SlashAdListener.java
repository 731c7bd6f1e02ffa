/*
 * When an ad is closed, this calls the slash activity's loadAd; no other ad event is overridden.
 */
package com.Elmeza.DSLRCamera.AutoBlurBackground.BlurEffect;

import com.google.android.gms.ads.AdListener;

class SlashAdListener extends AdListener {

    final Act_Auto_Blur_Slash slashActivity;

    SlashAdListener(Act_Auto_Blur_Slash slashActivity) {
        this.slashActivity = slashActivity;
    }

    @Override
    public void onAdClosed() {
        slashActivity.loadAd();
    }
}
