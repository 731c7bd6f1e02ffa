/*
 * Shows a loading dialog on the UI thread and runs activity.effect.apply on a background thread.
 * Afterwards it dismisses the dialog and puts the returned bitmap into effectsView.
 */
package com.telnonex.camerablur.stickerview.scrapbook;

import android.graphics.Bitmap;
import android.os.AsyncTask;

/**
 * Applies the chosen filter to the full-size picture in the background and shows the result.
 */
class FilterApplyTask extends AsyncTask<FilterType, Void, Bitmap> {
    final Item_30 activity;
    private LoadingDialog loadingDialog;

    FilterApplyTask(Item_30 activity) {
        this.activity = activity;
    }

    @Override
    protected void onPreExecute() {
        loadingDialog = new LoadingDialog(activity);
        loadingDialog.setMessage("Please Wait...");
        loadingDialog.show();
    }

    @Override
    protected Bitmap doInBackground(FilterType... types) {
        // Only the first filter type passed to execute is applied.
        return activity.effect.apply(types[0]);
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        loadingDialog.dismiss();
        activity.effectsView.setImageBitmap(bitmap);
    }
}
