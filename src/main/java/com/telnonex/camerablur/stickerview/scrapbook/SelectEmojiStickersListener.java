package com.telnonex.camerablur.stickerview.scrapbook;

import android.view.View;

/**
 * Switches the sticker adapter to the emoji stickers; the other category listeners differ only in
 * the category passed.
 */
class SelectEmojiStickersListener implements View.OnClickListener {
    final Act_Auto_Insta_Square activity;

    SelectEmojiStickersListener(Act_Auto_Insta_Square cameraActivity) {
        this.activity = cameraActivity;
    }

    @Override
    public void onClick(View v) {
        // The grid is refilled from firstCategory. Any earlier items are cleared before the new
        // ones are added.
        activity.stickerAdapter.setStickers(StickerResources.firstCategory);
    }
}
