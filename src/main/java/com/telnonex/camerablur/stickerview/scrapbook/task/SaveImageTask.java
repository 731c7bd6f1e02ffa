package com.telnonex.camerablur.stickerview.scrapbook.task;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import com.telnonex.camerablur.stickerview.scrapbook.Item_30;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes the filtered picture to a PNG file in the app's cache folder (it is handed back to the
 * square, not kept as a creation) and reports the file's path to the filter screen.
 */
public class SaveImageTask extends AsyncTask<Void, Void, String> {
    final Item_30 activity;
    private final Bitmap bitmap;

    public SaveImageTask(Item_30 activity, Bitmap bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    protected String doInBackground(Void... params) {
        // The millisecond timestamp keeps file names apart between saves. Nothing here deletes
        // older files.
        File file = new File(activity.getCacheDir(), "filter_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onPostExecute(String path) {
        // null means the write threw, and in that case onSaveComplete never runs.
        if (path != null)
            activity.onSaveComplete(path);
        else
            Toast.makeText(activity, "Saving Failed", Toast.LENGTH_SHORT).show();
    }
}
