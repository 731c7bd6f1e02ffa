/*
 * Robolectric tests for the brush editor. Before each test, open writes a striped PNG, picks it
 * through the start screen's bit effect, opens the editor on the resulting intent and snapshots
 * the untouched merged image. stroke maps bitmap coordinates through the photo view's image matrix
 * and sends down, move and up events. Each test then compares the merged bitmap with that
 * snapshot, row by row or as a whole. Dialog answers go through answer, which clicks a button and
 * drains the main looper.
 */
package com.telnonex.camerablur.brush.blur;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.SeekBar;

import com.Elmeza.DSLRCamera.AutoBlurBackground.BlurEffect.Act_Auto_Blur_Slash;
import com.Elmeza.DSLRCamera.AutoBlurBackground.BlurEffect.R;
import com.telnonex.camerablur.stickerview.scrapbook.Act_Auto_Share_Image;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Act_Auto_Blur_BrushTest
{
	/**
	 * Rebuilt for each test by open.
	 */
	Act_Auto_Blur_Brush brush;
	Bitmap original;

	/** Picks a striped test photo through the start screen's bit effect and opens the brush editor. */
	@Before
	public void open() throws Exception
	{
		// 160x160 white, with a 4 px black stripe starting every 8 px.
		Bitmap stripes = Bitmap.createBitmap(160, 160, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(stripes);
		canvas.drawColor(0xffffffff);
		Paint black = new Paint();
		for (int x = 0; x < 160; x += 8) canvas.drawRect(x, 0, x + 4, 160, black);
		File photo = new File(Environment.getExternalStorageDirectory(), "DCIM/test.png");
		photo.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(photo)) { stripes.compress(Bitmap.CompressFormat.PNG, 100, out); }
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
		Act_Auto_Blur_Slash slash = Robolectric.buildActivity(Act_Auto_Blur_Slash.class).setup().get();
		slash.findViewById(R.id.biteffect).performClick();
		// The bit effect starts the gallery for a result. The test answers with this file's path
		// instead of running the gallery.
		Intent gallery = shadowOf(slash).getNextStartedActivityForResult().intent;
		shadowOf(slash).receiveResult(gallery, Activity.RESULT_OK, new Intent().putExtra("path", photo.getPath()));
		Intent next = shadowOf(slash).getNextStartedActivity();
		brush = Robolectric.buildActivity(Act_Auto_Blur_Brush.class, next).setup().get();
		// Lets the editor finish loading the photo before the snapshot.
		shadowOf(Looper.getMainLooper()).idle();
		original = brush.getMergedBitmap();
		// A static, set after creation, so it applies to this test's strokes.
		Act_Auto_Blur_Brush.brushSize = 50;
	}

	/** Drags the finger along bitmap row y from x 60 to 260. */
	void stroke(int y)
	{
		// Bitmap points at x 60, 160 and 260 on row y, mapped to view coordinates so the touch
		// lands on those pixels.
		float[] p = {60, y, 160, y, 260, y};
		brush.photoView.getImageMatrix().mapPoints(p);
		int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
		for (int i = 0; i < 3; i++)
			brush.photoView.dispatchTouchEvent(MotionEvent.obtain(0, i, actions[i], p[2 * i], p[2 * i + 1], 0));
	}

	int changedRows(Bitmap merged, int x)
	{
		// Counts rows whose pixel at column x differs from the snapshot. For a horizontal stroke
		// this measures its width.
		int n = 0;
		for (int y = 0; y < merged.getHeight(); y++) if (merged.getPixel(x, y) != original.getPixel(x, y)) n++;
		return n;
	}

	void answer(int button)
	{
		// The latest dialog is assumed to be an AlertDialog. The looper is drained so its listener
		// runs.
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		dialog.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void paintingBlursOnlyWhereTheFingerWent()
	{
		// The 160 px photo shows 320 px wide, so each stripe becomes 8 px.
		assertEquals(320, original.getWidth());
		stroke(100);
		Bitmap merged = brush.getMergedBitmap();
		assertNotEquals(original.getPixel(160, 100), merged.getPixel(160, 100));
		// x 162 maps to source x 81, where 81 % 8 = 1, which is black. Blurring must pull its blue
		// channel into a middle gray.
		int gray = merged.getPixel(162, 100);
		assertTrue((gray & 0xff) > 40 && (gray & 0xff) < 215);
		assertEquals(original.getPixel(160, 200), merged.getPixel(160, 200));
		assertEquals(original.getPixel(10, 100), merged.getPixel(10, 100));
		// With brushSize 50, between 45 and 56 rows of column 160 change.
		assertTrue(changedRows(merged, 160) >= 45 && changedRows(merged, 160) <= 56);
	}

	@Test
	public void undoRestoresThePaintedPixels()
	{
		stroke(100);
		brush.undoImage.performClick();
		// After the undo click, even a wider stroke leaves the image equal to the snapshot.
		// Painting blurs again only after the brush button.
		Act_Auto_Blur_Brush.brushSize = 100;
		stroke(100);
		assertTrue(brush.getMergedBitmap().sameAs(original));
		brush.brushImage.performClick();
		stroke(100);
		assertFalse(brush.getMergedBitmap().sameAs(original));
	}

	@Test
	public void zoomModeMovesThePictureAndPaintsNothing()
	{
		// Copied so that later changes to the view's matrix cannot alter this snapshot.
		Matrix before = new Matrix(brush.photoView.getImageMatrix());
		brush.zoomImage.performClick();
		stroke(100);
		assertTrue(brush.getMergedBitmap().sameAs(original));
		assertNotEquals(before, brush.photoView.getImageMatrix());
	}

	@Test
	public void sizeBarChangesTheStrokeWidth()
	{
		SeekBar bar = (SeekBar) brush.findViewById(R.id.brushSeekBar);
		// Progress 0 versus 80, on separate rows with resetBackground between them. The wide
		// stroke must change about five times as many rows, within 0.6. For example, 10 thin rows
		// need 44 to 56 wide ones.
		bar.setProgress(0);
		stroke(60);
		int thin = changedRows(brush.getMergedBitmap(), 160);
		brush.resetBackground();
		bar.setProgress(80);
		stroke(160);
		int wide = changedRows(brush.getMergedBitmap(), 160);
		assertEquals(5.0, wide / (double) thin, 0.6);
	}

	@Test
	public void resetAsksThenClearsOnYesAndKeepsOnNo()
	{
		stroke(100);
		brush.resetImage.performClick();
		// No keeps the painting; yes clears it back to the snapshot.
		answer(DialogInterface.BUTTON_NEGATIVE);
		assertFalse(brush.getMergedBitmap().sameAs(original));
		brush.resetImage.performClick();
		answer(DialogInterface.BUTTON_POSITIVE);
		assertTrue(brush.getMergedBitmap().sameAs(original));
	}

	@Test
	public void backAsksCancelStartOverOrExit()
	{
		stroke(100);
		brush.onBackPressed();
		// Negative dismisses and keeps the strokes; neutral clears them and stays; positive
		// finishes.
		answer(DialogInterface.BUTTON_NEGATIVE);
		assertFalse(brush.isFinishing());
		assertFalse(brush.getMergedBitmap().sameAs(original));
		brush.onBackPressed();
		answer(DialogInterface.BUTTON_NEUTRAL);
		assertFalse(brush.isFinishing());
		assertTrue(brush.getMergedBitmap().sameAs(original));
		brush.onBackPressed();
		answer(DialogInterface.BUTTON_POSITIVE);
		assertTrue(brush.isFinishing());
	}

	@Test
	public void saveWritesThePngAndOpensTheShareScreen()
	{
		stroke(100);
		Bitmap merged = brush.getMergedBitmap();
		// Runs the save's background work inline, so the file exists once the looper is idle.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		brush.findViewById(R.id.brushSave).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// The save lands in dcim/<appName>/<savedFileName>.png, and its pixels must equal the
		// merged image.
		File png = new File(Environment.getExternalStorageDirectory(), "dcim/" + BlurApplication.appName + "/" + BlurApplication.savedFileName + ".png");
		assertTrue(BlurApplication.savedFileName.length() > 0);
		assertTrue(BitmapFactory.decodeFile(png.getPath()).sameAs(merged));
		Intent share = shadowOf(brush).getNextStartedActivity();
		assertEquals(Act_Auto_Share_Image.class.getName(), share.getComponent().getClassName());
		// Saving sets shareMode to 2 before opening the share screen.
		assertEquals(2, BlurApplication.shareMode);
	}
}
