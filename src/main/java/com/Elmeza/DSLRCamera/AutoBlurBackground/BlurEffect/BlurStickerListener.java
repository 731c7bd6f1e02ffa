/*
 * Sticker callbacks for the blur editor. Only a double tap acts, by asking for confirmation before
 * removal; the other five callbacks are empty.
 */
package com.Elmeza.DSLRCamera.AutoBlurBackground.BlurEffect;

import android.app.AlertDialog;

import com.telnonex.camerablur.stickerview.scrapbook.Sticker;
import com.telnonex.camerablur.stickerview.scrapbook.StickerOperationListener;

/**
 * A double tap on a sticker asks whether to remove it; yes removes it (ConfirmActionListener).
 */
class BlurStickerListener implements StickerOperationListener {
    final Act_Auto_Blur activity;

    BlurStickerListener(Act_Auto_Blur activity) {
        this.activity = activity;
    }

    @Override
    public void onDoubleTapped(Sticker sticker) {
        // A null listener on No just closes the dialog and leaves the sticker in place.
        new AlertDialog.Builder(activity).setMessage("Remove this sticker?")
                .setPositiveButton("Yes", new ConfirmActionListener(activity, sticker))
                .setNegativeButton("No", null).show();
    }

    @Override
    public void onStickerClicked(Sticker sticker) {
    }

    @Override
    public void onStickerDeleted(Sticker sticker) {
    }

    @Override
    public void onStickerDragFinished(Sticker sticker) {
    }

    @Override
    public void onStickerZoomFinished(Sticker sticker) {
    }

    @Override
    public void onStickerFlipped(Sticker sticker) {
    }
}
