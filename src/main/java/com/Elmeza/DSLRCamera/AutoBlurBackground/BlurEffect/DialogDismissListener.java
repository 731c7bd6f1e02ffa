/*
 * Dialog button handler that only cancels the dialog; onClick never uses the stored slash
 * activity.
 */
package com.Elmeza.DSLRCamera.AutoBlurBackground.BlurEffect;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnClickListener {

    final Act_Auto_Blur_Slash slashActivity;

    DialogDismissListener(Act_Auto_Blur_Slash slashActivity) {
        this.slashActivity = slashActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.cancel();
    }
}
