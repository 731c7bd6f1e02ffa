/*
 * Saves the square editor's bitmap on a worker thread. A loading dialog is shown first. In the
 * background, fully transparent borders are trimmed, a timestamped name goes into
 * BlurApplication.savedFileName, and the activity's saveImage writes the file. Back on the UI
 * thread, the dialog closes and the result decides between the share screen plus an interstitial
 * and a failure toast. The private saved flag links the two threads.
 */
package com.telnonex.camerablur.stickerview.scrapbook;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.widget.Toast;

import com.Elmeza.DSLRCamera.AutoBlurBackground.BlurEffect.R;
import com.telnonex.camerablur.brush.blur.BlurApplication;

import java.util.Calendar;

public class SquareSaveTask extends AsyncTask<Void, Void, Void> {
    final Act_Auto_Insta_Square square;
    private Bitmap bitmap;
    private Context context;
    private LoadingDialog progressDialog;
    /**
     * Set in doInBackground and read in onPostExecute, which AsyncTask always runs after it.
     */
    private boolean saved;
    /**
     * Size of the uncropped bitmap from the constructor; if either dimension is zero, the save is
     * skipped.
     */
    private int width;
    private int height;

    public SquareSaveTask(Act_Auto_Insta_Square square, Context ctx,
                          Bitmap bitmap) {
        super();
        this.square = square;
        this.context = ctx;
        // Dimensions are read here, so a null bitmap throws before the task ever runs.
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        this.bitmap = bitmap;
    }

    protected void onPreExecute() {
        progressDialog = new LoadingDialog(context);

        progressDialog.setMessage("Save Photo...");
        progressDialog.show();
        super.onPreExecute();
    }

    // Crops the bitmap to the bounding box of its non-transparent pixels
    private Bitmap cropToContent(Bitmap bitmap) {
        // Bounds start inverted so the first content pixel fixes all four. Example: a 50x50 bitmap
        // with content only at (20,20) and (29,24) crops to 10x5 from (20,20).
        int startX = bitmap.getWidth();
        int startY = bitmap.getHeight();
        int endX = 0;
        int endY = 0;
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                // Content means any value other than 0, so a zero-alpha pixel with colour bits set
                // still widens the box.
                if (bitmap.getPixel(x, y) != Color.TRANSPARENT) {
                    if (startX > x) {
                        startX = x;
                    }
                    if (endX < x) {
                        endX = x;
                    }
                    if (startY > y) {
                        startY = y;
                    }
                    if (endY < y) {
                        endY = y;
                    }
                }
            }
        }
        int newWidth = (endX - startX + 1);
        int newHeight = (endY - startY + 1);
        // A fully transparent bitmap leaves newWidth at 1 - width, never positive, so it is
        // returned whole.
        if (newWidth > 0 && newHeight > 0) {
            bitmap = Bitmap.createBitmap(bitmap, startX, startY, newWidth,
                    newHeight);
        }
        return bitmap;
    }

    protected Void saveImage(Void... params) {
        // Skipping the save leaves saved false, which later produces the "Saving Failed" toast.
        if (width == 0 || height == 0) {
            return null;
        }

        bitmap = cropToContent(bitmap);
        // Epoch milliseconds make consecutive saves produce different names.
        BlurApplication.savedFileName = context.getString(R.string.app_name) + "_"
                + Calendar.getInstance().getTimeInMillis();
        // The activity's saveImage does the file write; its boolean becomes the task's result.
        saved = square.saveImage("", 100, bitmap);

        return null;
    }

    protected void saveFinished(Void result) {
        if (progressDialog != null)
            progressDialog.dismiss();
        if (saved) {
            Toast.makeText(context, "Saving photo in your Creations",
                    Toast.LENGTH_SHORT).show();

            // The share screen reads shareMode, so it is set before the activity
            // starts.
            BlurApplication.shareMode = 2;
            Intent i;
            i = new Intent(context, Act_Auto_Share_Image.class);
            context.startActivity(i);

            // The interstitial follows the share screen launch; SquareAdListener reloads it once
            // it is closed.
            square.showInterstitial();
        } else {
            Toast.makeText(context, "Saving Failed", Toast.LENGTH_SHORT).show();
        }
        // Calls the base AsyncTask version, not this class's override, so saveFinished is not
        // re-entered.
        super.onPostExecute(result);
    }

    @Override
    protected Void doInBackground(Void... params) {
        // Runs off the UI thread, where the per-pixel crop loop and the write happen.
        return saveImage(params);
    }

    @Override
    protected void onPostExecute(Void result) {
        // Runs on the UI thread, so dialog, toast and startActivity calls are allowed.
        saveFinished(result);
    }
}
