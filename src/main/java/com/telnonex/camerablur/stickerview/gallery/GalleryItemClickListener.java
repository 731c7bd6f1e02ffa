/*
 * On a tap, sets RESULT_OK with the tapped file's absolute path as the "path" extra and closes the
 * gallery. It relies on the grid and the photos list sharing positions.
 */
package com.telnonex.camerablur.stickerview.gallery;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * Hands the tapped photo's path back to the screen that opened the gallery.
 */
class GalleryItemClickListener implements AdapterView.OnItemClickListener {

    final Act_Auto_Blur_Gallery activity;

    GalleryItemClickListener(Act_Auto_Blur_Gallery activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.setResult(Activity.RESULT_OK,
                new Intent().putExtra("path", activity.photos.get(position).getAbsolutePath()));
        // setResult comes before finish so the opening screen receives the path.
        activity.finish();
    }
}
