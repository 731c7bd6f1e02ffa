// Stand-in for Google Mobile Ads' AdRequest and AdRequest.Builder (com.google.android.gms.ads).
// The request carries nothing and is sent nowhere.
package com.google.android.gms.ads;

public class AdRequest {
	public static class Builder {
		/**
		 * The device id is ignored here, unlike the real builder, which records it.
		 */
		public Builder addTestDevice(String deviceId) {
			return this;
		}

		public Builder tagForChildDirectedTreatment(boolean childDirected) {
			return this;
		}

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
