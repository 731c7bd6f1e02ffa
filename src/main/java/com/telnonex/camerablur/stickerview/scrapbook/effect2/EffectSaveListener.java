package com.telnonex.camerablur.stickerview.scrapbook.effect2;

/**
 * Told the path of the PNG file the filtered picture was written to.
 */
public interface EffectSaveListener {
    /**
     * path is absolute, and SaveImageTask calls this only when the write did not throw.
     */
    void onSaveComplete(String path);
}
