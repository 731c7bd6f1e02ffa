/*
 * Callbacks reporting taps, deletion, finished drags and zooms, flips and double taps, each
 * passing the affected sticker.
 */
package com.telnonex.camerablur.stickerview.scrapbook;

public interface StickerOperationListener {

    void onStickerClicked(Sticker sticker);

    void onStickerDeleted(Sticker sticker);

    void onStickerDragFinished(Sticker sticker);

    void onStickerZoomFinished(Sticker sticker);

    void onStickerFlipped(Sticker sticker);

    void onDoubleTapped(Sticker sticker);
}
