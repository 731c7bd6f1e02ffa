/*
 * Keeps a reference to the bitmap last passed to setImageBitmap, so the filter screen can fetch
 * exactly what it displayed. Images set through other ImageView setters leave that reference
 * unchanged.
 */
package com.telnonex.camerablur.stickerview.scrapbook.effect2;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Shows the filter screen's current result and hands it on for saving.
 */
public class EffectsView extends ImageView {
    private Bitmap resultBitmap;

    public EffectsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        // Stored before the super call; a null argument is kept too, and getResultBitmap then
        // returns null.
        resultBitmap = bitmap;
        super.setImageBitmap(bitmap);
    }

    public Bitmap getResultBitmap() {
        return resultBitmap;
    }
}
