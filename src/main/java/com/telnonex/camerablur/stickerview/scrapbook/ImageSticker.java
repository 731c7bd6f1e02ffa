package com.telnonex.camerablur.stickerview.scrapbook;

import android.graphics.drawable.Drawable;

/**
 * The sticker kind the event listeners select or replace on a click.
 */
public class ImageSticker extends DrawableSticker {

    public ImageSticker(Drawable drawable) {
        super(drawable);
    }
}
