package com.telnonex.camerablur.stickerview.scrapbook;

import android.view.View;

class ScrapBookStickerTypeAListener implements View.OnClickListener {
    final Act_Auto_Insta_ScrapBook activity;

    ScrapBookStickerTypeAListener(Act_Auto_Insta_ScrapBook activity) {
        this.activity = activity;
    }

    /**
     * Swaps the sticker grid's source to set A; the other ScrapBookStickerType listeners differ only
     * in which StickerResources set they pass.
     */
    public void onClick(View v) {
        this.activity.stickerAdapter.setStickers(StickerResources.firstCategory);
    }
}
