// Stand-in for Google Mobile Ads' AdListener (com.google.android.gms.ads): the callback callers override.
package com.google.android.gms.ads;

/**
 * onAdClosed is the only callback here. The real AdListener also has others, such as onAdLoaded.
 */
public abstract class AdListener {
	public void onAdClosed() {
	}
}
