// Stand-in for Google Mobile Ads' InterstitialAd (com.google.android.gms.ads). No network, no ad shown:
// loadAd marks it loaded; show() reports the ad closed to the listener at once, so reload listeners run.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
	private AdListener adListener;
	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener listener) {
		adListener = listener;
	}

	public void loadAd(AdRequest request) {
		loaded = true;
	}

	public boolean isLoaded() {
		return loaded;
	}

	/**
	 * This reports the ad closed at once, whereas real ads wait for the user to close them.
	 */
	public void show() {
		if (loaded) {
			loaded = false;
			if (adListener != null) {
				adListener.onAdClosed();
			}
		}
	}
}
