/*
 * Shows one reading screen whose texts all come from the launching Intent: a title, the "surah"
 * text and the "mazameen" text. The two texts share one TextView and are swapped by tapping the
 * surah or mazameen label. The screen also loads an adaptive banner and an interstitial, whose
 * unit ids arrive as the "banID" and "intID" extras, and a native ad placed in a card. The click
 * handlers, changeColorToDarkMode and onBackPressed all share the mazameenIsSelected and
 * darkModeEnabled flags. Back handling reads mazameenIsSelected to decide whether to return to the
 * surah text or leave the screen.
 */
package com.dorvano.surahal_qadar;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class DetailActivity extends AppCompatActivity {
    private TextView mazameen,surah,detail;
    /**
     * Text size in sp. Nothing applies it until the first plus or minus press, which sets the size
     * to 32 or 30. Nothing here limits it in either direction.
     */
    private int Fsize=31;
    /**
     * The extras are read throughout the activity, so it must be started with a non-null extras
     * Bundle.
     */
    private Bundle extras;
    private AdView mAdView;
    private LinearLayout adContainerView;
    private Typeface custom_font;
    private FloatingActionButton fabRam;
    /**
     * mazameenIsSelected starts false, so the surah text is shown first. darkModeEnabled tracks
     * only the colors applied by the fabDark toggle.
     */
    private boolean mazameenIsSelected,darkModeEnabled=false;
    private InterstitialAd mInterstitialAd;
    /**
     * nativeAd keeps the last loaded native ad so that onDestroy can release it.
     */
    private UnifiedNativeAd nativeAd,nativeAd1,nativeAd2;
    private ActionBar bar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        extras = getIntent().getExtras();
        bar = getSupportActionBar();
        bar.setTitle(Html.fromHtml("<font color= '#F6F5F5'>Read / پڑھیے</font>"));
        // Night mode is set before setContentView, so the layout is inflated with night resources
        // when the extra is "yes".
        if(extras.getString("darkMode")!=null&&extras.getString("darkMode").equals("yes")){
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        }
        setContentView(R.layout.activity_detail);
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        adContainerView = findViewById(R.id.adView);
        mAdView = new AdView(this);
        mAdView.setAdUnitId(extras.getString("banID"));
        adContainerView.addView(mAdView);

        AdRequest adRequest = new AdRequest.Builder().build();

        // The banner needs a size and a unit id before loadAd. Its size is the anchored adaptive
        // size for the current screen width.
        AdSize adSize = getAdSize();
        mAdView.setAdSize(adSize);

        mAdView.loadAd(adRequest);

        // The interstitial is requested now so that it may be ready when onBackPressed shows it.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(extras.getString("intID"));

        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        SharedPreferences sharedpreferences=getSharedPreferences("MyPREFERENCES", Context.MODE_PRIVATE);
        // "#ff0099cc" is the normal bar color. Turning dark mode off restores this same value.
        bar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#ff0099cc")));
        // The font is loaded once and reapplied every time the detail text is swapped.
        custom_font=Typeface.createFromAsset(this.getAssets(),"fonts/web2_b.otf");
        TextView title=this.findViewById(R.id.title);
        title.setText(extras.getString("title"));
        title.setTypeface(custom_font);
        Surah surObj=new Surah();
        TextView start=this.findViewById(R.id.start);
        start.setText(surObj.getStart());
        start.setTypeface(custom_font);
        detail=this.findViewById(R.id.text);
        detail.setGravity(Gravity.CENTER);
        // The trailing newline is added every time either text is shown.
        detail.setText(extras.getString("surah")+"\n");
        detail.setTypeface(custom_font);
        surah=this.findViewById(R.id.surah);
        surah.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // fabRam is assigned later in onCreate. This is fine because the click can only
                // happen after onCreate returns. The selected label turns red, and the other label
                // takes the current mode's text color.
                fabRam.setVisibility(View.VISIBLE);
                surah.setTextColor(Color.parseColor("#ffcc0000"));
                detail.setGravity(Gravity.CENTER);
                if(!darkModeEnabled){
                    mazameen.setTextColor(Color.BLACK);
                }
                else{
                    mazameen.setTextColor(Color.LTGRAY);
                }
                detail.setText(extras.getString("surah")+"\n");
                detail.setTypeface(custom_font);
                mazameenIsSelected=false;
            }
        });

        mazameen=this.findViewById(R.id.mazameen);
        mazameen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fabRam.setVisibility(View.GONE);
                mazameen.setTextColor(Color.parseColor("#ffcc0000"));
                // The mazameen text is right-aligned, while the surah text is centred. The Ramooz
                // button is hidden while mazameen is shown.
                detail.setGravity(Gravity.RIGHT);
                if(!darkModeEnabled){
                    surah.setTextColor(Color.BLACK);
                }
                else{
                    surah.setTextColor(Color.LTGRAY);
                }

                detail.setText(extras.getString("mazameen")+"\n");
                detail.setTypeface(custom_font);
                mazameenIsSelected=true;
            }
        });

        FloatingActionButton fabDec=findViewById(R.id.fabDec);
        fabDec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The pre-decrement applies the new value at once: 31 becomes 30 on the first
                // press.
                detail.setTextSize(TypedValue.COMPLEX_UNIT_SP,--Fsize);
            }
        });


        FloatingActionButton fabInc=findViewById(R.id.fabInc);
        fabInc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                detail.setTextSize(TypedValue.COMPLEX_UNIT_SP,++Fsize);
            }
        });

        fabRam=findViewById(R.id.fabRamooz);
        fabRam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(DetailActivity.this,Ramooz.class);
                startActivity(intent);
            }
        });

        FloatingActionButton fabDar=findViewById(R.id.fabDark);
        fabDar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The arguments are the background, the text color and the bar color.
                // changeColorToDarkMode flips darkModeEnabled itself, so this test reads the state
                // before the switch.
                if(!darkModeEnabled){
                    changeColorToDarkMode("#313131",Color.LTGRAY,"#313131");
                }
                else {
                    changeColorToDarkMode("#FFFFFF", Color.BLACK,"#ff0099cc");
                }
            }
        });

        FloatingActionButton fabBack=findViewById(R.id.fabBack);
        fabBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This does the same as onBackPressed: the first back press from the mazameen tab
                // returns to the surah tab instead of leaving.
                if(mazameenIsSelected){
                    fabRam.setVisibility(View.VISIBLE);
                    surah.setTextColor(Color.parseColor("#ffcc0000"));
                    detail.setGravity(Gravity.CENTER);
                    mazameen.setTextColor(darkModeEnabled?Color.LTGRAY:Color.BLACK);
                    detail.setText(extras.getString("surah")+"\n");
                    detail.setTypeface(custom_font);
                    mazameenIsSelected=false;
                }
                else{
                    onBackPressed();
                }
            }
        });

        refreshAd();
    }

    /**
     * Flips darkModeEnabled, then repaints the backgrounds, texts, cards and action bar. The new
     * text color goes only to the label that is not selected, so the red highlight stays. For
     * example, with mazameen selected, surah gets lightGrayOrBlack and mazameen stays red.
     */
    private void changeColorToDarkMode(String blackOrWhite,int lightGrayOrBlack,String blueColorOrBlack){
        if(darkModeEnabled){
            darkModeEnabled=false;
        }
        else {
            darkModeEnabled=true;
        }
        detail.setBackgroundColor(Color.parseColor(blackOrWhite));
        detail.setTextColor(lightGrayOrBlack);
        surah.setBackgroundColor(Color.parseColor(blackOrWhite));
        if(mazameenIsSelected){
            surah.setTextColor(lightGrayOrBlack);
        }
        mazameen.setBackgroundColor(Color.parseColor(blackOrWhite));
        if(!mazameenIsSelected){
            mazameen.setTextColor(lightGrayOrBlack);
        }

        ScrollView scroll=findViewById(R.id.scrollView);
        scroll.setBackgroundColor(Color.parseColor(blackOrWhite));

        CardView titleCard=findViewById(R.id.titleCard);
        CardView startCard=findViewById(R.id.startCard);
        CardView detailCard=findViewById(R.id.detailCard);

        titleCard.setBackgroundColor(Color.parseColor(blackOrWhite));
        startCard.setBackgroundColor(Color.parseColor(blackOrWhite));
        detailCard.setBackgroundColor(Color.parseColor(blackOrWhite));
        bar.setBackgroundDrawable(new ColorDrawable(Color.parseColor(blueColorOrBlack)));
        // These views exist only after refreshAd's callback has added the native ad layout. Before
        // that, findViewById returns null, which is why the checks below are needed.
        TextView ad_headline=findViewById(R.id.ad_headline);
        TextView ad_call_to_action=findViewById(R.id.ad_call_to_action);
        if(ad_call_to_action!=null) {
            ad_headline.setBackgroundColor(Color.parseColor(blueColorOrBlack));
        }
        if(ad_headline!=null){
            ad_call_to_action.setBackgroundColor(Color.parseColor(blueColorOrBlack));
        }
    }

    /**
     * For example, 1080 px at density 2.625 gives an ad width of 411 dp.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;
        int adWidth = (int) (adWidthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Requests one native ad using the unit id in R.string.nativea. When it loads, the ad_unified
     * layout is inflated, filled and placed in the fl_adplaceholder card. Video starts muted, and
     * load failures are ignored.
     */
    private void refreshAd() {
        AdLoader.Builder builder = new AdLoader.Builder(this, getResources().getString(R.string.nativea));

        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                CardView frameLayout =
                        findViewById(R.id.fl_adplaceholder);
                UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified, null);
                nativeAd = unifiedNativeAd;
                populateUnifiedNativeAdView(nativeAd, adView);
                // Clearing the card first means a newly loaded ad replaces the old view rather
                // than being added beside it.
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });


        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(true)
                .build();


        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();

        builder.withNativeAdOptions(adOptions);


        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
            }
        }).build();


        adLoader.loadAd(new AdRequest.Builder().build());

    }

    /**
     * Registers the media, headline and call-to-action views with adView, then fills them from the
     * ad. setNativeAd comes last so that it is linked to views that are already registered.
     */
    private void populateUnifiedNativeAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {

        MediaView mediaView = adView.findViewById(R.id.ad_media);

        adView.setMediaView(mediaView);

        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));

        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));


        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        adView.getMediaView().setMediaContent(nativeAd.getMediaContent());


        if (nativeAd.getCallToAction() == null) {
            // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
            // call to action.
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        adView.setNativeAd(nativeAd);

        VideoController vc = nativeAd.getVideoController();

    }

    /**
     * When mazameen is shown, back returns to the surah tab and resets its colors. Otherwise, the
     * interstitial is shown and the activity is finished.
     */
    @Override
    public void onBackPressed() {
        if(mazameenIsSelected){
            fabRam.setVisibility(View.VISIBLE);
            surah.setTextColor(Color.parseColor("#ffcc0000"));
            detail.setGravity(Gravity.CENTER);
            mazameen.setTextColor(darkModeEnabled?Color.LTGRAY:Color.BLACK);
            detail.setText(extras.getString("surah")+"\n");
            detail.setTypeface(custom_font);
            mazameenIsSelected=false;
        }
        else {
            if(mInterstitialAd.isLoaded()||!mazameenIsSelected){
                mInterstitialAd.show();
                super.onBackPressed();
            }
        }
    }

    /**
     * Releases the native ad, if one loaded, and the banner before the activity goes away.
     */
    @Override
    protected void onDestroy() {
        if(nativeAd!=null){
            nativeAd.destroy();
        }
        mAdView.destroy();
        super.onDestroy();
    }
}
