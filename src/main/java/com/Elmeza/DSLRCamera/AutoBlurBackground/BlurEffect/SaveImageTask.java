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

/**
 * Crops the edited bitmap to its drawn area, saves it off the UI thread, then opens the share
 * screen or reports failure.
 */
public class SaveImageTask extends AsyncTask<Void, Void, Void> {
    final Act_Auto_Blur blurActivity;
    private int width;
    private int height;
    private Bitmap bitmap;
    private Context context;
    private boolean saved;
    private LoadingDialog loadingDialog;

    public SaveImageTask(Act_Auto_Blur blurActivity0, Context context, Bitmap bitmap0) {
        blurActivity = blurActivity0;
        this.context = context;
        width = bitmap0.getWidth();
        height = bitmap0.getHeight();
        bitmap = bitmap0;
    }

    // Crops the bitmap to the bounds of its non-transparent pixels
    private Bitmap cropToContent(Bitmap bitmap0) {
        int smallX = 0;
        int largeX = bitmap0.getWidth();
        int smallY = 0;
        int largeY = bitmap0.getHeight();

        int y = 0;
        while (y < bitmap0.getWidth()) {
            int x = 0;
            while (x < bitmap0.getHeight()) {
                if (bitmap0.getPixel(y, x) != Color.TRANSPARENT) {
                    if (largeY > x) {
                        largeY = x;
                    }
                    if (smallY < x) {
                        smallY = x;
                    }
                    if (largeX > y) {
                        largeX = y;
                    }
                    if (smallX < y) {
                        smallX = y;
                    }
                }
                x++;
            }
            y++;
        }

        // If the width or height is not positive (a fully transparent image), the original bitmap
        // is kept uncropped.
        int imageWidth = smallX - largeX + 1;
        int imageHeight = smallY - largeY + 1;
        bitmap0 =
                imageWidth > 0 && imageHeight > 0 ?
                        Bitmap.createBitmap(bitmap0, largeX, largeY, imageWidth, imageHeight)
                        :
                        bitmap0;

        return bitmap0;
    }

    protected Void saveImage(Void... voidArr) {
        // A zero-sized bitmap is skipped, so saved stays false and the failure toast is shown.
        if (!(width == 0 || height == 0)) {
            bitmap = cropToContent(bitmap);
            // The file name is the app name plus the current milliseconds, so saves made at
            // different milliseconds do not share a name.
            BlurApplication.savedFileName = String.valueOf(context.getString(R.string.app_name)) + "_" + Calendar.getInstance().getTimeInMillis();
            saved = blurActivity.saveBitmapToFile("", 100, bitmap);
        }
        return null;
    }

    protected void onSaveResult(Void aVoid) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        // saved is only written on the background thread, and it is read here after completion on
        // the UI thread.
        if (saved) {
            Toast.makeText(context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
            // shareMode 2 is read by the share screen that starts next.
            BlurApplication.shareMode = 2;
            context.startActivity(new Intent(context, Act_Auto_Share_Image.class));
            blurActivity.showInterstitial();
        } else {
            Toast.makeText(context, "Saving Failed", Toast.LENGTH_SHORT).show();
        }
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
