/*
 * Shows a screen with a banner ad and an interstitial ad, and opens the video player for whichever
 * clip the user picks. onCreate sets the layout, initializes the ads SDK and calls loadAds, which
 * requests both ads. The interstitial shows itself as soon as its load finishes. Each of the
 * eleven tovideo methods builds an android.resource URI from pack and one raw resource id, then
 * starts run with that URI under the extra key url. Pressing back shows the interstitial if one is
 * ready, closes this screen and starts MainActivity.
 */
package com.pelrevo.abr.cartom;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class layoutcl extends AppCompatActivity {
	private AdView mAdView;
	private InterstitialAd mInterstitial;
	/**
	 * Package name used as the authority of every android.resource URI built below, so it must
	 * match the application's package for the raw clips to resolve.
	 */
	String pack="com.pelrevo.abr.cartom";
	@Override
     protected void onCreate(Bundle savedInstanceState) {
     	super.onCreate(savedInstanceState);
     	setContentView(R.layout.layout);
     	
     MobileAds.initialize(getApplicationContext(),getResources().getString(R.string.app));
     MobileAds.initialize(getApplicationContext(),getResources().getString(R.string.i));

     
     	// Must run after setContentView, because loadAds looks up the banner view by id.
     	loadAds(); 
     }
/**
 * Requests the interstitial, then the banner. The listener below shows the interstitial from
 * onAdLoaded, so it appears on its own once loading succeeds. If the load fails, nothing is shown
 * here.
 */
public void loadAds()   {


     
    // The interstitial is built with the application context rather than the activity.
    mInterstitial = new InterstitialAd(getApplicationContext());
    mInterstitial.setAdUnitId(getResources().getString(R.string.ii));
    mInterstitial.loadAd(new AdRequest.Builder().build());

 mInterstitial.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    // Checks isLoaded again before show, so show is only called on an ad that is
                    // ready.
                    if(mInterstitial.isLoaded()){
                        mInterstitial.show();

                    }}});	        AdView adView = findViewById(R.id.adView);
      // Each call sends a fresh request, so every time this screen is created the banner loads a
      // new ad.
      adView.loadAd(new AdRequest.Builder().build());
        
    }
       
       @Override
       public void onBackPressed() {
      // mInterstitial is assigned in onCreate through loadAds, so it is non-null by the time back is
      // pressed.
      if(mInterstitial.isLoaded()){
                        mInterstitial.show();

                    }
       	// Because finish runs before startActivity, this screen leaves the back stack. Back from
       	// MainActivity therefore does not return here unless it is opened again.
       	finish();
       	Intent i=new Intent(this,MainActivity.class);
       	startActivity(i);
       	
       }
    public void tovideo1(View view) {
    
        String url = "android.resource://"+pack+"/"+ R.raw.la13hu;
        Intent intent = new Intent();
        intent.setClass(this, run.class);
        // The key "url" must match the key that run reads with getExtras().getString("url").
        intent.putExtra("url", url);
        startActivity(intent);}
        
        
         /**
          * Same steps as tovideo1; only the raw resource id differs, and the same holds for every
          * later tovideo method.
          */
         public void tovideo2(View view) {
    
        String url = "android.resource://"+pack+"/"+ R.raw.lnsijri;
        Intent intent = new Intent();
        intent.setClass(this, run.class);
        intent.putExtra("url", url);
        startActivity(intent);}
                 public void tovideo3(View view) {
    
        String url = "android.resource://"+pack+"/"+ R.raw.lnsmhat;
        Intent intent = new Intent();
        intent.setClass(this, run.class);
        intent.putExtra("url", url);
        startActivity(intent);}
                 public void tovideo4(View view) {
    
        String url = "android.resource://"+pack+"/"+ R.raw.lwsalt;
        Intent intent = new Intent();
        intent.setClass(this, run.class);
        intent.putExtra("url", url);
        startActivity(intent);}
              public void tovideo5(View view) {
    
        String url = "android.resource://"+pack+"/"+ R.raw.ddb3md;
        Intent intent = new Intent();
        intent.setClass(this, run.class);
        intent.putExtra("url", url);
        startActivity(intent);}
                             /**
                              * A clip is added by copying one of these methods with a new raw id
                              * and a new name that the layout can refer to.
                              */
                             public void tovideo6(View view) {
    
        String url = "android.resource://"+pack+"/"+ R.raw.ddhma;
        Intent intent = new Intent();
        intent.setClass(this, run.class);
        intent.putExtra("url", url);
        startActivity(intent);}
                        public void tovideo7(View view) {
    
        String url = "android.resource://"+pack+"/"+ R.raw.htla3lkm;
        Intent intent = new Intent();
        intent.setClass(this, run.class);
        intent.putExtra("url", url);
        startActivity(intent);}
                              public void tovideo8(View view) {
    
        String url = "android.resource://"+pack+"/"+ R.raw.intbh;
        Intent intent = new Intent();
        intent.setClass(this, run.class);
        intent.putExtra("url", url);
        startActivity(intent);}
                     public void tovideo9(View view) {
    
        String url = "android.resource://"+pack+"/"+ R.raw.km3qlha;
        Intent intent = new Intent();
        intent.setClass(this, run.class);
        intent.putExtra("url", url);
        startActivity(intent);}
                                   public void tovideo10(View view) {
    
        String url = "android.resource://"+pack+"/"+ R.raw.la13xi;
        Intent intent = new Intent();
        intent.setClass(this, run.class);
        intent.putExtra("url", url);
        startActivity(intent);}
                         public void tovideo11(View view) {
    
        // Like the others, this passes only the URI string; run takes care of looping and ads
        // itself.
        String url = "android.resource://"+pack+"/"+ R.raw.la13scala;
        Intent intent = new Intent();
        intent.setClass(this, run.class);
        intent.putExtra("url", url);
        startActivity(intent);}
            
                            
                          	}
