package com.telnonex.camerablur.stickerview.sticker;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.telnonex.camerablur.stickerview.scrapbook.DrawableSticker;

/**
 * A sticker showing a bitmap, such as a captured text view.
 */
public class BitmapSticker extends DrawableSticker {

    public BitmapSticker(Bitmap bitmap, Resources resources) {
        // The drawable takes its density from resources, and that density decides the sticker's
        // default size.
        super(new BitmapDrawable(resources, bitmap));
    }
}
