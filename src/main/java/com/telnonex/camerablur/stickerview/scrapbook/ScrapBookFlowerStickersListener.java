/*
 * On a tap, hands StickerResources.sixthCategory to the ScrapBook editor's stickerAdapter;
 * setStickers empties the grid first, so the previous category's items disappear.
 */
package com.telnonex.camerablur.stickerview.scrapbook;

import android.view.View;

class ScrapBookFlowerStickersListener implements View.OnClickListener {
    final Act_Auto_Insta_ScrapBook activity;

    ScrapBookFlowerStickersListener(Act_Auto_Insta_ScrapBook activity) {
        this.activity = activity;
    }

    /**
     * Shows the flower stickers in the grid.
     */
    public void onClick(View v) {
        this.activity.stickerAdapter.setStickers(StickerResources.sixthCategory);
    }
}
