/*
 * Shows one of six fixed arrays of drawable IDs in a ViewPager, alongside a banner ad and an
 * interstitial ad. The choice of array, the starting page and both ad unit IDs all come from the
 * launching intent's extras. onCreate keeps the extras bundle, sets up and loads both ads, then
 * builds an adapter from the array that matches the "option" string and moves the pager to
 * "currentItem". getAdSize sizes the banner from the screen width. onBackPressed shows the
 * preloaded interstitial if it is ready, and onDestroy releases the banner.
 */
package com.dorvano.surahal_qadar;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Menu;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MainActivity extends Activity {



    private ViewPager viewPager;
    private adapter pagerAdapter;
    private AdView mAdView;
    private InterstitialAd mInterstitialAd;
    /**
     * Kept from the launching intent and read only in onCreate, which expects the keys banID,
     * intID, option and currentItem.
     */
    private Bundle extras;
    /**
     * akbarArray holds 34 drawable IDs and is chosen when option is "1"; the whole array is passed
     * to the adapter unchanged.
     */
    private int[] akbarArray = {
    		R.drawable.thirtyf,
    		R.drawable.thirtyth,
    		R.drawable.thirtytw,
    		R.drawable.thirtyo,
    		R.drawable.thirty,
    		R.drawable.twentyn,
    		R.drawable.twentye,
    		R.drawable.twentysev,
    		R.drawable.twentys,
    		R.drawable.twentyfiv,
    		R.drawable.twentyf,
    		R.drawable.twentythr,
    		R.drawable.twentyt,
    		R.drawable.twentyo,
    		R.drawable.twenty,
    		R.drawable.nineteen,
    		R.drawable.eighteen,
    		R.drawable.seventeen,
    		R.drawable.sixteen,
    		R.drawable.fifteen,
    		R.drawable.fourteen,
    		R.drawable.thirteen,
    		R.drawable.twelve,
    		R.drawable.eleven,
    		R.drawable.ten,
    		R.drawable.nine,
    		R.drawable.eight,
    		R.drawable.seven,
    		R.drawable.six,
    		R.drawable.five,
    		R.drawable.four,
    		R.drawable.three,
    		R.drawable.two,
    		R.drawable.one,
    };
    
    /**
     * Chosen for option "2" (11 IDs); the arrays below follow in declared order for options "3" to
     * "6".
     */
    private int[] muqadasArray = {
        		R.drawable.meleven,
        		R.drawable.mten,
        		R.drawable.mnine,
        		R.drawable.meight,
        		R.drawable.mseven,
        		R.drawable.msix,
        		R.drawable.mfive,
        		R.drawable.mfour,
        		R.drawable.mthree,
        		R.drawable.mtwo,
        		R.drawable.mone,
    };
    
  
    private int[] lakhiArray = {
        		R.drawable.eightl,
        		R.drawable.sevenl,
        		R.drawable.sixl,
        		R.drawable.fivel,
        		R.drawable.fourl,
        		R.drawable.threel,
        		R.drawable.twol,
        		R.drawable.onel,
    };
    private int[] tajArray = {
        		R.drawable.tfour,
        		R.drawable.tthree,
        		R.drawable.ttwo,
        		R.drawable.tone,
    };
    private int[] ganjArray = {
        		R.drawable.gten,
				R.drawable.gnine,
				R.drawable.geight,
				R.drawable.gseven,
				R.drawable.gsix,
				R.drawable.gfive,
        		R.drawable.gfour,
        		R.drawable.gthree,
        		R.drawable.gtwo,
        		R.drawable.gone,
    };
    
    private int[] akashaArray = {
        		R.drawable.aeight,
				R.drawable.aseven,
				R.drawable.asix,
        		R.drawable.afive,
        		R.drawable.afour,
        		R.drawable.athree,
        		R.drawable.atwo,
        		R.drawable.aone,
    };
    

    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        extras = getIntent().getExtras();
        // Initialization is started and its callback does nothing, so the ad loads below are
        // issued without waiting for it to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // The banner is created in code and added to the container with id adView, so its unit ID
        // can come from the banID extra.
        LinearLayout ll=findViewById(R.id.adView);
        mAdView = new AdView(this);
        mAdView.setAdUnitId(extras.getString("banID"));
        ll.addView(mAdView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The SDK needs the ad size and unit ID set on an AdView before loadAd, so both are set
        // first.
        AdSize adSize = getAdSize();
        mAdView.setAdSize(adSize);
        mAdView.loadAd(adRequest);
        // The interstitial is loaded now, long before it is needed, so it may be ready by the time
        // back is pressed.
        mInterstitialAd=new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(extras.getString("intID"));
        
        AdRequest adRequest2 = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest2);
        viewPager = findViewById(R.id.pager);
        // option is compared as a string: "1" through "6" select the six arrays in the order they
        // are declared above.
        if (extras.getString("option").equals("1")) {
			pagerAdapter = new adapter(MainActivity.this, akbarArray);
		} else if (extras.getString("option").equals("2")) {
			pagerAdapter = new adapter(MainActivity.this, muqadasArray);
		} else if (extras.getString("option").equals("3")) {
			pagerAdapter = new adapter(MainActivity.this, lakhiArray);
		} else if (extras.getString("option").equals("4")) {
			pagerAdapter = new adapter(MainActivity.this, tajArray);
		} else if (extras.getString("option").equals("5")) {
			pagerAdapter = new adapter(MainActivity.this, ganjArray);
		} else if (extras.getString("option").equals("6")) {
			pagerAdapter = new adapter(MainActivity.this, akashaArray);
		}
        viewPager.setAdapter(pagerAdapter);
        // getInt returns 0 when currentItem is absent, so the pager then opens on its first page.
        viewPager.setCurrentItem(extras.getInt("currentItem"));
    }

    /**
     * Converts the display width from pixels to dp. For example, 1080 px at density 3.0 gives 360;
     * at density 2.625 it gives 411.4, which the cast truncates to 411.
     */
    private AdSize getAdSize() {
        // Use the screen width in dp as the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        int adWidth = (int) (outMetrics.widthPixels / outMetrics.density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }


    @Override
    public void onBackPressed() {
    	 // The ad is shown only if loading has finished, and super.onBackPressed runs in both
    	 // cases right after.
    	 if (mInterstitialAd.isLoaded()) {
    		 mInterstitialAd.show();
             
         } 
         super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Releases the banner that onCreate built and added to the layout.
        mAdView.destroy();
        super.onDestroy();
    }
    
    

    /**
     * Returns true without adding items, so the menu is created empty.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }
}
