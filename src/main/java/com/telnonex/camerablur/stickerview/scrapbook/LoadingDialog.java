package com.telnonex.camerablur.stickerview.scrapbook;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The progress dialog the save and effect tasks show while they work; setMessage, show and
 * dismiss are ProgressDialog's own.
 */
public class LoadingDialog extends ProgressDialog {

    /**
     * Needs an activity context, since a dialog attaches to an activity window.
     */
    public LoadingDialog(Context context) {
        super(context);
    }
}
