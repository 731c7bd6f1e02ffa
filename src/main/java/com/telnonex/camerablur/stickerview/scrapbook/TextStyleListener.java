package com.telnonex.camerablur.stickerview.scrapbook;

/**
 * EditorCallback plus the palette row's callbacks (a texture image or a plain colour backdrop).
 */
public interface TextStyleListener extends EditorCallback {

    /**
     * A texture arrives as a resource id, and a plain backdrop as an int colour.
     */
    void onTextureSelected(int resId);

    void onTextureColorSelected(int color);
}
