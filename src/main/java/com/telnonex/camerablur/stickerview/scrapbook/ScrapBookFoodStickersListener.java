/*
 * On a tap, passes StickerResources.fifthCategory to the ScrapBook editor's stickerAdapter, whose
 * setStickers clears the old ids before adding these.
 */
package com.telnonex.camerablur.stickerview.scrapbook;

import android.view.View;

class ScrapBookFoodStickersListener implements View.OnClickListener {
    final Act_Auto_Insta_ScrapBook activity;

    ScrapBookFoodStickersListener(Act_Auto_Insta_ScrapBook activity) {
        this.activity = activity;
    }

    /**
     * Shows the food stickers in the grid.
     */
    public void onClick(View v) {
        this.activity.stickerAdapter.setStickers(StickerResources.fifthCategory);
    }
}
