/*
 * On a tap, passes StickerResources.tenthCategory to the ScrapBook editor's stickerAdapter, whose
 * setStickers clears the old ids before adding these.
 */
package com.telnonex.camerablur.stickerview.scrapbook;

import android.view.View;

class ScrapBookExtraStickersListener implements View.OnClickListener {
    final Act_Auto_Insta_ScrapBook activity;

    ScrapBookExtraStickersListener(Act_Auto_Insta_ScrapBook activity) {
        this.activity = activity;
    }

    /**
     * Shows the extra stickers in the grid.
     */
    public void onClick(View v) {
        this.activity.stickerAdapter.setStickers(StickerResources.tenthCategory);
    }
}
