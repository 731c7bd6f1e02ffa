/*
 * Switches the ScrapBook editor's sticker grid to StickerResources.ninthCategory; setStickers
 * clears the previous category before adding these ids.
 */
package com.telnonex.camerablur.stickerview.scrapbook;

import android.view.View;

class ScrapBookVectorStickersListener implements View.OnClickListener {
    final Act_Auto_Insta_ScrapBook activity;

    ScrapBookVectorStickersListener(Act_Auto_Insta_ScrapBook activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        this.activity.stickerAdapter.setStickers(StickerResources.ninthCategory);
    }
}
