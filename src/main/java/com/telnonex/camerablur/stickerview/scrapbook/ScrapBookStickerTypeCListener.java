package com.telnonex.camerablur.stickerview.scrapbook;

import android.view.View;

class ScrapBookStickerTypeCListener implements View.OnClickListener {
    final Act_Auto_Insta_ScrapBook activity;

    ScrapBookStickerTypeCListener(Act_Auto_Insta_ScrapBook activity) {
        this.activity = activity;
    }

    /**
     * Shows sticker set C in the grid.
     */
    public void onClick(View v) {
        this.activity.stickerAdapter.setStickers(StickerResources.thirdCategory);
    }
}
