/*
 * Confirm handler for a sticker-removal dialog: on any button press it removes the sticker bound
 * at construction through the activity, then cancels the dialog.
 */
package com.Elmeza.DSLRCamera.AutoBlurBackground.BlurEffect;

import android.annotation.SuppressLint;
import android.content.DialogInterface;

import com.telnonex.camerablur.stickerview.scrapbook.Sticker;

class ConfirmActionListener implements DialogInterface.OnClickListener {
    final Act_Auto_Blur activity;
    private final Sticker sticker;

    /**
     * sticker is the sticker to remove, bound when the dialog is built.
     */
    ConfirmActionListener(Act_Auto_Blur activity, Sticker sticker) {
        this.activity = activity;
        this.sticker = sticker;
    }

    @Override
    @SuppressLint({"InlinedApi"})
    public void onClick(DialogInterface dialog, int which) {
        // If removeStickerItem throws, cancel is skipped and the exception is swallowed, so the
        // dialog stays open and no error is shown.
        try {
            activity.removeStickerItem(sticker);
            dialog.cancel();
        } catch (Exception e) {
        }
    }
}
