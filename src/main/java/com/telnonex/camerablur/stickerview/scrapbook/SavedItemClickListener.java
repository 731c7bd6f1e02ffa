package com.telnonex.camerablur.stickerview.scrapbook;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * Opens the tapped creation in the viewer, which reads its path from the "imgPath" extra.
 */
class SavedItemClickListener implements AdapterView.OnItemClickListener {
    final Act_Auto_Blur_Creation activity;

    SavedItemClickListener(Act_Auto_Blur_Creation activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The grid's adapter must hold SavedImageItem rows. The extra key must match the one the
        // viewer reads.
        SavedImageItem item = (SavedImageItem) parent.getItemAtPosition(position);
        Intent intent = new Intent(activity, Act_Auto_Blur_Share_Delete.class);
        intent.putExtra("imgPath", item.path);
        activity.startActivity(intent);
    }
}
