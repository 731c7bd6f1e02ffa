/*
 * Passes a click to the slash activity's onBitEffectClick only when hasStoragePermission returns
 * true; an exception from either call is caught and ignored, so the click then does nothing.
 */
package com.Elmeza.DSLRCamera.AutoBlurBackground.BlurEffect;

import android.view.View;

class BitEffectClickListener implements View.OnClickListener {

    final Act_Auto_Blur_Slash slashActivity;

    BitEffectClickListener(Act_Auto_Blur_Slash slashActivity) {
        this.slashActivity = slashActivity;
    }

    @Override
    public void onClick(View view) {
        try {
            if (slashActivity.hasStoragePermission()) {
                slashActivity.onBitEffectClick(view);
            }
        } catch (Exception localException) {
        }
    }
}
