/*
 * Robolectric tests for the saved-creations grid, the viewer, deletion and the share screen. png
 * writes solid 40x30 images with chosen modification times into dcim/<appName> on external
 * storage. creations opens the grid through the start screen's button, and next builds whatever
 * screen the last click started. viewer and share chain these: write two files, tap one in the
 * grid, then optionally press share. shown polls the share screen, whose image loads in the
 * background, until the 40 px file bitmap appears.
 */
package com.telnonex.camerablur.stickerview.scrapbook;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.Elmeza.DSLRCamera.AutoBlurBackground.BlurEffect.Act_Auto_Blur_Slash;
import com.Elmeza.DSLRCamera.AutoBlurBackground.BlurEffect.R;
import com.telnonex.camerablur.brush.blur.BlurApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CreationsTest {
	/**
	 * Two modification times in milliseconds; OLD is earlier than NEW, which sets the grid order.
	 */
	static final long OLD = 1600000000000L, NEW = 1700000000000L;

	File dir() {
		// The same folder the brush editor's save writes to.
		return new File(Environment.getExternalStorageDirectory() + "/dcim/" + BlurApplication.appName + "/");
	}

	File png(String name, int color, long time) throws Exception {
		dir().mkdirs();
		File f = new File(dir(), name);
		Bitmap b = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
		b.eraseColor(color);
		FileOutputStream out = new FileOutputStream(f);
		b.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		// The modification time is set after writing, because the write itself would overwrite it.
		f.setLastModified(time);
		return f;
	}

	/** The start screen's creations button, with storage granted, opens the creations grid. */
	ActivityController<Act_Auto_Blur_Creation> controller;

	/**
	 * Keeps the controller so a test can pause and resume the grid to make it rescan.
	 */
	Act_Auto_Blur_Creation creations() {
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
				Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
		Act_Auto_Blur_Slash slash = Robolectric.setupActivity(Act_Auto_Blur_Slash.class);
		slash.findViewById(R.id.mycreations).performClick();
		Intent i = shadowOf(slash).getNextStartedActivity();
		assertEquals(Act_Auto_Blur_Creation.class.getName(), i.getComponent().getClassName());
		controller = Robolectric.buildActivity(Act_Auto_Blur_Creation.class, i).setup();
		return controller.get();
	}

	<T extends Activity> T next(Activity from, Class<T> c) {
		// Fails if the last click started a different screen, and throws if it started none.
		Intent i = shadowOf(from).getNextStartedActivity();
		assertEquals(c.getName(), i.getComponent().getClassName());
		return Robolectric.buildActivity(c, i).setup().get();
	}

	/** The viewer's share button opens the share screen. */
	Act_Auto_Share_Image share(File f) throws Exception {
		// Builds the viewer on f, presses share and returns the share screen.
		Act_Auto_Blur_Share_Delete v = viewer(f);
		v.findViewById(R.id.img_share).performClick();
		return next(v, Act_Auto_Share_Image.class);
	}

	/** The tapped image opened in the viewer. */
	Act_Auto_Blur_Share_Delete viewer(File f) throws Exception {
		// b.png is newer, so it sits at position 0 and a.png at position 1.
		png("a.png", Color.RED, OLD);
		png("b.png", Color.BLUE, NEW);
		Act_Auto_Blur_Creation c = creations();
		GridView grid = (GridView) c.findViewById(R.id.gridViewSaved);
		int pos = f.getName().equals("b.png") ? 0 : 1;
		// Builds a fresh row view for the click, since the grid has not laid out any children
		// here.
		grid.performItemClick(grid.getAdapter().getView(pos, null, grid), pos, pos);
		return next(c, Act_Auto_Blur_Share_Delete.class);
	}

	/** Waits for the view's image (the share screen loads it in the background) and reads its centre. */
	static int shown(ImageView v) throws Exception {
		// Up to 100 passes of 50 ms (about 5 s). A width of 40 marks the loaded file rather than
		// any placeholder. On timeout it returns 0, which matches no opaque colour, so callers
		// fail.
		for (int i = 0; i < 100; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Drawable d = v.getDrawable();
			if (d instanceof BitmapDrawable && ((BitmapDrawable) d).getBitmap().getWidth() == 40) {
				Bitmap b = ((BitmapDrawable) d).getBitmap();
				return b.getPixel(20, 15);
			}
			Thread.sleep(50);
		}
		return 0;
	}

	@Test
	public void emptyFolderShowsTheMessageUntilAnImageIsSaved() throws Exception {
		Act_Auto_Blur_Creation c = creations();
		assertEquals(View.VISIBLE, c.findViewById(R.id.textViewMessage).getVisibility());
		assertEquals(View.GONE, c.findViewById(R.id.gridViewSaved).getVisibility());
		png("new.png", Color.BLUE, NEW);
		// Pausing and resuming makes the grid rescan and pick up the file written after launch.
		controller.pause().resume();
		assertEquals(View.GONE, c.findViewById(R.id.textViewMessage).getVisibility());
		assertEquals(View.VISIBLE, c.findViewById(R.id.gridViewSaved).getVisibility());
		assertEquals(1, ((GridView) c.findViewById(R.id.gridViewSaved)).getAdapter().getCount());
	}

	@Test
	public void savedImagesShowNewestFirstWithTheirDates() throws Exception {
		png("old.png", Color.RED, OLD);
		png("new.png", Color.BLUE, NEW);
		Act_Auto_Blur_Creation c = creations();
		assertEquals(View.GONE, c.findViewById(R.id.textViewMessage).getVisibility());
		GridView grid = (GridView) c.findViewById(R.id.gridViewSaved);
		assertEquals(2, grid.getAdapter().getCount());
		// The expected label is each file's modification time in this pattern, newest first.
		SimpleDateFormat f = new SimpleDateFormat("MMM dd hh:mm aaa");
		long[] times = {NEW, OLD};
		int[] colors = {Color.BLUE, Color.RED};
		for (int i = 0; i < 2; i++) {
			View row = grid.getAdapter().getView(i, null, grid);
			assertEquals(f.format(new Date(times[i])), ((TextView) row.findViewById(R.id.textViewDate)).getText().toString());
			Bitmap b = ((BitmapDrawable) ((ImageView) row.findViewById(R.id.imageViewItem)).getDrawable()).getBitmap();
			// The centre pixel identifies which file the row shows.
			assertEquals(colors[i], b.getPixel(b.getWidth() / 2, b.getHeight() / 2));
		}
	}

	@Test
	public void tapOpensTheViewerWithThatImage() throws Exception {
		File a = new File(dir(), "a.png");
		Act_Auto_Blur_Share_Delete v = viewer(a);
		// The viewer receives the full path under imgPath.
		assertEquals(a.getAbsolutePath(), v.getIntent().getStringExtra("imgPath"));
		Bitmap b = ((BitmapDrawable) ((ImageView) v.findViewById(R.id.imageViewBitmap)).getDrawable()).getBitmap();
		assertEquals(Color.RED, b.getPixel(20, 15));
	}

	@Test
	public void deleteAsksThenYesRemovesAndNoKeeps() throws Exception {
		File a = new File(dir(), "a.png");
		Act_Auto_Blur_Share_Delete v = viewer(a);
		v.findViewById(R.id.img_delete).performClick();
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		// No leaves the file and the viewer open; yes deletes the file and finishes.
		d.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(a.exists());
		assertFalse(v.isFinishing());
		v.findViewById(R.id.img_delete).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(a.exists());
		assertTrue(v.isFinishing());
	}

	@Test
	public void shareOpensTheShareScreenWithThatImage() throws Exception {
		File a = new File(dir(), "a.png");
		// Set explicitly, since the brush test leaves this static at 2 after a save.
		BlurApplication.shareMode = 2;
		Act_Auto_Share_Image s = share(a);
		assertEquals(a, s.shareFile);
		assertEquals(Color.RED, shown((ImageView) s.findViewById(R.id.imageView_share)));
	}

	@Test
	public void shareScreenSharesTheFileAndOpensTheMarket() throws Exception {
		File b = new File(dir(), "b.png");
		Act_Auto_Share_Image s = share(b);
		s.findViewById(R.id.img_all).performClick();
		Intent chooser = shadowOf(s).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser wraps the real send intent, which carries the PNG as a file URI.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("image/png", send.getType());
		assertEquals(Uri.fromFile(b), send.getParcelableExtra(Intent.EXTRA_STREAM));
		s.findViewById(R.id.img_rate_us).performClick();
		// The rate button opens the market page for this package name.
		assertEquals("market://details?id=com.Elmeza.DSLRCamera.AutoBlurBackground.BlurEffect",
				shadowOf(s).getNextStartedActivity().getDataString());
		s.findViewById(R.id.img_more_apps).performClick();
		assertEquals(BlurApplication.marketUrl, shadowOf(s).getNextStartedActivity().getDataString());
	}

	@Test
	public void afterASaveTheShareScreenShowsTheFileJustWritten() throws Exception {
		// imagePath points at a red file, while a green file is saved under savedFileName.
		Act_Auto_Blur_Share_Delete.imagePath = png("other.png", Color.RED, OLD).getAbsolutePath();
		BlurApplication.savedFileName = "DSLR Camera HD_1700000000000";
		File saved = png(BlurApplication.savedFileName + ".png", Color.GREEN, NEW);
		BlurApplication.shareMode = 2;
		// With shareMode 2, the share screen must pick the saved green file rather than imagePath.
		Act_Auto_Share_Image s = Robolectric.setupActivity(Act_Auto_Share_Image.class);
		assertEquals(saved, s.shareFile);
		assertEquals(Color.GREEN, shown((ImageView) s.findViewById(R.id.imageView_share)));
	}
}
