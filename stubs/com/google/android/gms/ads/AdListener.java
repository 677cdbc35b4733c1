// Stand-in for the ads SDK's AdListener: no ads SDK is served here. Only what the app calls.
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdLoaded() {
	}
}
