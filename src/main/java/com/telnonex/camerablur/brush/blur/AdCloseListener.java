/*
 * Asks the brush screen to load a new interstitial each time the current ad is closed.
 */
package com.telnonex.camerablur.brush.blur;

import com.google.android.gms.ads.AdListener;

class AdCloseListener extends AdListener
{
	final Act_Auto_Blur_Brush brush;
	
	AdCloseListener(Act_Auto_Blur_Brush brush)
	{
		this.brush = brush;
	}
	
	@Override
	public void onAdClosed() {
		brush.loadInterstitial();
	}

}
