package com.Elmeza.DSLRCamera.AutoBlurBackground.BlurEffect;

import android.annotation.SuppressLint;
import android.content.DialogInterface;

class ConfirmActionListener implements DialogInterface.OnClickListener {
    final Act_Auto_Blur activity;
    private final Object payload;

    /**
     * payload is the sticker item to remove, bound when the dialog is built.
     */
    ConfirmActionListener(Act_Auto_Blur activity, Object payload) {
        this.activity = activity;
        this.payload = payload;
    }

    @Override
    @SuppressLint({"InlinedApi"})
    public void onClick(DialogInterface dialog, int which) {
        try {
            // The dialog is cancelled only if removal succeeds; an exception is swallowed and
            // leaves the dialog open.
            activity.removeStickerItem(payload);
            dialog.cancel();
        } catch (Exception e) {
        }
    }
}
