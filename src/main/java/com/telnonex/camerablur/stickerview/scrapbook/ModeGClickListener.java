package com.telnonex.camerablur.stickerview.scrapbook;

import android.view.View;

class ModeGClickListener implements View.OnClickListener {
    final Act_Auto_Insta_ScrapBook activity;

    ModeGClickListener(Act_Auto_Insta_ScrapBook activity) {
        this.activity = activity;
    }

    /**
     * Shows sticker set G in the grid.
     */
    public void onClick(View v) {
        this.activity.stickerAdapter.setStickers(StickerResources.seventhCategory);
    }
}
