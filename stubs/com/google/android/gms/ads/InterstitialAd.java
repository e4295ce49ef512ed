// Stand-in for the Google Mobile Ads SDK, which is not served here: a load completes on the main looper
// and tells the listener; show uses the loaded ad up. Each request is written to the log.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd {
	private String unit;
	private AdListener listener;
	private boolean loaded;
	/**
	 * The context is ignored and never kept.
	 */
	public InterstitialAd(Context context) {
	}
	public void setAdUnitId(String unit) {
		this.unit = unit;
	}
	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}
	/**
	 * Every load here succeeds one main-looper turn later, even with no unit id set; the SDK
	 * fetches over the network and can fail, calling onAdFailedToLoad instead.
	 */
	public void loadAd(AdRequest request) {
		Log.i("Ads", "interstitial load " + unit);
		new Handler(Looper.getMainLooper()).post(() -> {
			loaded = true;
			if (listener != null) listener.onAdLoaded();
		});
	}
	public boolean isLoaded() {
		return loaded;
	}
	/**
	 * Nothing is ever displayed; it only logs and clears loaded, so each loaded ad can be shown
	 * once.
	 */
	public void show() {
		Log.i("Ads", (loaded ? "interstitial shown " : "interstitial not loaded ") + unit);
		loaded = false;
	}
}
