/*
 * Accepts a file only when its name ends in .png, ignoring case, for use when listing a
 * directory's files.
 */
package com.telnonex.camerablur.stickerview.scrapbook;

import android.annotation.SuppressLint;

import java.io.File;
import java.io.FilenameFilter;

class PngFilenameFilter implements FilenameFilter {
    final Act_Auto_Blur_Creation activity;

    PngFilenameFilter(Act_Auto_Blur_Creation galleryActivity) {
        this.activity = galleryActivity;
    }

    @SuppressLint("DefaultLocale")
    @Override
    public boolean accept(File dir, String filename) {
        // Lowercasing first means "Photo.PNG" passes, while "photo.jpg" and a name without the dot
        // do not.
        return filename.toLowerCase().endsWith(".png");
    }
}
