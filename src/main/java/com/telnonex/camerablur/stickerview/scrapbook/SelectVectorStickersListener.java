/*
 * Holds the square editor and, on each tap, passes StickerResources.ninthCategory to its
 * stickerAdapter, whose setStickers clears the old ids and adds these in order.
 */
package com.telnonex.camerablur.stickerview.scrapbook;

import android.view.View;

/**
 * Switches the sticker adapter to the vector stickers.
 */
class SelectVectorStickersListener implements View.OnClickListener {
    final Act_Auto_Insta_Square activity;

    SelectVectorStickersListener(Act_Auto_Insta_Square cameraActivity) {
        this.activity = cameraActivity;
    }

    @Override
    public void onClick(View v) {
        activity.stickerAdapter.setStickers(StickerResources.ninthCategory);
    }
}
