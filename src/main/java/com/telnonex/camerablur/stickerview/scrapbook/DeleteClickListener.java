/*
 * Opens a yes/no confirmation when delete is tapped. ConfirmDeleteListener deletes and
 * CancelDeleteListener dismisses, and both receive this listener to reach the activity.
 */
package com.telnonex.camerablur.stickerview.scrapbook;

import android.app.AlertDialog;
import android.view.View;

class DeleteClickListener implements View.OnClickListener {
    final Act_Auto_Blur_Share_Delete activity;

    DeleteClickListener(Act_Auto_Blur_Share_Delete activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
        builder.setMessage("Want to delete ?");
        // Back or an outside tap also dismisses without deleting.
        builder.setCancelable(true);
        builder.setPositiveButton("Yes", new ConfirmDeleteListener(this));
        builder.setNegativeButton("No", new CancelDeleteListener(this));
        builder.create().show();
    }
}
