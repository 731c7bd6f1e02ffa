/*
 * On a tap, hands StickerResources.eighthCategory to the ScrapBook editor's stickerAdapter;
 * setStickers empties the grid first, so the categories never mix.
 */
package com.telnonex.camerablur.stickerview.scrapbook;

import android.view.View;

class ScrapBookComicStickersListener implements View.OnClickListener {
    final Act_Auto_Insta_ScrapBook activity;

    ScrapBookComicStickersListener(Act_Auto_Insta_ScrapBook activity) {
        this.activity = activity;
    }

    /**
     * Shows the comic stickers in the grid.
     */
    public void onClick(View v) {
        this.activity.stickerAdapter.setStickers(StickerResources.eighthCategory);
    }
}
