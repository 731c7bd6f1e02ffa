/*
 * Passes a click to the slash activity's onClickNewPIPStyle only when hasStoragePermission returns
 * true; an exception from either call is caught and ignored, so the click then has no effect.
 */
package com.Elmeza.DSLRCamera.AutoBlurBackground.BlurEffect;

import android.view.View;

class NewPipStyleClickListener implements View.OnClickListener {

    final Act_Auto_Blur_Slash slashActivity;

    NewPipStyleClickListener(Act_Auto_Blur_Slash slashActivity) {
        this.slashActivity = slashActivity;
    }

    @Override
    public void onClick(View view) {
        try {
            if (slashActivity.hasStoragePermission()) {
                slashActivity.onClickNewPIPStyle(view);
            }
        } catch (Exception localException) {
        }
    }
}
