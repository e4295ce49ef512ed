// Stand-in for the Google Mobile Ads SDK, which is not served here: it only writes what it is asked to the log.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class MobileAds {
	/**
	 * Only logs the app id; the SDK's initialize actually starts the SDK and contacts its servers.
	 */
	public static void initialize(Context context, String appId) {
		Log.i("Ads", "initialize " + appId);
	}
}
