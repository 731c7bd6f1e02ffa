/*
 * On a tap, gives the ScrapBook editor's stickerAdapter StickerResources.fourthCategory; the
 * adapter clears its current ids and then adds each of these in order.
 */
package com.telnonex.camerablur.stickerview.scrapbook;

import android.view.View;

class ScrapBookEmoticonStickersListener implements View.OnClickListener {
    final Act_Auto_Insta_ScrapBook activity;

    ScrapBookEmoticonStickersListener(Act_Auto_Insta_ScrapBook activity) {
        this.activity = activity;
    }

    /**
     * Shows the emoticon stickers in the grid.
     */
    public void onClick(View v) {
        this.activity.stickerAdapter.setStickers(StickerResources.fourthCategory);
    }
}
