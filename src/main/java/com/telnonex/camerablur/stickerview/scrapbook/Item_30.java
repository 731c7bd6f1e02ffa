/*
 * A filter screen that loads the image named by the "inputpath" extra, scaled to screen width, and
 * shows it. It fills the filter strip with previews built from a 100 by 100 thumbnail. Choosing a
 * filter runs FilterApplyTask and records that the image changed. effectSave then saves through
 * SaveImageTask only if a filter was chosen, and onSaveComplete returns the saved path to the
 * caller under "savepath".
 */
package com.telnonex.camerablur.stickerview.scrapbook;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.ImageView;

import com.Elmeza.DSLRCamera.AutoBlurBackground.BlurEffect.R;
import com.telnonex.camerablur.brush.blur.BitmapLoader;
import com.telnonex.camerablur.stickerview.scrapbook.callback.FilterSelectionListener;
import com.telnonex.camerablur.stickerview.scrapbook.task.SaveImageTask;
import com.telnonex.camerablur.stickerview.scrapbook.effect2.EffectBitmap;
import com.telnonex.camerablur.stickerview.scrapbook.effect2.EffectSaveListener;
import com.telnonex.camerablur.stickerview.scrapbook.effect2.EffectsView;
import com.telnonex.camerablur.stickerview.scrapbook.effect2.HomeFeatureLayout;

import java.util.ArrayList;

public class Item_30 extends Activity implements
	FilterSelectionListener, EffectSaveListener {
	private String inputPath;
	private Point screenSize;
	private Bitmap sourceBitmap;
	private HomeFeatureLayout featureLayout;
	private ImageView doneButton;
	EffectsView effectsView;
	EffectBitmap effect;
	private boolean filterSelected;

	/**
	 * The width of this pixel size serves as the target width when loading the image, and both
	 * sizes go to the full-size effect.
	 */
	private Point getScreenSize() {
		DisplayMetrics dm = getResources().getDisplayMetrics();
		return new Point(dm.widthPixels, dm.heightPixels);
	}

	private void setupEffects() {
		effect = new EffectBitmap(getApplicationContext(),
				0, screenSize.x, screenSize.y, sourceBitmap);
		// extractThumbnail center-crops and scales to 100 by 100, so the previews are square
		// whatever the source's aspect ratio.
		Bitmap rawBitmap = ThumbnailUtils.extractThumbnail(sourceBitmap,
				100, 100);
		ArrayList<Bitmap> arrayList = new ArrayList<Bitmap>();
		int imageCount = ScrapBookConfig.filterNames.length;
		for (int index = 0; index < imageCount; index++) {
		}
		EffectBitmap bitmapLight = new EffectBitmap(
				getApplicationContext(), 0, 100, 100, rawBitmap);
		featureLayout.setupItems(getApplicationContext(), bitmapLight,
				rawBitmap, null, arrayList, screenSize,
				ScrapBookConfig.filterTypes);
	}

	@Override
	public void onFilterSelected(int position) {
		filterSelected = true;
		// The position indexes ScrapBookConfig.filterTypes, so it must be below that array's
		// length.
		new FilterApplyTask(this).execute(ScrapBookConfig.filterTypes[position]);
	}

	@Override
	public void onSaveComplete(String resultPath) {
		Intent resultIntent = new Intent();
		resultIntent.putExtra("savepath", resultPath);
		setResult(RESULT_OK, resultIntent);
		finish();
	}

	public void effectSave() {
		// With no filter selected, the activity finishes without setting a result, so the caller
		// receives RESULT_CANCELED.
		if (filterSelected)
			new SaveImageTask(this, effectsView.getResultBitmap())
					.execute();
		else
			finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_auto_blur_filter);
		// screenSize and featureLayout must be set before setupEffects runs, because it reads
		// both.
		screenSize = getScreenSize();
		featureLayout = (HomeFeatureLayout) findViewById(R.id.filterViewSub);
		featureLayout.setOnFilterSelectedListener(this);
		effectsView = (EffectsView) findViewById(R.id.filterViews);
		doneButton = (ImageView) findViewById(R.id.filterDone);
		inputPath = getIntent().getStringExtra("inputpath");
		sourceBitmap = new BitmapLoader(this).loadScaledBitmap(inputPath,
				screenSize.x);
		effectsView.setImageBitmap(sourceBitmap);
		setupEffects();
		doneButton.setOnClickListener(new DoneClickListener(this));
	}
}
