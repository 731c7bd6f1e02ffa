/*
 * Builds the photo list once in onCreate. collectPhotos walks DCIM and Pictures recursively and
 * adds files by their lower-cased extension; the list is then sorted newest first by modification
 * time. The grid adapter and GalleryItemClickListener both read this same list, so its order
 * decides which file a tapped position returns.
 */
package com.telnonex.camerablur.stickerview.gallery;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.widget.GridView;

import com.Elmeza.DSLRCamera.AutoBlurBackground.BlurEffect.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * Photo picker: the jpg, jpeg and png files under the external storage's DCIM and Pictures folders,
 * newest first. A tap returns RESULT_OK with the file in the "path" extra; back returns
 * RESULT_CANCELED.
 */
public class Act_Auto_Blur_Gallery extends Activity {

    /**
     * Grid positions index straight into this list, both for drawing and for the result.
     */
    final ArrayList<File> photos = new ArrayList<File>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_auto_blur_gallery);
        File root = Environment.getExternalStorageDirectory();
        collectPhotos(new File(root, Environment.DIRECTORY_DCIM));
        collectPhotos(new File(root, Environment.DIRECTORY_PICTURES));
        Collections.sort(photos, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                // Comparing b before a gives descending order, so a later modification sorts
                // first.
                return Long.compare(b.lastModified(), a.lastModified());
            }
        });
        GridView grid = (GridView) findViewById(R.id.gallerygrid);
        grid.setAdapter(new GalleryAdapter(this, photos));
        grid.setOnItemClickListener(new GalleryItemClickListener(this));
    }

    private void collectPhotos(File dir) {
        File[] files = dir.listFiles();
        // listFiles gives null for a folder that is missing or unreadable; such a folder adds
        // nothing.
        if (files == null) {
            return;
        }
        for (File file : files) {
            // Lower-casing lets names such as .JPG match too.
            String name = file.getName().toLowerCase();
            if (file.isDirectory()) {
                collectPhotos(file);
            } else if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")) {
                photos.add(file);
            }
        }
    }
}
