package com.telnonex.camerablur.stickerview.scrapbook;

import android.view.View;

class ModeBClickListener implements View.OnClickListener {
    final Act_Auto_Insta_ScrapBook activity;

    ModeBClickListener(Act_Auto_Insta_ScrapBook activity) {
        this.activity = activity;
    }

    /**
     * Shows sticker set B in the grid.
     */
    public void onClick(View v) {
        this.activity.stickerAdapter.setStickers(StickerResources.secondCategory);
    }
}
