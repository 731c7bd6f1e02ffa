package com.telnonex.camerablur.stickerview.scrapbook;

import android.view.View;

class ScrapBookStickerTypeBListener implements View.OnClickListener {
    final Act_Auto_Insta_ScrapBook activity;

    ScrapBookStickerTypeBListener(Act_Auto_Insta_ScrapBook activity) {
        this.activity = activity;
    }

    /**
     * Shows sticker set B in the grid.
     */
    public void onClick(View v) {
        this.activity.stickerAdapter.setStickers(StickerResources.secondCategory);
    }
}
