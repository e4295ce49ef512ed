/*
 * Shows the main layout and, from tolist, starts the layoutcl activity with an explicit intent; it
 * keeps no state of its own.
 */
package com.pelrevo.abr.cartom;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * Home screen, the launcher: its one button opens the video list.
 */
public class MainActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
	}
	/**
	 * Takes a View so a layout's onClick attribute can bind it; the view itself is never used.
	 */
	public void tolist(View view) {
		startActivity(new Intent(this, layoutcl.class));
	}
}
