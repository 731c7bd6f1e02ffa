/*
 * Dialog button handler that finishes the slash activity and then cancels the dialog. Exceptions
 * are swallowed, and if finish throws, the cancel is skipped.
 */
package com.Elmeza.DSLRCamera.AutoBlurBackground.BlurEffect;

import android.annotation.SuppressLint;
import android.content.DialogInterface;

class ExitConfirmListener implements DialogInterface.OnClickListener {

    final Act_Auto_Blur_Slash slashActivity;

    ExitConfirmListener(Act_Auto_Blur_Slash slashActivity) {
        this.slashActivity = slashActivity;
    }

    @Override
    @SuppressLint("InlinedApi")
    public void onClick(DialogInterface dialog, int id) {
        try {
            slashActivity.finish();
            dialog.cancel();
        } catch (Exception localException) {
        }
    }
}
