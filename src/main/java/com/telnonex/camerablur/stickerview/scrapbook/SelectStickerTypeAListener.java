package com.telnonex.camerablur.stickerview.scrapbook;

import android.view.View;

/**
 * Switches the sticker adapter to category A; the other lettered listeners differ only in the
 * category passed.
 */
class SelectStickerTypeAListener implements View.OnClickListener {
    final Act_Auto_Insta_Square activity;

    SelectStickerTypeAListener(Act_Auto_Insta_Square activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.stickerAdapter.setStickers(StickerResources.firstCategory);
    }
}
