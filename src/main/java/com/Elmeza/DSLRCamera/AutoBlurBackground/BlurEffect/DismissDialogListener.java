/*
 * Click listener that closes the dialog passed to it. It also keeps the activity it was built
 * with.
 */
package com.Elmeza.DSLRCamera.AutoBlurBackground.BlurEffect;

import android.app.Dialog;
import android.view.View;

class DismissDialogListener implements View.OnClickListener {
    final Act_Auto_Blur_Slash activity;
    private final Dialog dialog;
    DismissDialogListener(Act_Auto_Blur_Slash activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
