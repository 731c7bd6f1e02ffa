/*
 * Holds the square editor and, on each tap, passes StickerResources.thirdCategory to its
 * stickerAdapter, whose setStickers clears the old ids and adds these in order.
 */
package com.telnonex.camerablur.stickerview.scrapbook;

import android.view.View;

/**
 * Switches the sticker adapter to the love stickers.
 */
class SelectLoveStickersListener implements View.OnClickListener {
    final Act_Auto_Insta_Square activity;

    SelectLoveStickersListener(Act_Auto_Insta_Square cameraActivity) {
        this.activity = cameraActivity;
    }

    @Override
    public void onClick(View v) {
        activity.stickerAdapter.setStickers(StickerResources.thirdCategory);
    }
}
