/*
 * Receives sticker callbacks for the scrapbook activity. Apart from selecting tapped image
 * stickers, each callback only writes a debug line under the activity's TAG.
 */
package com.telnonex.camerablur.stickerview.scrapbook;

import android.util.Log;

class StickerEventLogger implements StickerOperationListener {
    final Act_Auto_Insta_ScrapBook activity;

    StickerEventLogger(Act_Auto_Insta_ScrapBook activity) {
        this.activity = activity;
    }

    public void onStickerClicked(Sticker sticker) {
        // Only ImageSticker taps change the selection; other kinds are logged but not selected.
        // invalidate forces a redraw so the new selection shows.
        if (sticker instanceof ImageSticker) {
            this.activity.stickerView.selectSticker(sticker);
            this.activity.stickerView.invalidate();
        }
        Log.d(Act_Auto_Insta_ScrapBook.TAG, "onStickerClicked");
    }

    public void onStickerDeleted(Sticker sticker) {
        Log.d(Act_Auto_Insta_ScrapBook.TAG, "onStickerDeleted");
    }

    public void onStickerDragFinished(Sticker sticker) {
        Log.d(Act_Auto_Insta_ScrapBook.TAG, "onStickerDragFinished");
    }

    public void onStickerZoomFinished(Sticker sticker) {
        Log.d(Act_Auto_Insta_ScrapBook.TAG, "onStickerZoomFinished");
    }

    public void onStickerFlipped(Sticker sticker) {
        Log.d(Act_Auto_Insta_ScrapBook.TAG, "onStickerFlipped");
    }

    public void onDoubleTapped(Sticker sticker) {
        Log.d(Act_Auto_Insta_ScrapBook.TAG, "onDoubleTapped: double tap will be with two click");
    }
}
