/*
 * Launches whichever activity the manifest marks as launcher, the way a device would, and prints
 * its simple name. It asserts nothing, so it passes whenever that activity sets up without
 * throwing.
 */
package com.pelrevo.abr.cartom;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: runs the launcher activity that the manifest names under Robolectric.
 * Left out of `mvn test` by its name; run it with `mvn -B test -Dtest=Start`.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// Null when the manifest declares no launcher activity, which makes the next line throw.
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Activity activity = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
		System.out.println(activity.getClass().getSimpleName() + " started");
	}
}
