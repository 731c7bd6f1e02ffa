/*
 * On a tap, passes StickerResources.seventhCategory to the ScrapBook editor's stickerAdapter,
 * whose setStickers clears the old ids before adding these.
 */
package com.telnonex.camerablur.stickerview.scrapbook;

import android.view.View;

class ScrapBookBodyStickersListener implements View.OnClickListener {
    final Act_Auto_Insta_ScrapBook activity;

    ScrapBookBodyStickersListener(Act_Auto_Insta_ScrapBook activity) {
        this.activity = activity;
    }

    /**
     * Shows the body stickers in the grid.
     */
    public void onClick(View v) {
        this.activity.stickerAdapter.setStickers(StickerResources.seventhCategory);
    }
}
