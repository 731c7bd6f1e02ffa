/*
 * Holds state shared by the app's screens as public static fields: bitmaps handed between editors,
 * save and share settings, a color palette and texture drawables. It also offers a network check.
 * When the process starts, it initializes Universal Image Loader's shared instance with the
 * default configuration.
 */
package com.telnonex.camerablur.brush.blur;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.Elmeza.DSLRCamera.AutoBlurBackground.BlurEffect.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class BlurApplication extends Application 
{
	/**
	 * Being static, these bitmaps stay referenced until they are replaced, so every screen sees
	 * the same images.
	 */
	public static Bitmap sourceBitmap, resultBitmap;
	public static String marketUrl = "market://search?q=pub:Example+Studio";
	public static String baseUrl = "lLnmaIL/gVwT2TlFqSWEaMQRhRqr1SfRVkUG/J7mgzKalqeOBgV+5Q==";
	public static String appName = "DSLR Camera HD";
	/**
	 * SaveImageTask sets this to 2 just before it opens the share screen.
	 */
	public static int shareMode = 1;
	/**
	 * SaveImageTask fills this with the app name, an underscore and the save time in milliseconds.
	 */
	public static String savedFileName = "";
	/**
	 * Set by the shape screen's border toggle; the shape editor then draws the shape's outline.
	 */
	public static boolean showBorder;
	
	/**
	 * 28 colors as six-digit hex strings, with white at index 0 and black at index 1.
	 */
	public static final String colorHexCodes[] = new String[]{"#ffffff", "#000000", "#FF0000", "#00FFFF", "#0000FF", "#0000A0", "#ADD8E6", "#800080", "#FFFF00", "#00FF00", "#FF00FF", "#C0C0C0", 
		"#808080", "#FFA500", "#A52A2A", "#800000", "#008000", "#808000", "#81c784", "#a5d6a7", "#2d5d66", "#0ba6d1", "#f43810", "#f4aa10", "#f209b8", "#4f1a00", "#a33f3b", "#05ab8b"};
	
	public static boolean firstPickPending = false;
	public static Bitmap overlayBitmap = null;
	public static Bitmap maskBitmap = null;
	public static String collageTitle = "Text Collage";
	public static Bitmap stickerBitmap = null;
	public static boolean initialized = false;
	/**
	 * 30 texture drawables in order, so valid indexes run from 0 to 29.
	 */
	public static int[] textureResIds = new int[]{ R.drawable.ib_texture_1,
		R.drawable.ib_texture_2,
		R.drawable.ib_texture_3,
		R.drawable.ib_texture_4,
		R.drawable.ib_texture_5,
		R.drawable.ib_texture_6,
		R.drawable.ib_texture_7,
		R.drawable.ib_texture_8,
		R.drawable.ib_texture_9,
		R.drawable.ib_texture_10,
		R.drawable.ib_texture_11,
		R.drawable.ib_texture_12,
		R.drawable.ib_texture_13,
		R.drawable.ib_texture_14,
		R.drawable.ib_texture_15,
		R.drawable.ib_texture_16,
		R.drawable.ib_texture_17,
		R.drawable.ib_texture_18,
		R.drawable.ib_texture_19,
		R.drawable.ib_texture_20,
		R.drawable.ib_texture_21,
		R.drawable.ib_texture_22,
		R.drawable.ib_texture_23,
		R.drawable.ib_texture_24,
		R.drawable.ib_texture_25,
		R.drawable.ib_texture_26,
		R.drawable.ib_texture_27,
		R.drawable.ib_texture_28,
		R.drawable.ib_texture_29,
		R.drawable.ib_texture_30
	};

	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network this is null, which counts as unavailable; a link that is still
		// connecting counts as available.
		NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
		return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
	}

	/**
	 * Universal Image Loader is set up once here, before any screen displays an image with it.
	 */
	@Override
	public void onCreate() {
		super.onCreate();
		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
	}


}
