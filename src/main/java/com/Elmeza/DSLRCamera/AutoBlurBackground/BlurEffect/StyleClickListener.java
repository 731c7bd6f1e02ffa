package com.Elmeza.DSLRCamera.AutoBlurBackground.BlurEffect;

import android.view.View;

/** Delegates clicks to the onStyle(View) handler in the containing activity. */
class StyleClickListener implements View.OnClickListener {
    final Act_Auto_Blur activity;

    StyleClickListener(Act_Auto_Blur activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The clicked view is passed through unchanged, so onStyle can tell which control fired.
        activity.onStyle(v);
    }
}
