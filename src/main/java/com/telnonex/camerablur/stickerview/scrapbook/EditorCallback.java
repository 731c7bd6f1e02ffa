package com.telnonex.camerablur.stickerview.scrapbook;

/**
 * What the sticker, colour and font grids report back to their editor.
 */
public interface EditorCallback {

    void onStickerSelected(int resId);

    void onTextColorSelected(int color);

    /**
     * FontAdapter passes its row tag here, the font's asset path string.
     */
    void onFontSelected(Object fontPath);

    void onTextBackgroundSelected(int color);
}
