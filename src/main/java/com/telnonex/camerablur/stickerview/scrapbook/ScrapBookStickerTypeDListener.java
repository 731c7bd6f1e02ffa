package com.telnonex.camerablur.stickerview.scrapbook;

import android.view.View;

class ScrapBookStickerTypeDListener implements View.OnClickListener {
    final Act_Auto_Insta_ScrapBook activity;

    ScrapBookStickerTypeDListener(Act_Auto_Insta_ScrapBook activity) {
        this.activity = activity;
    }

    /**
     * Shows sticker set D in the grid.
     */
    public void onClick(View v) {
        this.activity.stickerAdapter.setStickers(StickerResources.fourthCategory);
    }
}
