/*
 * Plays the clip whose URI arrives in the url extra, inside a VideoView with a MediaController,
 * and shows banner and interstitial ads. A prepared listener turns on looping, so the clip
 * repeats. The start button toggles between pause and play; on each press it shows the
 * interstitial and requests the next one with the shared adRequest. onStart resumes playback and
 * onStop pauses it. Back closes this screen and reopens layoutcl.
 */
package com.pelrevo.abr.cartom;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.MediaController;
import android.widget.VideoView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class run extends Activity {
	VideoView mVideo;
	MediaPlayer mediaPlayer;
	SurfaceView surfaceView;
	SurfaceHolder surfaceHolder;
	private AdView mAdView;
		private InterstitialAd mInterstitial;
	
	 /**
	  * Built once in onCreate and reused for each interstitial reload after a button press or back
	  * press.
	  */
	 AdRequest adRequest;
	private ImageButton start;
		boolean pausing = false;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.show);
		MobileAds.initialize(getApplicationContext(),getString(R.string.p));
		MobileAds.initialize(getApplicationContext(),getString(R.string.i));
		 MobileAds.initialize(getApplicationContext(),getResources().getString(R.string.app));
		
		MediaController vidControl = new MediaController(this);
		mVideo=findViewById(R.id.videoView);
		 vidControl.setAnchorView(mVideo);
		 mVideo.setMediaController(vidControl);
		// loop turns on looping once the player is prepared, so the clip repeats until paused.
		mVideo.setOnPreparedListener(new loop());
		// Needs the url extra set by layoutcl. getExtras returns null for an intent with no
		// extras, and this line would then throw.
		String url = getIntent().getExtras().getString("url");
		mVideo.setVideoURI(Uri.parse(url));
		mVideo.requestFocus();
		mVideo.start(); //Start Videofile

	 mInterstitial = new InterstitialAd(this);
	mInterstitial.setAdUnitId(getString(R.string.i));
	 adRequest = new AdRequest.Builder()
	.build();

	  // The first load uses a new request; later reloads reuse adRequest.
	  mInterstitial.loadAd(new AdRequest.Builder()
                    .build());
	 loadBanner() ;
		start=findViewById(R.id.start);         
		// Toggles playback and swaps the button icon: start1 while paused, play while playing.
		// Each press shows the loaded interstitial and loads the next one.
		start.setOnClickListener(new View.OnClickListener(){
	@Override
	public void onClick(View v){
	  // isPlaying picks the branch. A paused video resumes and shows the play icon; a playing one
	  // pauses and shows start1.
	  if(mVideo.isPlaying()){
		mVideo.pause(); start.setImageResource(R.drawable.start1); 	
		mInterstitial.show();
			mInterstitial.loadAd(adRequest);}
	else{
		mInterstitial.show();
			mInterstitial.loadAd(adRequest);
			mVideo.start(); //Start Videofile
start.setImageResource(R.drawable.play); }}
	       
	     
	       }) ;
		mVideo.start(); 
	}
		class loop implements MediaPlayer.OnPreparedListener{          @Override
	public void onPrepared(MediaPlayer mp) {
		mp.setLooping(true);
	}
	}
/**
 * Must run after setContentView, because it looks up the banner by id.
 */
public void loadBanner() {
	 AdView adView = findViewById(R.id.adView);
        adView.loadAd(new AdRequest.Builder()
              .build());
       }	 
  	
	 /**
	  * Runs after onCreate and each time the screen becomes visible again, resuming where onStop
	  * paused.
	  */
	 @Override
	 protected void onStart()
  	
   {
            super.onStart();
       
mVideo.start();

         }	  
	@Override
	protected void onStop()
	{
// Pauses before super.onStop, so a hidden screen keeps its position and onStart can continue from
// it.
mVideo.pause();
       	super.onStop();

 }

  @Override
  protected void onPause()
    {
        super.onPause();
        if(mVideo.isPlaying())
{
       	mVideo.start();}}
        @Override
       public void onBackPressed() {
       	// Finishes this screen and opens the list screen as a new activity.
       	finish();
       	Intent i=new Intent(this,layoutcl.class);
       	// The interstitial is shown after the layoutcl intent is sent, and a new one is requested
       	// right after.
       	startActivity(i);   mInterstitial.show();
			mInterstitial.loadAd(adRequest);
       }

}
