/*
 * Shows the image chosen for sharing and wires the share, rate and more-apps buttons to click
 * listeners. A banner ad and a web page appear only when the network is available. The shared
 * share mode picks the file: mode 1 reads the path stored by the share-and-delete screen, and any
 * other mode rebuilds the path from the app name and the saved file name. The ad view is paused,
 * resumed and destroyed along with the activity.
 */
package com.telnonex.camerablur.stickerview.scrapbook;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.Elmeza.DSLRCamera.AutoBlurBackground.BlurEffect.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.telnonex.camerablur.brush.blur.Act_Auto_Blur_Brush;
import com.telnonex.camerablur.brush.blur.BlurApplication;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;

public class Act_Auto_Share_Image extends Activity {

	private String path = " ";
	File shareFile;
	private Bitmap shareBitmap;
	private ImageLoader imageLoader;
	private DisplayImageOptions imageLoaderOptions;
	private ImageView shareImageView, moreAppsButton, rateButton;
	private ImageView shareButton;
	private WebView webview;
	private AdView adView;

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_auto_blur_share_image);
		
		// Any exception while setting up the ad is swallowed so the screen still opens. Without a
		// network the banner keeps its place in the layout but gets zero height.
		try {
			if (BlurApplication.isNetworkAvailable(getApplicationContext())) {
				adView = (AdView) this.findViewById(R.id.banner);
				adView.setVisibility(View.VISIBLE);
				AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
				.tagForChildDirectedTreatment(true)
				.build();
				adView.loadAd(adRequest);

			} else {
				adView = (AdView) this.findViewById(R.id.banner);
				adView.getLayoutParams().height = 0;
			}
		} catch (Exception e) {
		}


		// The page address is the decrypted base URL followed by "share/suits.html". The
		// transparent background lets the layout show behind the page, and offline the view is
		// removed from the layout with GONE.
		try {
			webview = (WebView) this.findViewById(R.id.webviews);
			if (BlurApplication.isNetworkAvailable(getApplicationContext())) {
				webview.getSettings().setJavaScriptEnabled(true);
				webview.getSettings().setLoadWithOverviewMode(true);
				webview.getSettings().setUseWideViewPort(true);
				webview.getSettings().setDomStorageEnabled(true);
				webview.loadUrl(Act_Auto_Blur_Brush
						.decrypt(BlurApplication.baseUrl) + "share/" + "suits"
						+ ".html");
				webview.setBackgroundColor(Color.TRANSPARENT);
				webview.setVisibility(View.VISIBLE);
			} else {
				webview.setVisibility(View.GONE);
			}
		} catch (Exception e) {
		}
		shareImageView = (ImageView)findViewById(R.id.imageView_share);
		rateButton = (ImageView)findViewById(R.id.img_rate_us);
		moreAppsButton = (ImageView)findViewById(R.id.img_more_apps);
		imageLoader = ImageLoader.getInstance();
		// While decoding, the loader shows the loading drawable. For an empty or failed URI it
		// shows the gallery icon.
		imageLoaderOptions = new DisplayImageOptions.Builder()
		.showImageOnLoading(R.drawable.ib_loader)
		.showImageForEmptyUri(android.R.drawable.ic_menu_gallery)
		.showImageOnFail(android.R.drawable.ic_menu_gallery).build();
		shareButton = (ImageView)findViewById(R.id.img_all);
		if (BlurApplication.shareMode == 1){
			// Mode 1 takes its path from Act_Auto_Blur_Share_Delete.imagePath, so that field must
			// be set before this screen opens.
			shareFile = new File(Act_Auto_Blur_Share_Delete.imagePath);

			String fileName =  "file://" + shareFile;
			imageLoader.displayImage(fileName, shareImageView,
					imageLoaderOptions);
			// The same file is also decoded into a bitmap of its own, separate from the copy the
			// loader displays.
			shareBitmap = BitmapFactory.decodeFile(Act_Auto_Blur_Share_Delete.imagePath);
		}else{
			// This path must match where the image was saved: dcim, then the app name folder, then
			// the saved file name with the .png suffix every save writes.
			shareFile = new File(Environment.getExternalStorageDirectory()
					+"/dcim/"+ BlurApplication.appName + "/"
					+ BlurApplication.savedFileName
					+ ".png");

			String fileName =  "file://" + shareFile;
			imageLoader.displayImage(fileName, shareImageView,
					imageLoaderOptions);
			shareBitmap = BitmapFactory.decodeFile(Environment.getExternalStorageDirectory()
					+"/dcim/"+ BlurApplication.appName + "/"
					+ BlurApplication.savedFileName
					+ ".png");
		}
		shareButton.setOnClickListener(new AllClickListener(this));
		rateButton.setOnClickListener(new RateClickListener(this));
		moreAppsButton.setOnClickListener(new MoreAppsClickListener(this));

	}

	@Override
	protected void onDestroy() {
		// adView stays null if an exception is thrown before it is assigned, which is why each
		// lifecycle method checks it.
		if (adView != null)
			adView.destroy();
		super.onDestroy();
	}


	@Override
	public void onPause() {
		if (adView != null) {
			adView.pause();
		}
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (adView != null) {
			adView.resume();
		}
	}
}
