/*
 * Body-category button: fills the activity's sticker adapter with StickerResources.seventhCategory
 * on click.
 */
package com.Elmeza.DSLRCamera.AutoBlurBackground.BlurEffect;

import android.view.View;

import com.telnonex.camerablur.stickerview.scrapbook.StickerResources;

class SelectBodyStickersListener implements View.OnClickListener {
    final Act_Auto_Blur activity;

    SelectBodyStickersListener(Act_Auto_Blur activity) {
        this.activity = activity;
    }

    /**
     * Each click replaces the adapter's current stickers with this category.
     */
    @Override
    public void onClick(View v) {
        activity.stickerAdapter.setStickers(StickerResources.seventhCategory);
    }
}
