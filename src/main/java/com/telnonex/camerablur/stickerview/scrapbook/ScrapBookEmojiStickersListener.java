package com.telnonex.camerablur.stickerview.scrapbook;

import android.view.View;

/**
 * Emoji tab for Act_Auto_Insta_ScrapBook. This is firstCategory, the same set the Square editor's
 * emoji tab uses.
 */
class ScrapBookEmojiStickersListener implements View.OnClickListener {
    final Act_Auto_Insta_ScrapBook activity;

    ScrapBookEmojiStickersListener(Act_Auto_Insta_ScrapBook activity) {
        this.activity = activity;
    }

    /**
     * Swaps the sticker grid's source to the emoji stickers; the other category listeners differ
     * only in which StickerResources set they pass.
     */
    public void onClick(View v) {
        this.activity.stickerAdapter.setStickers(StickerResources.firstCategory);
    }
}
