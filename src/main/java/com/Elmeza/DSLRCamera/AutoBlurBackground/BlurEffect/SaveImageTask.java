/*
 * Saves a bitmap in the background and then opens the share screen. onPreExecute shows a loading
 * dialog. doInBackground crops the bitmap to its non-transparent area, sets
 * BlurApplication.savedFileName and writes the bitmap through the activity's saveBitmapToFile.
 * onPostExecute dismisses the dialog and reports the outcome, which the saved flag carries from
 * the worker thread.
 */
package com.Elmeza.DSLRCamera.AutoBlurBackground.BlurEffect;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.widget.Toast;

import com.telnonex.camerablur.brush.blur.BlurApplication;
import com.telnonex.camerablur.stickerview.scrapbook.Act_Auto_Share_Image;
import com.telnonex.camerablur.stickerview.scrapbook.LoadingDialog;

import java.util.Calendar;

public class SaveImageTask extends AsyncTask<Void, Void, Void> {
    final Act_Auto_Blur blurActivity;
    private int width;
    private int height;
    private Bitmap bitmap;
    private Context context;
    private boolean saved;
    private LoadingDialog loadingDialog;

    public SaveImageTask(Act_Auto_Blur blurActivity, Context context, Bitmap bitmap) {
        this.blurActivity = blurActivity;
        this.context = context;
        width = bitmap.getWidth();
        height = bitmap.getHeight();
        this.bitmap = bitmap;
    }

    // Crops the bitmap to the bounds of its non-transparent pixels
    private Bitmap cropToContent(Bitmap bitmap) {
        int right = 0;
        int left = bitmap.getWidth();
        int bottom = 0;
        int top = bitmap.getHeight();

        // Every pixel is visited once; for a 4x3 bitmap whose only non-transparent pixels are
        // (1,0) and (2,2), the bounds end as left 1, right 2, top 0 and bottom 2.
        int x = 0;
        while (x < bitmap.getWidth()) {
            int y = 0;
            while (y < bitmap.getHeight()) {
                if (bitmap.getPixel(x, y) != Color.TRANSPARENT) {
                    if (top > y) {
                        top = y;
                    }
                    if (bottom < y) {
                        bottom = y;
                    }
                    if (left > x) {
                        left = x;
                    }
                    if (right < x) {
                        right = x;
                    }
                }
                y++;
            }
            x++;
        }

        // If the width or height is not positive (a fully transparent image), the original bitmap
        // is kept uncropped.
        int imageWidth = right - left + 1;
        int imageHeight = bottom - top + 1;
        // With the example bounds, the width is 2 - 1 + 1 = 2 and the height is 2 - 0 + 1 = 3, so
        // a 2x3 bitmap starting at (1,0) is returned.
        return imageWidth > 0 && imageHeight > 0
                ? Bitmap.createBitmap(bitmap, left, top, imageWidth, imageHeight)
                : bitmap;
    }

    protected Void saveImage(Void... voidArr) {
        // When the width or height is zero, saved stays false, so onSaveResult reports failure
        // without writing anything.
        if (!(width == 0 || height == 0)) {
            bitmap = cropToContent(bitmap);
            // The name is the app name, an underscore and the current time in milliseconds, stored
            // on the shared BlurApplication field before the bitmap is written.
            BlurApplication.savedFileName = context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
            saved = blurActivity.saveBitmapToFile("", 100, bitmap);
        }
        return null;
    }

    protected void onSaveResult(Void aVoid) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        if (saved) {
            Toast.makeText(context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
            BlurApplication.shareMode = 2;
            context.startActivity(new Intent(context, Act_Auto_Share_Image.class));
            blurActivity.showInterstitial();
        } else {
            Toast.makeText(context, "Saving Failed", Toast.LENGTH_SHORT).show();
        }
        // This calls AsyncTask's base onPostExecute, not this class's override, so onSaveResult is
        // not entered again.
        super.onPostExecute(aVoid);
    }

    @Override
    protected Void doInBackground(Void... voidArr) {

        return saveImage(voidArr);
    }

    @Override
    protected void onPostExecute(Void aVoid) {

        onSaveResult(aVoid);
    }

    @Override
    protected void onPreExecute() {
        loadingDialog = new LoadingDialog(context);
        loadingDialog.setMessage("Save Photo...");
        loadingDialog.show();
        super.onPreExecute();
    }
}
