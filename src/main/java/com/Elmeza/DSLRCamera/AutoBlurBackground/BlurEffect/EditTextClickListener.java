package com.Elmeza.DSLRCamera.AutoBlurBackground.BlurEffect;

import android.view.View;

/** Delegates clicks to the onEditText(View) handler in the containing activity. */
class EditTextClickListener implements View.OnClickListener {
    final Act_Auto_Blur activity;

    EditTextClickListener(Act_Auto_Blur activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The clicked view is passed through unchanged to the activity handler.
        activity.onEditText(v);
    }
}
