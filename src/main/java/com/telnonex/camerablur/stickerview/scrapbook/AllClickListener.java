/*
 * Builds an ACTION_SEND intent carrying a file URI of the activity's shareFile and wraps it in a
 * chooser titled Share Image. Any exception while starting it is caught, so a share that fails
 * leaves the screen as it is.
 */
package com.telnonex.camerablur.stickerview.scrapbook;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Sends the shown image file as a PNG through the system chooser.
 */
class AllClickListener implements View.OnClickListener {
    final Act_Auto_Share_Image activity;

    AllClickListener(Act_Auto_Share_Image activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        try {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("image/png");
            share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(activity.shareFile));
            activity.startActivity(Intent.createChooser(share, "Share Image"));
        } catch (Exception e) {
        }
    }
}
