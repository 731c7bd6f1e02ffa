/*
 * Shows the images saved in the app's external-storage folder as a grid of date-labelled items, or
 * a message when there are none. Each onResume rebuilds the list from disk, and the grid adapter
 * is created once and refreshed afterwards. onCreate only sets up the banner ad, which the other
 * lifecycle callbacks pause, resume and destroy.
 */
package com.telnonex.camerablur.stickerview.scrapbook;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.Elmeza.DSLRCamera.AutoBlurBackground.BlurEffect.R;
import com.telnonex.camerablur.brush.blur.BlurApplication;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

@SuppressLint("SimpleDateFormat")

public class Act_Auto_Blur_Creation extends Activity {
	/**
	 * Shared formatter for item labels: abbreviated month, day, then 12-hour time with an AM/PM
	 * marker.
	 */
	private final static SimpleDateFormat DATE_FORMAT = new SimpleDateFormat( "MMM dd hh:mm aaa" );

	private BlurImageAdapter adapter;
	private GridView gridView;
	
	private AdView adView;
	

	ArrayList<SavedImageItem> savedImages = new ArrayList<>();

	/**
	 * Replaces savedImages with one item per file that the filter accepts in the folder, in the
	 * order the comparator gives. Each item pairs the file's formatted modification time with its
	 * absolute path. A missing or unreadable folder leaves the list empty, so onResume shows the
	 * message view.
	 */
	private void loadSavedImages()
	{		
		savedImages = new ArrayList<>();
		File dir = new File( Environment.getExternalStorageDirectory() + "/dcim/" + BlurApplication.appName + "/" );

		if( dir.exists() )
		{

			File[] files = dir.listFiles( new PngFilenameFilter( this ) );
			// listFiles returns null when the folder cannot be read
			if( files == null )
			{
				return;
			}
			Arrays.sort( files, new ModifiedTimeComparator( this ) );
			for (int i = 0; i < files.length; i++) {

				savedImages.add( new SavedImageItem( DATE_FORMAT.format(new Date(
						files[i].lastModified() )),
						files[i].getAbsolutePath()) );
			}
			

		}

	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate( savedInstanceState );
		setContentView( R.layout.act_auto_blur_creation1 );
		
		try {
			// With a network connection the banner is shown and an ad is requested; without one
			// the banner's layout height is set to zero. adView is assigned in both branches, so
			// the lifecycle methods below act on it.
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
	}

	@Override
	protected void onDestroy() {
		// adapter exists only once a resume has found at least one image.
		if( adapter != null )
		{
			adapter.release();
		}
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
		loadSavedImages();
		gridView = (GridView) findViewById( R.id.gridViewSaved );
		TextView textViewMessage = (TextView) findViewById( R.id.textViewMessage );
		if( savedImages.size() > 0 )
		{
			textViewMessage.setVisibility( View.GONE );
			gridView.setVisibility( View.VISIBLE );
			// The first non-empty load creates the adapter and click listener; later loads hand
			// the new list to the existing adapter.
			if( adapter == null )
			{
				adapter = new BlurImageAdapter(
						this,R.layout.item_1 ,savedImages);
				gridView.setAdapter(adapter);
				gridView.setOnItemClickListener( new SavedItemClickListener(this) );
			}
			else
			{
				adapter.updateItems( savedImages );
			}
		}
		else
		{
			gridView.setVisibility( View.GONE );
			textViewMessage.setVisibility( View.VISIBLE );
		}
	}

	
}
