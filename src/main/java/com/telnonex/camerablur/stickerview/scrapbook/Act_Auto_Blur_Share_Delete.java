/*
 * Displays one saved image, named by the "imgPath" intent extra, with delete and share buttons
 * handled by listener objects that receive this activity. An interstitial ad is created and
 * requested at startup with a listener attached, and a banner ad is loaded when a network is
 * available. The decoded bitmap and the banner are released in onDestroy.
 */
package com.telnonex.camerablur.stickerview.scrapbook;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import com.Elmeza.DSLRCamera.AutoBlurBackground.BlurEffect.R;
import com.telnonex.camerablur.brush.blur.BlurApplication;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Act_Auto_Blur_Share_Delete extends Activity {
	/**
	 * Static, so the most recently opened path stays reachable through the class; each onCreate
	 * overwrites it.
	 */
	public static String imagePath;
	private ImageView imageView;
	private ImageView deleteButton;
	private ImageView shareButton;
	private Bitmap bitmap;
	private InterstitialAd interstitialAd;
	
	private AdView adView;

	/**
	 * Shows the interstitial only when it is loaded; otherwise starts a load so that a later call
	 * can show it.
	 */
	final void showInterstitial() {
		// Show the ad if it's ready, otherwise request one.
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			loadInterstitial();
		}
	}

	// Request a new interstitial ad to be loaded.
	final void loadInterstitial() {
		// interstitialAd must already be set, so this works only after onCreate has created it; no
		// request is made while an ad is already loaded.
		if (!interstitialAd.isLoaded()) {
			AdRequest adRequest = new AdRequest.Builder()
					.tagForChildDirectedTreatment( true )
					.build();
			interstitialAd.loadAd(adRequest);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature( Window.FEATURE_NO_TITLE );
		setContentView( R.layout.act_auto_blur_share_delete );

		// The ad unit and listener are set before the first loadInterstitial call below.
		interstitialAd = new InterstitialAd( this );
		interstitialAd.setAdUnitId( getString( R.string.adsview_interstial ) );
		interstitialAd.setAdListener( new BlurShareAdCloseListener(this));
		loadInterstitial();
		
		try {
			if(BlurApplication.isNetworkAvailable(getApplicationContext())) {
				
			
			adView = (AdView) findViewById( R.id.banner );
			adView.setVisibility(AdView.VISIBLE);
			
		
					AdRequest adRequest = new AdRequest.Builder()
							.addTestDevice( "B3EEABB8EE11C2BE770B684D95219ECB" )
					.tagForChildDirectedTreatment( true )
					.build();

					adView.loadAd(adRequest);   

			} else {
				  adView = (AdView)findViewById(R.id.banner);
			      ViewGroup.LayoutParams params = adView.getLayoutParams();
			      params.height = 0;
			}
		} catch(Exception e) { }
		
		imageView = (ImageView) findViewById( R.id.imageViewBitmap );
		deleteButton = (ImageView) findViewById( R.id.img_delete );
		shareButton = (ImageView) findViewById( R.id.img_share );
		
		imagePath = getIntent().getStringExtra( "imgPath" );
		// decodeFile returns null if the file is missing or cannot be decoded; the view then shows
		// no image, and onDestroy skips recycling.
		bitmap = BitmapFactory.decodeFile( imagePath );
		imageView.setImageBitmap( bitmap );
		imageView.invalidate();
		deleteButton.setOnClickListener( new DeleteClickListener(this) );
		shareButton.setOnClickListener( new ShareClickListener(this) );
	}
	@Override
	protected void onDestroy() {
		if( bitmap != null )
		{
			// Recycling frees the bitmap's pixel memory, and nulling the field stops any later use
			// of the recycled bitmap.
			bitmap.recycle();
			bitmap = null;
		}
		System.gc();
		if (adView != null) {
			adView.destroy();
		}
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
