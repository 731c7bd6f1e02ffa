package com.telnonex.camerablur.stickerview.scrapbook;

import android.view.View;

class ModeJClickListener implements View.OnClickListener {
    final Act_Auto_Insta_ScrapBook activity;

    ModeJClickListener(Act_Auto_Insta_ScrapBook activity) {
        this.activity = activity;
    }

    /**
     * Shows sticker set J in the grid.
     */
    public void onClick(View v) {
        this.activity.stickerAdapter.setStickers(StickerResources.tenthCategory);
    }
}
