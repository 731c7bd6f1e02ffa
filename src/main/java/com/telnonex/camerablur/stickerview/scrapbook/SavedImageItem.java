package com.telnonex.camerablur.stickerview.scrapbook;

/**
 * One saved image in the creations grid: its last-modified date as shown, and its file path.
 */
class SavedImageItem {
    final String date;
    /**
     * Also the key of the thumbnail cache in BlurImageAdapter.
     */
    final String path;

    SavedImageItem(String date, String path) {
        this.date = date;
        this.path = path;
    }
}
