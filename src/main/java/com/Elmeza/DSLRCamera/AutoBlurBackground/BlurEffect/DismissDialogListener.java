package com.Elmeza.DSLRCamera.AutoBlurBackground.BlurEffect;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the dialog it was given. The stored activity reference plays no part in the click.
 */
class DismissDialogListener implements View.OnClickListener {
    final Act_Auto_Blur_Slash activity;
    private final Dialog dialog;
    DismissDialogListener(Act_Auto_Blur_Slash act_Auto_Blur_Slash, Dialog dialog) {
        this.activity = act_Auto_Blur_Slash;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
