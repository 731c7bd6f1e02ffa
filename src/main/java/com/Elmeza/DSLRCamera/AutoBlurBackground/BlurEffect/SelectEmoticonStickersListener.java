package com.Elmeza.DSLRCamera.AutoBlurBackground.BlurEffect;

import android.view.View;

import com.telnonex.camerablur.stickerview.scrapbook.StickerResources;

/** Sticker-category buttons: each onClick hands the sticker adapter the matching
 *  StickerResources category. */
class SelectEmoticonStickersListener implements View.OnClickListener {
    /**
     * The activity is kept for as long as the listener lives, and stickerAdapter is fetched from
     * it on every click.
     */
    final Act_Auto_Blur activity;

    SelectEmoticonStickersListener(Act_Auto_Blur activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Replaces the adapter's current stickers with fourthCategory, whatever category was shown
        // before.
        activity.stickerAdapter.setStickers(StickerResources.fourthCategory);
    }
}
