/*
 * Saves the edited bitmap off the main thread, then opens the share screen. onPreExecute shows a
 * loading dialog. doInBackground crops transparent borders and writes the file through the brush
 * screen's saveBitmapToFile. onPostExecute dismisses the dialog and, on success, sets
 * BlurApplication.shareMode to 2, starts Act_Auto_Share_Image and shows an interstitial. The saved
 * flag carries the result from the background step to the UI step.
 */
package com.telnonex.camerablur.brush.blur;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.widget.Toast;

import com.Elmeza.DSLRCamera.AutoBlurBackground.BlurEffect.R;
import com.telnonex.camerablur.stickerview.scrapbook.Act_Auto_Share_Image;
import com.telnonex.camerablur.stickerview.scrapbook.LoadingDialog;

import java.util.Calendar;

public class SaveImageTask extends AsyncTask<Void, Void, Void>
{
	final Act_Auto_Blur_Brush brush;
	private Context context;
	private int photoWidth, photoHeight;
	private Bitmap bitmap;
	private LoadingDialog loadingDialog;
	private boolean saved;

	public SaveImageTask(Act_Auto_Blur_Brush brush, Context pContext, Bitmap pbitmap)
	{
		this.brush = brush;
		context = pContext;
		// The size is read here, so pbitmap must be non-null. A zero width or height makes
		// saveImage skip the write, and the result is then reported as a failure.
		photoWidth = pbitmap.getWidth();
		photoHeight = pbitmap.getHeight();
		bitmap = pbitmap;
	}
	
	// Crops the bitmap to the bounds of its non-transparent pixels
	private Bitmap cropBlankEdges(Bitmap bitmap)
	{
        int nw = bitmap.getWidth();
        int nh = bitmap.getHeight();
        // The bounds start inverted, so the first opaque pixel sets all four. If no opaque pixel
        // is found, right - left + 1 is at most 0 and the uncropped bitmap is returned. Example: a
        // fully transparent 4x3 bitmap gives 0 - 4 + 1 = -3.
        int left = nw, right = 0, bottom = 0, top = nh;
        for (int x = 0; x < bitmap.getWidth(); x++)
        {
            for (int y = 0; y < bitmap.getHeight(); y++) 
            {
            	
                // A single opaque pixel at (2, 1) leaves left = right = 2 and top = bottom = 1,
                // producing a 1x1 crop. Each pixel is read once, so a 1080x810 bitmap costs
                // 874,800 getPixel calls.
                if (bitmap.getPixel(x, y) != Color.TRANSPARENT)
                {
                    if (bottom < y) bottom = y;
                    if (top > y) top = y;
                    if (left > x) left = x;
                    if (right < x) right = x;
                }
            }
        }
        nw = right - left + 1;
        nh = bottom - top + 1;
        return (nw > 0 && nh> 0) ? Bitmap.createBitmap(bitmap, left, top, nw, nh) : bitmap;
	}
	
	protected Void saveImage(Void... params)
	{
		if(photoWidth != 0 && photoHeight != 0)
		{
			bitmap = cropBlankEdges(bitmap);			
			// The name is stored in the shared BlurApplication field before the file is written.
			BlurApplication.savedFileName = context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
			saved = brush.saveBitmapToFile("", 100, bitmap);
		}
		return null;
	}
	
	protected void onSaveFinished(Void result)
	{
		// The dialog is created in onPreExecute, so this check matters only if that step did not
		// run.
		if(loadingDialog != null)
		{
			loadingDialog.dismiss();
		}
		
		if (saved)
		{
			Toast.makeText(context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
			BlurApplication.shareMode = 2;
			Intent intent = new Intent(context, Act_Auto_Share_Image.class);
			context.startActivity(intent);					
			brush.showInterstitial();
		}
		else
		{
			Toast.makeText(context, "Saving Failed", Toast.LENGTH_SHORT).show();
		}
		
		super.onPostExecute(result);
	}

	@Override
	protected void onPreExecute() 
	{
		loadingDialog = new LoadingDialog(context);
        loadingDialog.setMessage("Saving Photo...");
        loadingDialog.show();
		super.onPreExecute();
	}

	@Override
	protected Void doInBackground(Void... params) {
		return saveImage(params);
	}

	@Override
	protected void onPostExecute(Void result) {
		onSaveFinished(result);
	}
}
