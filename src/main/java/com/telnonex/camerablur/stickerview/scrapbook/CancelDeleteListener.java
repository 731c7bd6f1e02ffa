/*
 * Handles the "No" button of the dialog built by DeleteClickListener by cancelling it, so the
 * image stays untouched.
 */
package com.telnonex.camerablur.stickerview.scrapbook;

import android.content.DialogInterface;

class CancelDeleteListener implements DialogInterface.OnClickListener {
    final DeleteClickListener deleteListener;

    CancelDeleteListener(DeleteClickListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
