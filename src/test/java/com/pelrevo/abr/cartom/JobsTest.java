/*
 * Drives the app under Robolectric through real clicks and the intents they start, checking each
 * screen by its views and by the Ads log lines the stub SDK writes. The helpers chain together:
 * click performs a click and returns the intent it started, open builds and sets up the activity
 * that intent names, and player walks from the launcher through the list to the first clip. The
 * tests then count log lines with ads.
 */
package com.pelrevo.abr.cartom;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.VideoView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** One test a job, through the activities as the manifest and intents join them. */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {
	/**
	 * Prefix of a raw resource URI; the player's clip is this followed by the resource id in
	 * decimal, as in CLIP + R.raw.la13hu.
	 */
	static final String CLIP = "android.resource://com.pelrevo.abr.cartom/";

	/** How often the ads stand-in logged this request. */
	static long ads(String msg) {
		// Counts only entries tagged Ads whose message equals msg exactly, so "interstitial shown
		// unit-i" never counts a "interstitial shown unit-ii" line.
		return ShadowLog.getLogsForTag("Ads").stream().filter(l -> l.msg.equals(msg)).count();
	}

	static Intent click(Activity activity, View view) {
		// Fails unless a click listener was attached; the returned intent is null if the click
		// started nothing.
		assertTrue(view.performClick());
		return shadowOf(activity).getNextStartedActivity();
	}

	static Activity open(Intent intent) throws Exception {
		// Takes the target class from the intent's component, so the test follows whatever class
		// the app chose; setup runs create through resume.
		return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
	}

	/** The list's clip buttons, in layout order. */
	static List<View> clips(Activity list) {
		// Clip buttons are found as siblings of image1; ImageButton is not a Button subclass, so
		// image buttons in that group are skipped.
		ViewGroup group = (ViewGroup) list.findViewById(R.id.image1).getParent();
		List<View> clips = new ArrayList<>();
		for (int n = 0; n < group.getChildCount(); n++) if (group.getChildAt(n) instanceof Button) clips.add(group.getChildAt(n));
		return clips;
	}

	/** From the launcher's button through the list's first clip to the player. */
	static run player() throws Exception {
		MainActivity home = Robolectric.setupActivity(MainActivity.class);
		// The content view's first child is the main layout's root, which must itself be the
		// clickable button.
		layoutcl list = (layoutcl) open(click(home, ((ViewGroup) home.findViewById(android.R.id.content)).getChildAt(0)));
		return (run) open(click(list, clips(list).get(0)));
	}

	@Test
	public void startOpensListThenClip() throws Exception {
		assertEquals(CLIP + R.raw.la13hu, shadowOf((VideoView) player().findViewById(R.id.videoView)).getVideoURIString());
	}

	@Test
	public void listLoadsBannerAndShowsInterstitialOnceLoaded() {
		Robolectric.buildActivity(layoutcl.class).create();
		assertEquals(1, ads("banner load"));
		assertEquals(0, ads("interstitial shown unit-ii"));
		// The stub posts its load callback to the main looper, so nothing can be shown until idle
		// runs it.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, ads("interstitial shown unit-ii"));
	}

	@Test
	public void eachClipOpensPlayerWithItsOwnClip() {
		layoutcl list = Robolectric.setupActivity(layoutcl.class);
		int[] raw = {R.raw.la13hu, R.raw.lnsijri, R.raw.lnsmhat, R.raw.lwsalt, R.raw.ddb3md, R.raw.ddhma, R.raw.htla3lkm, R.raw.intbh, R.raw.km3qlha, R.raw.la13xi, R.raw.la13scala};
		List<View> clips = clips(list);
		assertEquals(raw.length, clips.size());
		for (int n = 0; n < raw.length; n++) {
			Intent intent = click(list, clips.get(n));
			assertEquals(run.class.getName(), intent.getComponent().getClassName());
			assertEquals(CLIP + raw[n], intent.getStringExtra("url"));
		}
	}

	@Test
	public void backOnListBeforeAdLoadsFinishesAndGoesHomeWithoutShowing() {
		// Only create runs, so the stubbed ad is still unloaded when back is pressed; neither a
		// show nor a not-loaded line may appear.
		layoutcl list = Robolectric.buildActivity(layoutcl.class).create().get();
		list.onBackPressed();
		assertTrue(list.isFinishing());
		assertEquals(MainActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
		assertEquals(0, ads("interstitial shown unit-ii") + ads("interstitial not loaded unit-ii"));
	}

	@Test
	public void playerPlaysAndLoopsOncePrepared() throws Exception {
		VideoView video = player().findViewById(R.id.videoView);
		assertTrue(video.isPlaying());
		MediaPlayer media = new MediaPlayer();
		// Hands a fresh MediaPlayer to the listener that run registered, which must set looping on
		// it.
		shadowOf(video).getOnPreparedListener().onPrepared(media);
		assertTrue(media.isLooping());
	}

	@Test
	public void playerStopsClipWhenLeftAndPlaysAgainOnReturn() {
		ActivityController<run> player = Robolectric.buildActivity(run.class, new Intent().putExtra("url", CLIP + R.raw.la13hu)).setup();
		VideoView video = player.get().findViewById(R.id.videoView);
		// Leaving pauses and stops the activity and the clip must stop too; restart and resume
		// must start it again.
		player.pause().stop();
		assertFalse(video.isPlaying());
		player.restart().resume();
		assertTrue(video.isPlaying());
	}

	@Test
	public void playPauseTogglesClipAndIconAndShowsInterstitial() throws Exception {
		run player = player();
		VideoView video = player.findViewById(R.id.videoView);
		ImageButton start = player.findViewById(R.id.start);
		start.performClick();
		assertFalse(video.isPlaying());
		assertEquals(R.drawable.start1, shadowOf(start.getDrawable()).getCreatedFromResId());
		// Lets the stubbed interstitial finish loading before the second click.
		shadowOf(Looper.getMainLooper()).idle();
		start.performClick();
		assertTrue(video.isPlaying());
		assertEquals(R.drawable.play, shadowOf(start.getDrawable()).getCreatedFromResId());
		// Counts include what was logged while the player was opened; opening and pressing back
		// alone gives 2 loads and 1 show, as the next test checks.
		assertEquals(3, ads("interstitial load unit-i"));
		assertEquals(2, ads("interstitial shown unit-i"));
	}

	@Test
	public void backInPlayerOpensListAndFinishesPlayer() throws Exception {
		run player = player();
		player.onBackPressed();
		assertEquals(layoutcl.class.getName(), shadowOf(player).getNextStartedActivity().getComponent().getClassName());
		assertTrue(player.isFinishing());
		assertEquals(2, ads("interstitial load unit-i"));
		assertEquals(1, ads("interstitial shown unit-i"));
	}
}
