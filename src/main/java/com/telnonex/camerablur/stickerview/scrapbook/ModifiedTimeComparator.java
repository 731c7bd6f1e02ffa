/*
 * Sorts files newest first: compare passes f2's time to Long.compare first, so a file modified at
 * 2000 ms sorts before one modified at 1000 ms.
 */
package com.telnonex.camerablur.stickerview.scrapbook;

import java.io.File;
import java.util.Comparator;

/**
 * Orders saved files newest first by last-modified time.
 */
class ModifiedTimeComparator implements Comparator<File> {
    final Act_Auto_Blur_Creation activity;

    ModifiedTimeComparator(Act_Auto_Blur_Creation activity) {
        this.activity = activity;
    }

    @Override
    public int compare(File f1, File f2) {
        return Long.compare(f2.lastModified(), f1.lastModified());
    }
}
