/*
 * Loads the photo from the "path" extra and keeps four same-size bitmaps: the photo, a blurred
 * copy, a mask of painted strokes and the composite shown on screen. In paint mode, each touch
 * maps the finger into bitmap coordinates and draws or erases on the mask, and updateView then
 * rebuilds the composite. In zoom mode, touches only change the view matrix. The blur bar rebuilds
 * the blurred copy, the brush bar sets brushSize, and saving hands a copy of the composite to
 * SaveImageTask.
 */
package com.telnonex.camerablur.brush.blur;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.Elmeza.DSLRCamera.AutoBlurBackground.BlurEffect.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.telnonex.camerablur.stickerview.scrapbook.BlurHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Brush editor: the finger paints blur onto the photo (mode 1) or takes it off (mode 2); in zoom
 * mode it moves and zooms the picture. The painted area is kept as a mask over a blurred copy.
 */
public class Act_Auto_Blur_Brush extends Activity implements View.OnTouchListener, SeekBar.OnSeekBarChangeListener
{
	/** Stroke width in screen pixels, set by the brush size bar (progress + 20). */
	public static int brushSize = 50;
	ImageView zoomImage, blurImage, undoImage, brushImage, resetImage, photoView;
	View brushLayout, blurLayout;
	SeekBar blurSeekBar;
	boolean zoomMode, brushSizeUpdating;
	/**
	 * All four share the loaded photo's size; only the mask's alpha matters, and transparent means
	 * no blur.
	 */
	private Bitmap originalBitmap, blurredBitmap, maskBitmap, shownBitmap;
	/**
	 * brushPaint keeps its default opaque colour, since only the alpha it leaves in the mask is
	 * used.
	 */
	private final Paint brushPaint = new Paint(Paint.ANTI_ALIAS_FLAG), maskPaint = new Paint();
	private final Matrix zoomMatrix = new Matrix();
	/**
	 * Shared by both modes: bitmap coordinates when painting, screen coordinates when zooming.
	 * Each mode sets them on ACTION_DOWN before a move reads them.
	 */
	private float lastX, lastY, lastDistance;
	private InterstitialAd interstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_auto_blur_brush);
		photoView = (ImageView) findViewById(R.id.brushPhoto);
		zoomImage = (ImageView) findViewById(R.id.zoomImage);
		blurImage = (ImageView) findViewById(R.id.blurImage);
		undoImage = (ImageView) findViewById(R.id.undoImage);
		brushImage = (ImageView) findViewById(R.id.brushImage);
		resetImage = (ImageView) findViewById(R.id.resetImage);
		brushLayout = findViewById(R.id.brushLayout);
		blurLayout = findViewById(R.id.skabraLayout);
		blurSeekBar = (SeekBar) findViewById(R.id.blurSeekBar);
		SeekBar brushSeekBar = (SeekBar) findViewById(R.id.brushSeekBar);
		// The bar holds the size minus 20, so the starting size of 50 shows as 30.
		brushSeekBar.setProgress(brushSize - 20);
		brushSeekBar.setOnSeekBarChangeListener(new BrushSizeSeekListener(this));
		blurSeekBar.setOnSeekBarChangeListener(this);
		zoomImage.setOnClickListener(new BrushOffClickListener(this));
		blurImage.setOnClickListener(new BlurModeClickListener(this));
		undoImage.setOnClickListener(new UndoClickListener(this));
		brushImage.setOnClickListener(new BrushOnClickListener(this));
		resetImage.setOnClickListener(new ResetClickListener(this));
		findViewById(R.id.brushSave).setOnClickListener(new SaveClickListener(this));
		photoView.setOnTouchListener(this);
		brushPaint.setStyle(Paint.Style.STROKE);
		brushPaint.setStrokeCap(Paint.Cap.ROUND);
		brushPaint.setStrokeJoin(Paint.Join.ROUND);
		// With SRC_IN, the blurred copy is kept only where the mask drawn below it has alpha.
		maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.adsview_interstial));
		interstitialAd.setAdListener(new AdCloseListener(this));
		loadInterstitial();
		// Runs after the blur bar is found, because reloadImage reads its progress.
		reloadImage();
	}

	/** Loads the photo again, blurs a copy at the blur panel's amount and clears the painting. */
	void reloadImage()
	{
		originalBitmap = new BitmapLoader(this).loadScaledBitmap(getIntent().getStringExtra("path"), getResources().getDisplayMetrics().widthPixels);
		if (originalBitmap == null)
		{
			// With no photo to edit, the screen closes.
			finish();
			return;
		}
		// Progress + 1 keeps the radius at 1 or more, so progress 0 blurs with radius 1.
		blurredBitmap = BlurHelper.blur(this, originalBitmap, blurSeekBar.getProgress() + 1);
		// A new mask is fully transparent, so the photo starts without blur and any earlier
		// painting is dropped.
		maskBitmap = Bitmap.createBitmap(originalBitmap.getWidth(), originalBitmap.getHeight(), Bitmap.Config.ARGB_8888);
		shownBitmap = Bitmap.createBitmap(originalBitmap.getWidth(), originalBitmap.getHeight(), Bitmap.Config.ARGB_8888);
		// FIT_CENTER drops any zoom; moveImage switches back to MATRIX on the next zoom gesture.
		photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
		photoView.setImageBitmap(shownBitmap);
		updateView();
	}

	/** Draws the photo with the blurred copy shown through the painted mask. */
	private void updateView()
	{
		// Cleared first so no pixels from the previous composite remain where the photo is
		// transparent.
		shownBitmap.eraseColor(Color.TRANSPARENT);
		Canvas canvas = new Canvas(shownBitmap);
		canvas.drawBitmap(originalBitmap, 0, 0, null);
		// The layer isolates the mask, so SRC_IN combines the blurred copy with the mask alone.
		// Drawn straight onto this canvas, it would match the photo's alpha and blur everything
		// the photo covers.
		int layer = canvas.saveLayer(null, null);
		canvas.drawBitmap(maskBitmap, 0, 0, null);
		canvas.drawBitmap(blurredBitmap, 0, 0, maskPaint);
		// Restoring the layer draws the masked blur over the photo.
		canvas.restoreToCount(layer);
		photoView.invalidate();
	}

	/** Sets what the finger does: mode 1 paints blur, mode 2 takes it off. The callers all pass 1 first. */
	void setBrushMode(int refresh, int mode)
	{
		// CLEAR makes strokes erase the mask, which takes blur off; any other mode paints with the
		// normal transfer mode.
		brushPaint.setXfermode(mode == 2 ? new PorterDuffXfermode(PorterDuff.Mode.CLEAR) : null);
	}

	@Override
	public boolean onTouch(View v, MotionEvent event)
	{
		if (zoomMode)
		{
			moveImage(event);
			return true;
		}
		Matrix inverse = new Matrix();
		// Inverting the view's image matrix maps touch points from view coordinates to bitmap
		// coordinates.
		photoView.getImageMatrix().invert(inverse);
		float[] point = {event.getX(), event.getY()};
		inverse.mapPoints(point);
		// The stroke width scales the same way: with the bitmap shown at half size, 50 screen
		// pixels become 100 bitmap pixels.
		brushPaint.setStrokeWidth(inverse.mapRadius(brushSize));
		Canvas canvas = new Canvas(maskBitmap);
		if (event.getActionMasked() == MotionEvent.ACTION_DOWN)
		{
			// ACTION_DOWN draws a dot so a tap alone marks the mask; every later event joins the
			// last point to this one with a line.
			canvas.drawPoint(point[0], point[1], brushPaint);
		}
		else
		{
			canvas.drawLine(lastX, lastY, point[0], point[1], brushPaint);
		}
		lastX = point[0];
		lastY = point[1];
		// The whole composite is rebuilt on every touch event.
		updateView();
		return true;
	}

	/** Zoom mode: one finger moves the picture, two fingers zoom it. */
	private void moveImage(MotionEvent event)
	{
		if (photoView.getScaleType() != ImageView.ScaleType.MATRIX)
		{
			// Takes over the current fit matrix so the picture does not jump when zooming starts.
			zoomMatrix.set(photoView.getImageMatrix());
			photoView.setScaleType(ImageView.ScaleType.MATRIX);
		}
		// 0 with one finger; with two fingers, the distance between them.
		float distance = event.getPointerCount() > 1 ? (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1)) : 0;
		// Scales only on a move where both this event and the previous one had two fingers.
		if (event.getActionMasked() == MotionEvent.ACTION_MOVE && distance > 0 && lastDistance > 0)
		{
			// Scales by the ratio of distances about the fingers' midpoint: going from 200 to 220
			// px apart zooms by 1.1.
			zoomMatrix.postScale(distance / lastDistance, distance / lastDistance, (event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
		}
		else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && distance == 0)
		{
			// One finger moves the picture by the change since the last event.
			zoomMatrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
		}
		// Stored on every event, so finger-down and pointer changes set the base for the next
		// move.
		lastDistance = distance;
		lastX = event.getX();
		lastY = event.getY();
		photoView.setImageMatrix(zoomMatrix);
	}

	/** Clears all painted blur. */
	void resetBackground()
	{
		maskBitmap.eraseColor(Color.TRANSPARENT);
		updateView();
	}

	void showResetDialog()
	{
		new AlertDialog.Builder(this).setMessage("Remove all blur?")
				.setPositiveButton("Yes", new DialogResetListener(this))
				.setNegativeButton("No", new DialogCancelListener(this)).show();
	}

	@Override
	public void onBackPressed()
	{
		new AlertDialog.Builder(this).setMessage("Leave the editor?")
				.setPositiveButton("Exit", new ExitDialogOkListener(this))
				.setNegativeButton("Cancel", new DialogCancelListener(this))
				.setNeutralButton("Start over", new DialogConfirmListener(this)).show();
	}

	/** The photo with the painted blur, at the loaded photo's size. */
	Bitmap getMergedBitmap()
	{
		// An immutable copy, so painting after a save cannot change the bitmap being saved; it has
		// the photo's loaded size, not the screen's.
		return shownBitmap.copy(Bitmap.Config.ARGB_8888, false);
	}

	void saveImage(Bitmap bitmap)
	{
		new SaveImageTask(this, this, bitmap).execute();
	}

	/** Writes the bitmap as <external storage>/dcim/<appName>/<savedFileName>.png; fileName is unused. */
	public boolean saveBitmapToFile(String fileName, int quality, Bitmap bmp)
	{
		// quality is passed to compress, which ignores it for PNG.
		File file = new File(Environment.getExternalStorageDirectory() + "/dcim/" + BlurApplication.appName + "/", BlurApplication.savedFileName + ".png");
		// If the folder cannot be made, opening the stream throws and the method returns false.
		file.getParentFile().mkdirs();
		try (FileOutputStream fos = new FileOutputStream(file))
		{
			bmp.compress(CompressFormat.PNG, quality, fos);
		}
		catch (IOException e)
		{
			e.printStackTrace();
			return false;
		}
		// The media scanner is told about the file only after a successful write.
		sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
		return true;
	}

	void showInterstitial()
	{
		// When no ad is ready, nothing shows now and one is requested for later.
		if (interstitialAd.isLoaded())
		{
			interstitialAd.show();
		}
		else
		{
			loadInterstitial();
		}
	}

	void loadInterstitial()
	{
		if (!interstitialAd.isLoaded())
		{
			interstitialAd.loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());
		}
	}

	/** Decodes nothing: hands its argument back unchanged. */
	public static String decrypt(String s)
	{
		return s;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
	{
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar)
	{
	}

	/** The blur panel: blurs the copy again at the chosen amount (1..25). */
	@Override
	public void onStopTrackingTouch(SeekBar seekBar)
	{
		// Re-blurs from the untouched photo and keeps the mask, so the painted area keeps its
		// shape at the new strength.
		blurredBitmap = BlurHelper.blur(this, originalBitmap, seekBar.getProgress() + 1);
		updateView();
	}
}
