package com.telnonex.camerablur.stickerview.scrapbook;

import android.view.View;

class ScrapBookStickerTypeEListener implements View.OnClickListener {
    final Act_Auto_Insta_ScrapBook activity;

    ScrapBookStickerTypeEListener(Act_Auto_Insta_ScrapBook activity) {
        this.activity = activity;
    }

    /**
     * Shows sticker set E in the grid.
     */
    public void onClick(View v) {
        this.activity.stickerAdapter.setStickers(StickerResources.fifthCategory);
    }
}
