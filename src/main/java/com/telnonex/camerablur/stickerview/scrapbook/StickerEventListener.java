/*
 * Reacts to sticker view callbacks. A tap on an ImageSticker hands it to replaceSticker and
 * redraws the view. Every callback, taps included, writes a debug log line under the activity's
 * TAG.
 */
package com.telnonex.camerablur.stickerview.scrapbook;

import android.util.Log;

class StickerEventListener implements StickerOperationListener {
    final Act_Auto_Insta_Square activity;

    StickerEventListener(Act_Auto_Insta_Square activity) {
        this.activity = activity;
    }

    @Override
    public void onStickerClicked(Sticker sticker) {
        // Stickers of any other type get only the log line.
        if (sticker instanceof ImageSticker) {
            activity.stickerView.replaceSticker(sticker);
            // Forces a redraw so the result of replaceSticker appears at once.
            activity.stickerView.invalidate();
        }

        Log.d(Act_Auto_Insta_Square.TAG, "onStickerClicked");
    }

    @Override
    public void onStickerDeleted(Sticker sticker) {
        Log.d(Act_Auto_Insta_Square.TAG, "onStickerDeleted");
    }

    @Override
    public void onStickerDragFinished(Sticker sticker) {
        Log.d(Act_Auto_Insta_Square.TAG, "onStickerDragFinished");
    }

    @Override
    public void onStickerZoomFinished(Sticker sticker) {
        Log.d(Act_Auto_Insta_Square.TAG, "onStickerZoomFinished");
    }

    @Override
    public void onStickerFlipped(Sticker sticker) {
        Log.d(Act_Auto_Insta_Square.TAG, "onStickerFlipped");
    }

    @Override
    public void onDoubleTapped(Sticker sticker) {
        Log.d(Act_Auto_Insta_Square.TAG, "onDoubleTapped: double tap will be with two click");
    }
}
