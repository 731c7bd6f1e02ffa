package com.telnonex.camerablur.stickerview.scrapbook;

import android.graphics.Canvas;
import android.graphics.Matrix;

/**
 * An item on the StickerView: it draws itself through its matrix, which holds its position,
 * scale, rotation and flip.
 */
public abstract class Sticker {
    /**
     * This matrix is the live object that StickerView edits in place. getWidth and getHeight give
     * the untransformed size it maps.
     */
    private final Matrix matrix = new Matrix();

    public Matrix getMatrix() {
        return matrix;
    }

    public abstract void draw(Canvas canvas);

    public abstract int getWidth();

    public abstract int getHeight();
}
