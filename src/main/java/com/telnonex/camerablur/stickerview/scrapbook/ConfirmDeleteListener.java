/*
 * Handles the "Yes" button of the delete confirmation. It removes the image file whose path the
 * share/delete activity holds statically, notifies the media store, shows a toast and closes the
 * activity.
 */
package com.telnonex.camerablur.stickerview.scrapbook;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;

class ConfirmDeleteListener implements DialogInterface.OnClickListener {
    final DeleteClickListener deleteListener;

    ConfirmDeleteListener(DeleteClickListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    @SuppressLint("InlinedApi")
    public void onClick(DialogInterface dialog, int which) {
        try {
            dialog.cancel();
            // With a missing path, a directory or a failed delete, no toast appears, but the
            // activity still finishes.
            if (new File(Act_Auto_Blur_Share_Delete.imagePath).isFile()
                    && new File(Act_Auto_Blur_Share_Delete.imagePath).delete()) {
                // On KitKat and later, a single-file scan intent refreshes the store for the
                // deleted path. Older releases instead get a media-mounted broadcast for the whole
                // external storage directory.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    this.deleteListener.activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(Act_Auto_Blur_Share_Delete.imagePath))));
                }
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                    this.deleteListener.activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.parse("file://" + Environment.getExternalStorageDirectory())));
                }
                Toast.makeText(this.deleteListener.activity, "Creation deleted.", Toast.LENGTH_SHORT).show();
            }
            // An exception thrown before this point, such as from a null imagePath or a failed
            // broadcast, is swallowed and the activity stays open.
            this.deleteListener.activity.finish();
        } catch (Exception e) {
        }
    }
}
