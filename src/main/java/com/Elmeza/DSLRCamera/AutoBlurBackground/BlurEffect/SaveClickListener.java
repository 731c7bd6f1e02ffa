/*
 * Save button handler that hides the blur controls, then delegates to the activity's onSave(View).
 */
package com.Elmeza.DSLRCamera.AutoBlurBackground.BlurEffect;

import android.view.View;

class SaveClickListener implements View.OnClickListener {
    final Act_Auto_Blur activity;

    SaveClickListener(Act_Auto_Blur activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Both controls are hidden before onSave runs.
        activity.seekBarText.setVisibility(View.GONE);
        activity.blurSeekBar.setVisibility(View.GONE);
        activity.onSave(v);
    }
}
