/*
 * Builds the app's main menu: a screen of tiles that open reading screens, small toggles that
 * bookmark those readings, floating buttons that recolour the tiles, and banner, rewarded and
 * native ads. onCreate does all the wiring in one pass. It seeds SharedPreferences on first run,
 * starts the ad loads, binds the tiles and toggles, paints the stored bookmark and theme state,
 * then requests three native ads. Tiles open DetailActivity with a title and two text bodies, or
 * MainActivity with an option code and a page index. Bookmark toggles and theme buttons write
 * through one shared editor, and the next onCreate reads the same keys back to restore icons and
 * colours. onBackPressed offers the rewarded ad, and onDestroy releases the banner and any native
 * ads that arrived.
 */
package com.dorvano.surahal_qadar;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.github.clans.fab.FloatingActionButton;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.reward.RewardedVideoAd;

/**
 * Extends AppCompatActivity so getSupportActionBar is available for the coloured title set at the
 * start of onCreate.
 */
public class MenuActivity extends AppCompatActivity {
    private ActionBar bar;
    /**
     * Menu tiles, plus top, a header tile with no click handler, and bookmark, which opens the
     * bookmark list. setRandomColour and setBackgroundColor each repaint all of these, so a tile
     * added here needs a line in both methods or it keeps its layout background when the theme
     * changes.
     */
    private Button shams, taj, lakhi, muqadas, akbar, ganj, akasha, hashar, dakhan, taghabun, mujadilah,
            munafeqoon, jumah, yaseen, rehman, waqya, hadeed, kahf, sajda,
            muzamil, mulk, nabba, fajr, mominoon, noor, furqan, qul, shuara, naml, muh, room, jinn,
            top, bookmark, last30Surah;
    /**
     * Bookmark toggles, one per bookmarkable tile (shams has none). A toggle shows the filled icon
     * when its preference key holds 1 and the outline icon after a removal.
     */
    private TextView akbarb, tajb, lakhib, muqadasb, ganjb, akashab, hasharb, dakhanb,
            taghabunb, mujadilahb, jumahb, munafeqoonb, yaseenb, rehmanb, waqyab,
            hadeedb, kahfb, sajdab, muzamilb, mulkb, nabbab, fajrb, mominoonb,
            noorb, furqanb, shuarab, namlb, roomb, muhb, jinnb, last30Surahb, qulb;
    /**
     * Layout container that receives the AdView created in onCreate as a child.
     */
    private LinearLayout adContainerView;
    /**
     * Banner created and loaded in onCreate, then destroyed in onDestroy.
     */
    private AdView mAdView;
    private InterstitialAd mInterstitialAd;
    /**
     * Fetched once in onCreate and shown from onBackPressed, but only if loading has finished by
     * then.
     */
    private RewardedVideoAd mRewardedVideoAd;
    /**
     * Preference file "MyPREFERENCES" in private mode. It holds the theme keys color and barColor,
     * the bookmarks counter, one flag per item and the five strings saveToBookmarks writes for
     * each item.
     */
    private SharedPreferences sharedpreferences;
    /**
     * One editor shared by onCreate, the bookmark helpers, the theme buttons and the Random
     * button. Each writer calls commit, which writes synchronously, so a read made right after a
     * handler returns already sees its values.
     */
    private SharedPreferences.Editor editor;
    /**
     * Native ads, one per placeholder: nativeAd for fl_adplaceholder, nativeAd1 and nativeAd2 for
     * the other two. The load callback in refreshAd assigns them, and each stays null until its ad
     * arrives, which is why onDestroy checks for null.
     */
    private UnifiedNativeAd nativeAd;
    private UnifiedNativeAd nativeAd1;
    private UnifiedNativeAd nativeAd2;

    /**
     * Order matters in this method. setContentView must run before any findViewById. Every toggle
     * field must be assigned before checkForbookmarks, and every tile before setRandomColour and
     * setBackgroundColor, because those methods call into the fields directly.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bar = getSupportActionBar();
        // The font tag in this HTML string colours the title; Html.fromHtml turns it into styled
        // text that the action bar shows as is.
        bar.setTitle(Html.fromHtml("<font color= '#F6F5F5'>Select Option / منتخب کریں</font>"));

        setContentView(R.layout.activity_menu);
        // The completion listener is empty, and nothing below waits for it: the banner, rewarded
        // and native requests are all sent straight after this call returns.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        sharedpreferences = getSharedPreferences("MyPREFERENCES", Context.MODE_PRIVATE);
        editor = sharedpreferences.edit();
        // First-run seeding. When "color" is absent, getInt returns the -1 default and this block
        // writes a zero for every bookmark key, a zero counter and the theme sentinels. After
        // that, "color" holds 0 or a drawable resource id stored by a theme button, and neither is
        // ever -1, so the shown code does not seed again.
        if (sharedpreferences.getInt("color", -1) == -1) {
            editor.putInt("color", 0);
            // "random" is a sentinel, not a colour. The code after setRandomColour checks for it
            // before calling parseColor, which would throw IllegalArgumentException on this
            // string.
            editor.putString("barColor", "random");
            // Bookmark counter. The bookmark list tile opens only while it is non-zero; each save
            // adds one and each removal subtracts one.
            editor.putInt("bookmarks", 0);
            editor.putInt("taj", 0);
            editor.putInt("akbar", 0);
            editor.putInt("muqadas", 0);
            editor.putInt("lakhi", 0);
            editor.putInt("ganj", 0);
            editor.putInt("akasha", 0);
            editor.putInt("hashar", 0);
            editor.putInt("dakhan", 0);
            editor.putInt("taghabun", 0);
            editor.putInt("mujadilah", 0);
            // The jumah tile uses key "juma", and munafeqoon below uses "munafiqoon". The toggle
            // handlers and checkForbookmarks use the same spellings, so renaming a key means
            // changing it in all three places or old bookmarks stop showing.
            editor.putInt("juma", 0);
            editor.putInt("munafiqoon", 0);
            editor.putInt("rehman", 0);
            editor.putInt("yaseen", 0);
            editor.putInt("waqya", 0);
            editor.putInt("hadeed", 0);
            editor.putInt("kahf", 0);
            editor.putInt("sajda", 0);
            editor.putInt("muzamil", 0);
            editor.putInt("mulk", 0);
            editor.putInt("nabba", 0);
            editor.putInt("fajr", 0);
            editor.putInt("mominoon", 0);
            editor.putInt("noor", 0);
            editor.putInt("furqan", 0);
            editor.putInt("shuara", 0);
            editor.putInt("naml", 0);
            editor.putInt("room", 0);
            editor.putInt("muh", 0);
            editor.putInt("jinn", 0);
            editor.putInt("last30", 0);
            editor.putInt("qul", 0);
        }
        // The commit sits outside the if. On later launches nothing is pending, so it writes
        // nothing new.
        editor.commit();
        // The banner is built in code and placed in this container. Its unit id comes from the
        // banner_menu string, the same id each tile passes on to the next screen as banID.
        adContainerView = findViewById(R.id.adView);
        mAdView = new AdView(this);
        mAdView.setAdUnitId(getString(R.string.banner_menu));
        adContainerView.addView(mAdView);
        AdRequest adRequest = new AdRequest.Builder().build();

        // An AdView needs its unit id and size set before loadAd, so the size is applied between
        // addView and loadAd. getAdSize derives an adaptive size from the screen width.
        AdSize adSize = getAdSize();
        mAdView.setAdSize(adSize);
        mAdView.loadAd(adRequest);
        // Loading now gives the rewarded ad time to be ready before the user presses back.
        // onBackPressed checks isLoaded and skips it otherwise.
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        mRewardedVideoAd.loadAd(getResources().getString(R.string.rewarder_id), new AdRequest.Builder().build());
        top = findViewById(R.id.top);
        // getHeight returns the screen height in dp, and each tile gets a third of it by integer
        // division. Example: a 2340-pixel-tall screen at density 3.0 gives 780, so this header
        // gets 260.
        top.setHeight(getHeight() / 3);

        bookmark = findViewById(R.id.bookmark);
        // A non-zero "color" is the drawable id a theme button stored, so it is used directly as
        // this tile's background. 0 means no theme has been chosen, and hologreenlight is used
        // instead.
        if (sharedpreferences.getInt("color", 0) != 0) {
            bookmark.setBackground(getResources().getDrawable(sharedpreferences.getInt("color", 0)));
        } else {
            bookmark.setBackground(getResources().getDrawable(R.drawable.hologreenlight));
        }
        bookmark.setHeight(getHeight() / 3);
        bookmark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The counter is seeded to 0 and moves by one per save or removal. Zero shows the
                // empty toast and any other value opens BookmarkActivity. Example: saving one item
                // takes it from 0 to 1 and this tap opens the list; removing that item brings it
                // back to 0 and the toast shows.
                if (sharedpreferences.getInt("bookmarks", -1) != 0) {

                    Intent intent = new Intent(MenuActivity.this, BookmarkActivity.class);
                    startActivity(intent);
                } else {
                    Toast.makeText(getApplicationContext(), "No Bookamrks Found!", Toast.LENGTH_SHORT).show();
                }
            }
        });

        shams = findViewById(R.id.shams);
        shams.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // DetailActivity receives the interstitial and banner unit ids, a title, the text
                // from Surah and the mazameen string. Both getters run on new instances built at
                // each click, so nothing is cached here.
                Intent intent = new Intent(MenuActivity.this, DetailActivity.class);
                intent.putExtra("intID", getResources().getString(R.string.inter));
                intent.putExtra("banID", getResources().getString(R.string.banner_menu));
                intent.putExtra("title", "سورۃ القدر");
                intent.putExtra("surah", new Surah().getQadar());
                intent.putExtra("mazameen", new mazameen().getQadar());
                startActivity(intent);
                // Unlike every other tile, this one also finishes the menu after starting the next
                // screen, removing the menu from the back stack.
                finish();
            }
        });
        // shams has no bookmark toggle, so only its height is set.
        shams.setHeight(getHeight() / 3);

        akbar = findViewById(R.id.akbar);
        akbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // MainActivity tiles pass an "option" code as a string and a "currentItem" page
                // index as an int instead of text. The toggle below saves the same pair as "1" and
                // "33", so the launch extras and the bookmark strings must be edited together.
                Intent intent = new Intent(MenuActivity.this, MainActivity.class);
                intent.putExtra("intID", getResources().getString(R.string.inter));
                intent.putExtra("banID", getResources().getString(R.string.banner_menu));
                intent.putExtra("option", "1");
                intent.putExtra("currentItem", 33);

                startActivity(intent);
            }
        });
        akbar.setHeight(getHeight() / 3);
        akbarb = findViewById(R.id.bookmarkAkbar);
        akbarb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A stored 1 means saved. Any other value, including the -1 returned for a missing
                // key, takes the save branch. Example: on a fresh install the first tap reads 0,
                // saves and shows the filled icon; the second tap reads 1, removes and shows the
                // outline.
                if (sharedpreferences.getInt("akbar", -1) == 1) {
                    removeFromBookmarks("akbar", 0);
                    akbarb.setBackground(getResources().getDrawable(R.drawable.ic_bookmark_border_black_24dp));
                    Toast.makeText(getApplicationContext(), "Bookamrk Removed!", Toast.LENGTH_SHORT).show();
                } else {
                    saveToBookmarks(getResources().getString(R.string.inter), getResources().getString(R.string.banner_menu), "درود اکبر", "1", "33", "akbar");
                    Toast.makeText(getApplicationContext(), "Bookamrked!", Toast.LENGTH_SHORT).show();
                    akbarb.setBackground(getResources().getDrawable(R.drawable.ic_bookmark_black_24dp));
                }
            }
        });

        lakhi = findViewById(R.id.lakhi);
        lakhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MenuActivity.this, MainActivity.class);
                intent.putExtra("intID", getResources().getString(R.string.inter));
                intent.putExtra("banID", getResources().getString(R.string.banner_menu));
                intent.putExtra("option", "3");
                // Page index 7 is also used by the akasha tile, and the two are told apart only by
                // their option codes, 3 here and 6 there.
                intent.putExtra("currentItem", 7);

                startActivity(intent);
            }
        });
        lakhi.setHeight(getHeight() / 3);
        lakhib = findViewById(R.id.bookmarkLakhi);
        lakhib.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (sharedpreferences.getInt("lakhi", -1) == 1) {
                    removeFromBookmarks("lakhi", 0);
                    lakhib.setBackground(getResources().getDrawable(R.drawable.ic_bookmark_border_black_24dp));
                    Toast.makeText(getApplicationContext(), "Bookamrk Removed!", Toast.LENGTH_SHORT).show();
                } else {
                    // The saved "3" and "7" mirror the option and currentItem extras of the launch
                    // above.
                    saveToBookmarks(getResources().getString(R.string.inter), getResources().getString(R.string.banner_menu), "درود لکھی", "3", "7", "lakhi");
                    Toast.makeText(getApplicationContext(), "Bookamrked!", Toast.LENGTH_SHORT).show();
                    lakhib.setBackground(getResources().getDrawable(R.drawable.ic_bookmark_black_24dp));
                }
            }
        });

        muqadas = findViewById(R.id.muqadas);
        muqadas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MenuActivity.this, MainActivity.class);
                intent.putExtra("intID", getResources().getString(R.string.inter));
                intent.putExtra("banID", getResources().getString(R.string.banner_menu));
                intent.putExtra("option", "2");
                // Option 2 opens at page 10. This pair reappears as strings in the toggle below.
                intent.putExtra("currentItem", 10);

                startActivity(intent);
            }
        });
        muqadasb = findViewById(R.id.bookmarkMuqadas);
        muqadasb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (sharedpreferences.getInt("muqadas", -1) == 1) {
                    removeFromBookmarks("muqadas", 0);
                    muqadasb.setBackground(getResources().getDrawable(R.drawable.ic_bookmark_border_black_24dp));
                    Toast.makeText(getApplicationContext(), "Bookamrk Removed!", Toast.LENGTH_SHORT).show();
                } else {
                    // "2" and "10" must match the launch extras above; if one side changes alone,
                    // the stored pair and the tile disagree about which page this item is.
                    saveToBookmarks(getResources().getString(R.string.inter), getResources().getString(R.string.banner_menu), "درود مقدس", "2", "10", "muqadas");

                    Toast.makeText(getApplicationContext(), "Bookamrked!", Toast.LENGTH_SHORT).show();
                    muqadasb.setBackground(getResources().getDrawable(R.drawable.ic_bookmark_black_24dp));
                }
            }
        });

        taj = findViewById(R.id.taj);
        taj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MenuActivity.this, MainActivity.class);
                intent.putExtra("intID", getResources().getString(R.string.inter));
                intent.putExtra("banID", getResources().getString(R.string.banner_menu));
                intent.putExtra("option", "4");
                // Option 4 with page index 3; the toggle below stores the same pair as "4" and
                // "3".
                intent.putExtra("currentItem", 3);

                startActivity(intent);
            }
        });
        taj.setHeight(getHeight() / 3);
        tajb = findViewById(R.id.bookmarkTaj);
        tajb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (sharedpreferences.getInt("taj", -1) == 1) {
                    removeFromBookmarks("taj", 0);
                    tajb.setBackground(getResources().getDrawable(R.drawable.ic_bookmark_border_black_24dp));
                    Toast.makeText(getApplicationContext(), "Bookamrk Removed!", Toast.LENGTH_SHORT).show();
                } else {
                    // Strings "4" and "3" go into the surah and mazameen slots under the prefix
                    // "taj".
                    saveToBookmarks(getResources().getString(R.string.inter), getResources().getString(R.string.banner_menu), "درود تاج", "4", "3", "taj");

                    Toast.makeText(getApplicationContext(), "Bookamrked!", Toast.LENGTH_SHORT).show();
                    tajb.setBackground(getResources().getDrawable(R.drawable.ic_bookmark_black_24dp));
                }
            }
        });

        ganj = findViewById(R.id.ganj);
        ganj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MenuActivity.this, MainActivity.class);
                intent.putExtra("intID", getResources().getString(R.string.inter));
                intent.putExtra("banID", getResources().getString(R.string.banner_menu));
                intent.putExtra("option", "5");
                // Option 5 opens at page 9, stored below as "5" and "9".
                intent.putExtra("currentItem", 9);

                startActivity(intent);
            }
        });
        ganj.setHeight(getHeight() / 3);
        ganjb = findViewById(R.id.bookmarkGanj);
        ganjb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (sharedpreferences.getInt("ganj", -1) == 1) {
                    removeFromBookmarks("ganj", 0);
                    ganjb.setBackground(getResources().getDrawable(R.drawable.ic_bookmark_border_black_24dp));
                    Toast.makeText(getApplicationContext(), "Bookamrk Removed!", Toast.LENGTH_SHORT).show();
                } else {
                    // The saved pair mirrors option 5 and page 9 from the launch above.
                    saveToBookmarks(getResources().getString(R.string.inter), getResources().getString(R.string.banner_menu), "گنج العرش", "5", "9", "ganj");

                    Toast.makeText(getApplicationContext(), "Bookamrked!", Toast.LENGTH_SHORT).show();
                    ganjb.setBackground(getResources().getDrawable(R.drawable.ic_bookmark_black_24dp));
                }
            }
        });

        akasha = findViewById(R.id.akasha);
        akasha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MenuActivity.this, MainActivity.class);
                intent.putExtra("intID", getResources().getString(R.string.inter));
                intent.putExtra("banID", getResources().getString(R.string.banner_menu));
                intent.putExtra("option", "6");
                // Page 7 again, shared with lakhi; option 6 is what sets this tile apart.
                intent.putExtra("currentItem", 7);

                startActivity(intent);
            }
        });
        akasha.setHeight(getHeight() / 3);
        akashab = findViewById(R.id.bookmarkAkasha);
        akashab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sharedpreferences.getInt("akasha", -1) == 1) {
                    removeFromBookmarks("akasha", 0);
                    akashab.setBackground(getResources().getDrawable(R.drawable.ic_bookmark_border_black_24dp));
                    Toast.makeText(getApplicationContext(), "Bookamrk Removed!", Toast.LENGTH_SHORT).show();
                } else {
                    // Stores "6" and "7" under the prefix "akasha", so it does not collide with
                    // lakhi's "3" and "7" even though both hold page 7.
                    saveToBookmarks(getResources().getString(R.string.inter), getResources().getString(R.string.banner_menu), "دعائے عکاشہ", "6", "7", "akasha");
                    Toast.makeText(getApplicationContext(), "Bookamrked!", Toast.LENGTH_SHORT).show();
                    akashab.setBackground(getResources().getDrawable(R.drawable.ic_bookmark_black_24dp));
                }
            }
        });

        hashar = findViewById(R.id.hashar);
        hashar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // From this tile on, every tile opens DetailActivity with full text, and its
                // toggle stores that text itself rather than an option code.
                Intent intent = new Intent(MenuActivity.this, DetailActivity.class);
                intent.putExtra("intID", getResources().getString(R.string.inter));
                intent.putExtra("banID", getResources().getString(R.string.banner_menu));
                intent.putExtra("title", "سورۃ الحشر");
                intent.putExtra("surah", new Surah().getHashar());
                intent.putExtra("mazameen", new mazameen().getHashar());
                startActivity(intent);
            }
        });
        hashar.setHeight(getHeight() / 3);
        hasharb = findViewById(R.id.bookmarkHashar);
        hasharb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the "hashar" flag. A missing key gives -1 and counts as not saved.
                if (sharedpreferences.getInt("hashar", -1) == 1) {
                    removeFromBookmarks("hashar", 0);
                    hasharb.setBackground(getResources().getDrawable(R.drawable.ic_bookmark_border_black_24dp));
                    Toast.makeText(getApplicationContext(), "Bookamrk Removed!", Toast.LENGTH_SHORT).show();
                } else {
                    // putString stores the text as it is at this moment. A later change to what
                    // Surah or mazameen return does not reach an existing bookmark until it is
                    // removed and saved again.
                    saveToBookmarks(getResources().getString(R.string.inter), getResources().getString(R.string.banner_menu), "سورۃ الحشر", new Surah().getHashar(), new mazameen().getHashar(), "hashar");
                    Toast.makeText(getApplicationContext(), "Bookamrked!", Toast.LENGTH_SHORT).show();
                    hasharb.setBackground(getResources().getDrawable(R.drawable.ic_bookmark_black_24dp));
                }
            }
        });


        // dakhan repaints with the theme drawable in setBackgroundColor and with holoredlight in
        // setRandomColour.
        dakhan = findViewById(R.id.dakhan);
        dakhan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same extras as the other DetailActivity tiles; only the title and the two getter
                // names change per tile.
                Intent intent = new Intent(MenuActivity.this, DetailActivity.class);
                intent.putExtra("intID", getResources().getString(R.string.inter));
                intent.putExtra("banID", getResources().getString(R.string.banner_menu));
                intent.putExtra("title", "سورۃ الدخان");
                intent.putExtra("surah", new Surah().getDakhan());
                intent.putExtra("mazameen", new mazameen().getDakhan());
                startActivity(intent);
            }
        });
        dakhan.setHeight(getHeight() / 3);
        dakhanb = findViewById(R.id.bookmarkDakhan);
        dakhanb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // checkForbookmarks reads this same "dakhan" key on the next onCreate to restore
                // the filled icon.
                if (sharedpreferences.getInt("dakhan", -1) == 1) {
                    removeFromBookmarks("dakhan", 0);
                    dakhanb.setBackground(getResources().getDrawable(R.drawable.ic_bookmark_border_black_24dp));
                    Toast.makeText(getApplicationContext(), "Bookamrk Removed!", Toast.LENGTH_SHORT).show();
                } else {
                    // After this commit the preferences hold dakhanintID, dakhanbanID,
                    // dakhantitle, dakhansurah and dakhanmazameen, and the dakhan flag is set to
                    // 1.
                    saveToBookmarks(getResources().getString(R.string.inter), getResources().getString(R.string.banner_menu), "سورۃ الدخان", new Surah().getDakhan(), new mazameen().getDakhan(), "dakhan");
                    Toast.makeText(getApplicationContext(), "Bookamrked!", Toast.LENGTH_SHORT).show();
                    dakhanb.setBackground(getResources().getDrawable(R.drawable.ic_bookmark_black_24dp));
                }
            }
        });

        taghabun = findViewById(R.id.taghabun);
        taghabun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click builds its intent from scratch, so the title and text reflect the
                // getters as they are at click time.
                Intent intent = new Intent(MenuActivity.this, DetailActivity.class);
                intent.putExtra("intID", getResources().getString(R.string.inter));
                intent.putExtra("banID", getResources().getString(R.string.banner_menu));
                intent.putExtra("title", "سورۃ التغابن");
                intent.putExtra("surah", new Surah().getTaghabun());
                intent.putExtra("mazameen", new mazameen().getTaghabun());
                startActivity(intent);
            }
        });
        taghabun.setHeight(getHeight() / 3);
        taghabunb = findViewById(R.id.bookmarkTaghabun);
        taghabunb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Taps are handled one at a time on the main thread and each commit finishes
                // before the next tap is read, so rapid taps alternate cleanly between save and
                // remove.
                if (sharedpreferences.getInt("taghabun", -1) == 1) {
                    removeFromBookmarks("taghabun", 0);
                    taghabunb.setBackground(getResources().getDrawable(R.drawable.ic_bookmark_border_black_24dp));
                    Toast.makeText(getApplicationContext(), "Bookamrk Removed!", Toast.LENGTH_SHORT).show();
                } else {
                    // The counter goes up by one here and down by one in the removal branch,
                    // keeping the bookmark list tile in step with the number of saved flags.
                    saveToBookmarks(getResources().getString(R.string.inter), getResources().getString(R.string.banner_menu), "سورۃ التغابن", new Surah().getTaghabun(), new mazameen().getTaghabun(), "taghabun");

                    Toast.makeText(getApplicationContext(), "Bookamrked!", Toast.LENGTH_SHORT).show();
                    taghabunb.setBackground(getResources().getDrawable(R.drawable.ic_bookmark_black_24dp));
                }
            }
        });
        // mujadilah is a flat-colour tile: both colour routines give it a plain colour rather than
        // a drawable.
        mujadilah = findViewById(R.id.mujadilah);
        mujadilah.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title passed here is the one DetailActivity receives; the bookmark below
                // stores its own title string.
                Intent intent = new Intent(MenuActivity.this, DetailActivity.class);
                intent.putExtra("intID", getResources().getString(R.string.inter));
                intent.putExtra("banID", getResources().getString(R.string.banner_menu));
                intent.putExtra("title", "سورۃ مجادلہ");
                intent.putExtra("surah", new Surah().getMujadilah());
                intent.putExtra("mazameen", new mazameen().getMujadilah());
                startActivity(intent);
            }
        });
        mujadilah.setHeight(getHeight() / 3);
        mujadilahb = findViewById(R.id.bookmarkؐMujadilah);
        mujadilahb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A removal writes 0 to "mujadilah" and leaves its saved strings in place for the
                // next save to overwrite.
                if (sharedpreferences.getInt("mujadilah", -1) == 1) {
                    removeFromBookmarks("mujadilah", 0);
                    mujadilahb.setBackground(getResources().getDrawable(R.drawable.ic_bookmark_border_black_24dp));
                    Toast.makeText(getApplicationContext(), "Bookamrk Removed!", Toast.LENGTH_SHORT).show();
                } else {
                    // The item key is the prefix for all five saved strings, so two items with
                    // similar titles still get separate entries.
                    saveToBookmarks(getResources().getString(R.string.inter), getResources().getString(R.string.banner_menu), "سورۃ المجادلہ", new Surah().getMujadilah(), new mazameen().getMujadilah(), "mujadilah");

                    Toast.makeText(getApplicationContext(), "Bookamrked!", Toast.LENGTH_SHORT).show();
                    mujadilahb.setBackground(getResources().getDrawable(R.drawable.ic_bookmark_black_24dp));
                }
            }
        });
        jumah = findViewById(R.id.jumah);
        jumah.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Surah().getJumah() and mazameen().getJumah() supply the two text extras.
                Intent intent = new Intent(MenuActivity.this, DetailActivity.class);
                intent.putExtra("intID", getResources().getString(R.string.inter));
                intent.putExtra("banID", getResources().getString(R.string.banner_menu));
                intent.putExtra("title", "سورۃ الجمعہ");
                intent.putExtra("surah", new Surah().getJumah());
                intent.putExtra("mazameen", new mazameen().getJumah());
                startActivity(intent);
            }
        });
        jumah.setHeight(getHeight() / 3);
        jumahb = findViewById(R.id.bookmarkؐJumah);
        jumahb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The flag key is "juma", not "jumah"; it matches the seed in onCreate and the
                // check in checkForbookmarks.
                if (sharedpreferences.getInt("juma", -1) == 1) {
                    removeFromBookmarks("juma", 0);
                    jumahb.setBackground(getResources().getDrawable(R.drawable.ic_bookmark_border_black_24dp));
                    Toast.makeText(getApplicationContext(), "Bookamrk Removed!", Toast.LENGTH_SHORT).show();
                } else {
                    // The last argument "juma" becomes both the flag key and the prefix, so the
                    // strings land under jumaintID, jumatitle and so on.
                    saveToBookmarks(getResources().getString(R.string.inter), getResources().getString(R.string.banner_menu), "سورۃ الجمعہ", new Surah().getJumah(), new mazameen().getJumah(), "juma");

                    Toast.makeText(getApplicationContext(), "Bookamrked!", Toast.LENGTH_SHORT).show();
                    jumahb.setBackground(getResources().getDrawable(R.drawable.ic_bookmark_black_24dp));
                }
            }
        });

        munafeqoon = findViewById(R.id.munafeqoon);
        munafeqoon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same launch pattern; the title and the getMunafeqoon getters are all that
                // differ.
                Intent intent = new Intent(MenuActivity.this, DetailActivity.class);
                intent.putExtra("intID", getResources().getString(R.string.inter));
                intent.putExtra("banID", getResources().getString(R.string.banner_menu));
                intent.putExtra("title", "سورۃ المنافقون");
                intent.putExtra("surah", new Surah().getMunafeqoon());
                intent.putExtra("mazameen", new mazameen().getMunafeqoon());
                startActivity(intent);
            }
        });
        munafeqoon.setHeight(getHeight() / 3);
        munafeqoonb = findViewById(R.id.bookmarkؐMunafeqoon);
        munafeqoonb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The flag key is spelled "munafiqoon", unlike the field and getter names; all
                // readers of the flag use that spelling.
                if (sharedpreferences.getInt("munafiqoon", -1) == 1) {
                    removeFromBookmarks("munafiqoon", 0);
                    munafeqoonb.setBackground(getResources().getDrawable(R.drawable.ic_bookmark_border_black_24dp));
                    Toast.makeText(getApplicationContext(), "Bookamrk Removed!", Toast.LENGTH_SHORT).show();
                } else {
                    // Passing "munafiqoon" here keeps the saved strings under the same prefix as
                    // the flag.
                    saveToBookmarks(getResources().getString(R.string.inter), getResources().getString(R.string.banner_menu), "سورۃ المنافقون", new Surah().getMunafeqoon(), new mazameen().getMunafeqoon(), "munafiqoon");

                    Toast.makeText(getApplicationContext(), "Bookamrked!", Toast.LENGTH_SHORT).show();
                    munafeqoonb.setBackground(getResources().getDrawable(R.drawable.ic_bookmark_black_24dp));
                }
            }
        });


        yaseen = findViewById(R.id.yaseen);
        yaseen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Two new objects are built per click and one getter is called on each; each
                // getter is called again when this item is bookmarked.
                Intent intent = new Intent(MenuActivity.this, DetailActivity.class);
                intent.putExtra("intID", getResources().getString(R.string.inter));
                intent.putExtra("banID", getResources().getString(R.string.banner_menu));
                intent.putExtra("title", "سورۃ یٰس");
                intent.putExtra("surah", new Surah().getYaseen());
                intent.putExtra("mazameen", new mazameen().getYaseen());
                startActivity(intent);
            }
        });
        yaseen.setHeight(getHeight() / 3);
        yaseenb = findViewById(R.id.bookmarkYaseen);
        yaseenb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // On a seeded install the "yaseen" flag starts at 0, so the first tap always takes
                // the save branch.
                if (sharedpreferences.getInt("yaseen", -1) == 1) {
                    removeFromBookmarks("yaseen", 0);
                    yaseenb.setBackground(getResources().getDrawable(R.drawable.ic_bookmark_border_black_24dp));
                    Toast.makeText(getApplicationContext(), "Bookamrk Removed!", Toast.LENGTH_SHORT).show();
                } else {
                    // The saved text comes from new calls to the same getters the launch uses.
                    saveToBookmarks(getResources().getString(R.string.inter), getResources().getString(R.string.banner_menu), "سورۃ یٰس", new Surah().getYaseen(), new mazameen().getYaseen(), "yaseen");

                    Toast.makeText(getApplicationContext(), "Bookamrked!", Toast.LENGTH_SHORT).show();
                    yaseenb.setBackground(getResources().getDrawable(R.drawable.ic_bookmark_black_24dp));
                }
            }
        });

        rehman = findViewById(R.id.rehman);
        rehman.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // rehman gets holoorangedark in the default scheme and the theme drawable once a
                // theme is picked.
                Intent intent = new Intent(MenuActivity.this, DetailActivity.class);
                intent.putExtra("intID", getResources().getString(R.string.inter));
                intent.putExtra("banID", getResources().getString(R.string.banner_menu));
                intent.putExtra("title", "سورۃ الرحمٰن");
                intent.putExtra("surah", new Surah().getRehman());
                intent.putExtra("mazameen", new mazameen().getRehman());
                startActivity(intent);
            }
        });
        rehman.setHeight(getHeight() / 3);
        rehmanb = findViewById(R.id.bookmarkؔRehman);
        rehmanb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon change follows the commit, so the preferences already match what the
                // icon shows.
                if (sharedpreferences.getInt("rehman", -1) == 1) {
                    removeFromBookmarks("rehman", 0);
                    rehmanb.setBackground(getResources().getDrawable(R.drawable.ic_bookmark_border_black_24dp));
                    Toast.makeText(getApplicationContext(), "Bookamrk Removed!", Toast.LENGTH_SHORT).show();
                } else {
                    // The counter rises by one and the "rehman" flag is set to 1 before the filled
                    // icon is shown.
                    saveToBookmarks(getResources().getString(R.string.inter), getResources().getString(R.string.banner_menu), "سورۃ الرحمٰن", new Surah().getRehman(), new mazameen().getRehman(), "rehman");

                    Toast.makeText(getApplicationContext(), "Bookamrked!", Toast.LENGTH_SHORT).show();
                    rehmanb.setBackground(getResources().getDrawable(R.drawable.ic_bookmark_black_24dp));
                }
            }
        });


        // waqya is a flat-colour tile: it takes #ff0099cc by default and the theme's hex colour
        // afterwards.
        waqya = findViewById(R.id.waqya);
        waqya.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MenuActivity.this, DetailActivity.class);
                intent.putExtra("intID", getResources().getString(R.string.inter));
                intent.putExtra("banID", getResources().getString(R.string.banner_menu));
                intent.putExtra("title", "سورۃ الواقعۃ");
                intent.putExtra("surah", new Surah().getWaqya());
                intent.putExtra("mazameen", new mazameen().getWaqya());
                startActivity(intent);
            }
        });
        waqya.setHeight(getHeight() / 3);
        waqyab = findViewById(R.id.bookmarkWaqya);
        waqyab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A stored 1 takes the removal branch; anything else saves.
                if (sharedpreferences.getInt("waqya", -1) == 1) {
                    removeFromBookmarks("waqya", 0);
                    waqyab.setBackground(getResources().getDrawable(R.drawable.ic_bookmark_border_black_24dp));
                    Toast.makeText(getApplicationContext(), "Bookamrk Removed!", Toast.LENGTH_SHORT).show();
                } else {
                    // The stored title is the string written here, which is the value the bookmark
                    // keeps.
                    saveToBookmarks(getResources().getString(R.string.inter), getResources().getString(R.string.banner_menu), "سورۃ الواقعہ", new Surah().getWaqya(), new mazameen().getWaqya(), "waqya");

                    Toast.makeText(getApplicationContext(), "Bookamrked!", Toast.LENGTH_SHORT).show();
                    waqyab.setBackground(getResources().getDrawable(R.drawable.ic_bookmark_black_24dp));
                }
            }
        });

        // hadeed gets holoreddark by default.
        hadeed = findViewById(R.id.hadeed);
        hadeed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MenuActivity.this, DetailActivity.class);
                intent.putExtra("intID", getResources().getString(R.string.inter));
                intent.putExtra("banID", getResources().getString(R.string.banner_menu));
                intent.putExtra("title", "سورۃ الحدید");
                intent.putExtra("surah", new Surah().getHadeed());
                intent.putExtra("mazameen", new mazameen().getHadeed());
                startActivity(intent);
            }
        });
        hadeed.setHeight(getHeight() / 3);
        hadeedb = findViewById(R.id.bookmarkHadeed);
        hadeedb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same toggle rule for the key "hadeed".
                if (sharedpreferences.getInt("hadeed", -1) == 1) {
                    removeFromBookmarks("hadeed", 0);
                    hadeedb.setBackground(getResources().getDrawable(R.drawable.ic_bookmark_border_black_24dp));
                    Toast.makeText(getApplicationContext(), "Bookamrk Removed!", Toast.LENGTH_SHORT).show();
                } else {
                    // The save rewrites all five strings, so an older entry for this item is
                    // replaced rather than added to.
                    saveToBookmarks(getResources().getString(R.string.inter), getResources().getString(R.string.banner_menu), "سورۃ الحدید", new Surah().getHadeed(), new mazameen().getHadeed(), "hadeed");

                    Toast.makeText(getApplicationContext(), "Bookamrked!", Toast.LENGTH_SHORT).show();
                    hadeedb.setBackground(getResources().getDrawable(R.drawable.ic_bookmark_black_24dp));
                }
            }
        });

        // kahf gets the curves drawable by default, the same drawable the holobluedark theme
        // button uses.
        kahf = findViewById(R.id.kahf);
        kahf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MenuActivity.this, DetailActivity.class);
                intent.putExtra("intID", getResources().getString(R.string.inter));
                intent.putExtra("banID", getResources().getString(R.string.banner_menu));
                intent.putExtra("title", "سورۃ الکھف");
                intent.putExtra("surah", new Surah().getKahf());
                intent.putExtra("mazameen", new mazameen().getKahf());
                startActivity(intent);
            }
        });
        kahf.setHeight(getHeight() / 3);
        kahfb = findViewById(R.id.bookmarkKahf);
        kahfb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A removal keeps kahfintID and the other saved strings until a later save
                // overwrites all five.
                if (sharedpreferences.getInt("kahf", -1) == 1) {
                    removeFromBookmarks("kahf", 0);
                    kahfb.setBackground(getResources().getDrawable(R.drawable.ic_bookmark_border_black_24dp));
                    Toast.makeText(getApplicationContext(), "Bookamrk Removed!", Toast.LENGTH_SHORT).show();
                } else {
                    // Save adds one to the counter and sets the "kahf" flag.
                    saveToBookmarks(getResources().getString(R.string.inter), getResources().getString(R.string.banner_menu), "سورۃ الکہف", new Surah().getKahf(), new mazameen().getKahf(), "kahf");

                    Toast.makeText(getApplicationContext(), "Bookamrked!", Toast.LENGTH_SHORT).show();
                    kahfb.setBackground(getResources().getDrawable(R.drawable.ic_bookmark_black_24dp));
                }
            }
        });

        sajda = findViewById(R.id.sajda);
        sajda.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Title and the getSajda pair are the only per-tile differences in this launch.
                Intent intent = new Intent(MenuActivity.this, DetailActivity.class);
                intent.putExtra("intID", getResources().getString(R.string.inter));
                intent.putExtra("banID", getResources().getString(R.string.banner_menu));
                intent.putExtra("title", "سورۃ السجدۃ");
                intent.putExtra("surah", new Surah().getSajda());
                intent.putExtra("mazameen", new mazameen().getSajda());
                startActivity(intent);
            }
        });
        sajda.setHeight(getHeight() / 3);
        sajdab = findViewById(R.id.bookmarkSajda);
        sajdab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Reads the "sajda" flag; -1 for a missing key falls into the save branch.
                if (sharedpreferences.getInt("sajda", -1) == 1) {
                    removeFromBookmarks("sajda", 0);
                    sajdab.setBackground(getResources().getDrawable(R.drawable.ic_bookmark_border_black_24dp));
                    Toast.makeText(getApplicationContext(), "Bookamrk Removed!", Toast.LENGTH_SHORT).show();
                } else {
                    // After saving, the flag is 1 and the counter has gone up by one.
                    saveToBookmarks(getResources().getString(R.string.inter), getResources().getString(R.string.banner_menu), "سورۃ السجدۃ", new Surah().getSajda(), new mazameen().getSajda(), "sajda");

                    sajdab.setBackground(getResources().getDrawable(R.drawable.ic_bookmark_black_24dp));
                }
            }
        });


        // muzamil gets the curves drawable in the default scheme.
        muzamil = findViewById(R.id.muzamil);
        muzamil.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MenuActivity.this, DetailActivity.class);
                intent.putExtra("intID", getResources().getString(R.string.inter));
                intent.putExtra("banID", getResources().getString(R.string.banner_menu));
                intent.putExtra("title", "سورۃ المزمل");
                intent.putExtra("surah", new Surah().getMuzamil());
                intent.putExtra("mazameen", new mazameen().getMuzamil());
                startActivity(intent);
            }
        });
        muzamil.setHeight(getHeight() / 3);
        muzamilb = findViewById(R.id.bookmarkMuzamil);
        muzamilb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same rule as the other toggles, keyed on "muzamil".
                if (sharedpreferences.getInt("muzamil", -1) == 1) {
                    removeFromBookmarks("muzamil", 0);
                    muzamilb.setBackground(getResources().getDrawable(R.drawable.ic_bookmark_border_black_24dp));
                    Toast.makeText(getApplicationContext(), "Bookamrk Removed!", Toast.LENGTH_SHORT).show();
                } else {
                    // The five strings go under the prefix "muzamil".
                    saveToBookmarks(getResources().getString(R.string.inter), getResources().getString(R.string.banner_menu), "سورۃ المزمل", new Surah().getMuzamil(), new mazameen().getMuzamil(), "muzamil");

                    Toast.makeText(getApplicationContext(), "Bookamrked!", Toast.LENGTH_SHORT).show();
                    muzamilb.setBackground(getResources().getDrawable(R.drawable.ic_bookmark_black_24dp));
                }
            }
        });


        // mulk is a flat-colour tile in both colour routines.
        mulk = findViewById(R.id.mulk);
        mulk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MenuActivity.this, DetailActivity.class);
                intent.putExtra("intID", getResources().getString(R.string.inter));
                intent.putExtra("banID", getResources().getString(R.string.banner_menu));
                intent.putExtra("title", "سورۃ الملک");
                intent.putExtra("surah", new Surah().getMulk());
                intent.putExtra("mazameen", new mazameen().getMulk());
                startActivity(intent);
            }
        });
        mulk.setHeight(getHeight() / 3);
        mulkb = findViewById(R.id.bookmarkMulk);
        mulkb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Removal writes 0 and lowers the counter; the outline icon is set right after.
                if (sharedpreferences.getInt("mulk", -1) == 1) {
                    removeFromBookmarks("mulk", 0);
                    mulkb.setBackground(getResources().getDrawable(R.drawable.ic_bookmark_border_black_24dp));
                    Toast.makeText(getApplicationContext(), "Bookamrk Removed!", Toast.LENGTH_SHORT).show();
                } else {
                    // Save stores the current text from getMulk and sets the flag to 1.
                    saveToBookmarks(getResources().getString(R.string.inter), getResources().getString(R.string.banner_menu), "سورۃ الملک", new Surah().getMulk(), new mazameen().getMulk(), "mulk");

                    Toast.makeText(getApplicationContext(), "Bookamrked!", Toast.LENGTH_SHORT).show();
                    mulkb.setBackground(getResources().getDrawable(R.drawable.ic_bookmark_black_24dp));
                }
            }
        });

        // nabba gets hologreendark by default.
        nabba = findViewById(R.id.nabba);
        nabba.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MenuActivity.this, DetailActivity.class);
                intent.putExtra("intID", getResources().getString(R.string.inter));
                intent.putExtra("banID", getResources().getString(R.string.banner_menu));
                intent.putExtra("title", "سورۃ النبا");
                intent.putExtra("surah", new Surah().getNabba());
                intent.putExtra("mazameen", new mazameen().getNabba());
                startActivity(intent);
            }
        });
        nabba.setHeight(getHeight() / 3);
        nabbab = findViewById(R.id.bookmarkNabba);
        nabbab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same toggle rule for the key "nabba".
                if (sharedpreferences.getInt("nabba", -1) == 1) {
                    removeFromBookmarks("nabba", 0);
                    nabbab.setBackground(getResources().getDrawable(R.drawable.ic_bookmark_border_black_24dp));
                    Toast.makeText(getApplicationContext(), "Bookamrk Removed!", Toast.LENGTH_SHORT).show();
                } else {
                    // Title, text and ad unit ids are saved under the prefix "nabba".
                    saveToBookmarks(getResources().getString(R.string.inter), getResources().getString(R.string.banner_menu), "سورۃ النبا", new Surah().getNabba(), new mazameen().getNabba(), "nabba");

                    Toast.makeText(getApplicationContext(), "Bookamrked!", Toast.LENGTH_SHORT).show();
                    nabbab.setBackground(getResources().getDrawable(R.drawable.ic_bookmark_black_24dp));
                }
            }
        });

        // fajr gets hologreendark by default and the theme drawable otherwise.
        fajr = findViewById(R.id.fajr);
        fajr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MenuActivity.this, DetailActivity.class);
                intent.putExtra("intID", getResources().getString(R.string.inter));
                intent.putExtra("banID", getResources().getString(R.string.banner_menu));
                intent.putExtra("title", "سورۃ الفجر");
                intent.putExtra("surah", new Surah().getFajr());
                intent.putExtra("mazameen", new mazameen().getFajr());
                startActivity(intent);
            }
        });
        fajr.setHeight(getHeight() / 3);
        fajrb = findViewById(R.id.bookmarkFajr);
        fajrb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A 1 under "fajr" means saved; any other value saves.
                if (sharedpreferences.getInt("fajr", -1) == 1) {
                    removeFromBookmarks("fajr", 0);
                    fajrb.setBackground(getResources().getDrawable(R.drawable.ic_bookmark_border_black_24dp));
                    Toast.makeText(getApplicationContext(), "Bookamrk Removed!", Toast.LENGTH_SHORT).show();
                } else {
                    // All five strings for this item go under the prefix "fajr".
                    saveToBookmarks(getResources().getString(R.string.inter), getResources().getString(R.string.banner_menu), "سورۃ الفجر", new Surah().getFajr(), new mazameen().getFajr(), "fajr");

                    Toast.makeText(getApplicationContext(), "Bookamrked!", Toast.LENGTH_SHORT).show();
                    fajrb.setBackground(getResources().getDrawable(R.drawable.ic_bookmark_black_24dp));
                }
            }
        });
        // mominoon gets holoredlight by default.
        mominoon = findViewById(R.id.mominoon);
        mominoon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MenuActivity.this, DetailActivity.class);
                intent.putExtra("intID", getResources().getString(R.string.inter));
                intent.putExtra("banID", getResources().getString(R.string.banner_menu));
                intent.putExtra("title", "سورۃ المومنون");
                intent.putExtra("surah", new Surah().getMominoon());
                intent.putExtra("mazameen", new mazameen().getMominoon());
                startActivity(intent);
            }
        });
        mominoon.setHeight(getHeight() / 3);
        mominoonb = findViewById(R.id.bookmarkMominoon);
        mominoonb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same toggle rule for the key "mominoon".
                if (sharedpreferences.getInt("mominoon", -1) == 1) {
                    removeFromBookmarks("mominoon", 0);
                    mominoonb.setBackground(getResources().getDrawable(R.drawable.ic_bookmark_border_black_24dp));
                    Toast.makeText(getApplicationContext(), "Bookamrk Removed!", Toast.LENGTH_SHORT).show();
                } else {
                    // Save: five strings, the flag set to 1, the counter up by one, one commit.
                    saveToBookmarks(getResources().getString(R.string.inter), getResources().getString(R.string.banner_menu), "سورۃ المومنون", new Surah().getMominoon(), new mazameen().getMominoon(), "mominoon");

                    Toast.makeText(getApplicationContext(), "Bookamrked!", Toast.LENGTH_SHORT).show();
                    mominoonb.setBackground(getResources().getDrawable(R.drawable.ic_bookmark_black_24dp));
                }
            }
        });

        // noor gets the curves drawable by default.
        noor = findViewById(R.id.noor);
        noor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MenuActivity.this, DetailActivity.class);
                intent.putExtra("intID", getResources().getString(R.string.inter));
                intent.putExtra("banID", getResources().getString(R.string.banner_menu));
                intent.putExtra("title", "سورۃ النور");
                intent.putExtra("surah", new Surah().getNoor());
                intent.putExtra("mazameen", new mazameen().getNoor());
                startActivity(intent);
            }
        });
        noor.setHeight(getHeight() / 3);
        noorb = findViewById(R.id.bookmarkNoor);
        noorb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Reads the "noor" flag; removal resets it to 0.
                if (sharedpreferences.getInt("noor", -1) == 1) {
                    removeFromBookmarks("noor", 0);
                    noorb.setBackground(getResources().getDrawable(R.drawable.ic_bookmark_border_black_24dp));
                    Toast.makeText(getApplicationContext(), "Bookamrk Removed!", Toast.LENGTH_SHORT).show();
                } else {
                    // Stores the text as returned now by getNoor.
                    saveToBookmarks(getResources().getString(R.string.inter), getResources().getString(R.string.banner_menu), "سورۃ النور", new Surah().getNoor(), new mazameen().getNoor(), "noor");

                    Toast.makeText(getApplicationContext(), "Bookamrked!", Toast.LENGTH_SHORT).show();
                    noorb.setBackground(getResources().getDrawable(R.drawable.ic_bookmark_black_24dp));
                }
            }
        });

        // furqan is a flat-colour tile in both colour routines.
        furqan = findViewById(R.id.furqan);
        furqan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MenuActivity.this, DetailActivity.class);
                intent.putExtra("intID", getResources().getString(R.string.inter));
                intent.putExtra("banID", getResources().getString(R.string.banner_menu));
                intent.putExtra("title", "سورۃ الفرقان");
                intent.putExtra("surah", new Surah().getFurqan());
                intent.putExtra("mazameen", new mazameen().getFurqan());
                startActivity(intent);
            }
        });
        furqan.setHeight(getHeight() / 3);
        furqanb = findViewById(R.id.bookmarkFurqan);
        furqanb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same toggle rule for the key "furqan".
                if (sharedpreferences.getInt("furqan", -1) == 1) {
                    removeFromBookmarks("furqan", 0);
                    furqanb.setBackground(getResources().getDrawable(R.drawable.ic_bookmark_border_black_24dp));
                    Toast.makeText(getApplicationContext(), "Bookamrk Removed!", Toast.LENGTH_SHORT).show();
                } else {
                    // The saved strings go under the prefix "furqan".
                    saveToBookmarks(getResources().getString(R.string.inter), getResources().getString(R.string.banner_menu), "سورۃ الفرقان", new Surah().getFurqan(), new mazameen().getFurqan(), "furqan");

                    Toast.makeText(getApplicationContext(), "Bookamrked!", Toast.LENGTH_SHORT).show();
                    furqanb.setBackground(getResources().getDrawable(R.drawable.ic_bookmark_black_24dp));
                }
            }
        });

        // shuara gets holoorangelight by default.
        shuara = findViewById(R.id.shuara);
        shuara.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MenuActivity.this, DetailActivity.class);
                intent.putExtra("intID", getResources().getString(R.string.inter));
                intent.putExtra("banID", getResources().getString(R.string.banner_menu));
                intent.putExtra("title", "سورۃ الشعرا");
                intent.putExtra("surah", new Surah().getShuara());
                intent.putExtra("mazameen", new mazameen().getShuara());
                startActivity(intent);
            }
        });
        shuara.setHeight(getHeight() / 3);
        shuarab = findViewById(R.id.bookmarkShuara);
        shuarab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same toggle rule for the key "shuara".
                if (sharedpreferences.getInt("shuara", -1) == 1) {
                    removeFromBookmarks("shuara", 0);
                    shuarab.setBackground(getResources().getDrawable(R.drawable.ic_bookmark_border_black_24dp));
                    Toast.makeText(getApplicationContext(), "Bookamrk Removed!", Toast.LENGTH_SHORT).show();
                } else {
                    // The five strings are saved under "shuara" and the flag is set.
                    saveToBookmarks(getResources().getString(R.string.inter), getResources().getString(R.string.banner_menu), "سورۃ الشعرا", new Surah().getShuara(), new mazameen().getShuara(), "shuara");

                    Toast.makeText(getApplicationContext(), "Bookamrked!", Toast.LENGTH_SHORT).show();
                    shuarab.setBackground(getResources().getDrawable(R.drawable.ic_bookmark_black_24dp));
                }
            }
        });

        // naml gets the curves drawable by default.
        naml = findViewById(R.id.naml);
        naml.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MenuActivity.this, DetailActivity.class);
                intent.putExtra("intID", getResources().getString(R.string.inter));
                intent.putExtra("banID", getResources().getString(R.string.banner_menu));
                intent.putExtra("title", "سورۃ النمل");
                intent.putExtra("surah", new Surah().getNaml());
                intent.putExtra("mazameen", new mazameen().getNaml());
                startActivity(intent);
            }
        });
        naml.setHeight(getHeight() / 3);
        namlb = findViewById(R.id.bookmarkNaml);
        namlb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same toggle rule for the key "naml".
                if (sharedpreferences.getInt("naml", -1) == 1) {
                    removeFromBookmarks("naml", 0);
                    namlb.setBackground(getResources().getDrawable(R.drawable.ic_bookmark_border_black_24dp));
                    Toast.makeText(getApplicationContext(), "Bookamrk Removed!", Toast.LENGTH_SHORT).show();
                } else {
                    // The strings are saved under the prefix "naml".
                    saveToBookmarks(getResources().getString(R.string.inter), getResources().getString(R.string.banner_menu), "سورۃ النمل", new Surah().getNaml(), new mazameen().getNaml(), "naml");
                    Toast.makeText(getApplicationContext(), "Bookamrked!", Toast.LENGTH_SHORT).show();
                    namlb.setBackground(getResources().getDrawable(R.drawable.ic_bookmark_black_24dp));
                }
            }
        });

        // room gets holopurple by default.
        room = findViewById(R.id.room);
        room.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MenuActivity.this, DetailActivity.class);
                intent.putExtra("intID", getResources().getString(R.string.inter));
                intent.putExtra("banID", getResources().getString(R.string.banner_menu));
                intent.putExtra("title", "سورۃ الروم");
                intent.putExtra("surah", new Surah().getRoom());
                intent.putExtra("mazameen", new mazameen().getRoom());
                startActivity(intent);
            }
        });
        room.setHeight(getHeight() / 3);
        roomb = findViewById(R.id.bookmarkRoom);
        roomb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same toggle rule for the key "room".
                if (sharedpreferences.getInt("room", -1) == 1) {
                    removeFromBookmarks("room", 0);
                    roomb.setBackground(getResources().getDrawable(R.drawable.ic_bookmark_border_black_24dp));
                    Toast.makeText(getApplicationContext(), "Bookamrk Removed!", Toast.LENGTH_SHORT).show();
                } else {
                    // The strings are saved under the prefix "room".
                    saveToBookmarks(getResources().getString(R.string.inter), getResources().getString(R.string.banner_menu), "سورۃ الروم", new Surah().getRoom(), new mazameen().getRoom(), "room");

                    Toast.makeText(getApplicationContext(), "Bookamrked!", Toast.LENGTH_SHORT).show();
                    roomb.setBackground(getResources().getDrawable(R.drawable.ic_bookmark_black_24dp));
                }
            }
        });

        // muh gets holobluebright by default.
        muh = findViewById(R.id.muh);
        muh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MenuActivity.this, DetailActivity.class);
                intent.putExtra("intID", getResources().getString(R.string.inter));
                intent.putExtra("banID", getResources().getString(R.string.banner_menu));
                intent.putExtra("title", "سورۃ محمد");
                intent.putExtra("surah", new Surah().getMuh());
                intent.putExtra("mazameen", new mazameen().getMuh());
                startActivity(intent);
            }
        });
        muh.setHeight(getHeight() / 3);
        muhb = findViewById(R.id.bookmarkMuh);
        muhb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same toggle rule for the key "muh".
                if (sharedpreferences.getInt("muh", -1) == 1) {
                    removeFromBookmarks("muh", 0);
                    muhb.setBackground(getResources().getDrawable(R.drawable.ic_bookmark_border_black_24dp));
                    Toast.makeText(getApplicationContext(), "Bookamrk Removed!", Toast.LENGTH_SHORT).show();
                } else {
                    // The strings are saved under the prefix "muh".
                    saveToBookmarks(getResources().getString(R.string.inter), getResources().getString(R.string.banner_menu), "سورۃ محمد", new Surah().getMuh(), new mazameen().getMuh(), "muh");

                    Toast.makeText(getApplicationContext(), "Bookamrked!", Toast.LENGTH_SHORT).show();
                    muhb.setBackground(getResources().getDrawable(R.drawable.ic_bookmark_black_24dp));
                }
            }
        });

        // jinn is a flat-colour tile in both colour routines.
        jinn = findViewById(R.id.jinn);
        jinn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MenuActivity.this, DetailActivity.class);
                intent.putExtra("intID", getResources().getString(R.string.inter));
                intent.putExtra("banID", getResources().getString(R.string.banner_menu));
                intent.putExtra("title", "سورۃ الجن");
                intent.putExtra("surah", new Surah().getJinn());
                intent.putExtra("mazameen", new mazameen().getJinn());
                startActivity(intent);
            }
        });
        jinn.setHeight(getHeight() / 3);
        jinnb = findViewById(R.id.bookmarkJinn);
        jinnb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same toggle rule for the key "jinn".
                if (sharedpreferences.getInt("jinn", -1) == 1) {
                    removeFromBookmarks("jinn", 0);
                    jinnb.setBackground(getResources().getDrawable(R.drawable.ic_bookmark_border_black_24dp));
                    Toast.makeText(getApplicationContext(), "Bookamrk Removed!", Toast.LENGTH_SHORT).show();
                } else {
                    // The strings are saved under the prefix "jinn".
                    saveToBookmarks(getResources().getString(R.string.inter), getResources().getString(R.string.banner_menu), "سورۃ الجن", new Surah().getJinn(), new mazameen().getJinn(), "jinn");

                    Toast.makeText(getApplicationContext(), "Bookamrked!", Toast.LENGTH_SHORT).show();
                    jinnb.setBackground(getResources().getDrawable(R.drawable.ic_bookmark_black_24dp));
                }
            }
        });

        // The field is last30Surah, but its preference key is "last30"; the view id is last30 as
        // well.
        last30Surah = findViewById(R.id.last30);
        last30Surah.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MenuActivity.this, DetailActivity.class);
                intent.putExtra("intID", getResources().getString(R.string.inter));
                intent.putExtra("banID", getResources().getString(R.string.banner_menu));
                // The title string is used both for the launch and for the bookmark below.
                intent.putExtra("title", "آخری 30 سورتیں");
                intent.putExtra("surah", new Surah().getLast30Surah());
                intent.putExtra("mazameen", new mazameen().getLast30Surah());
                startActivity(intent);
            }
        });
        last30Surah.setHeight(getHeight() / 3);
        last30Surahb = findViewById(R.id.bookmarkLast30);
        last30Surahb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The flag key "last30" matches the seed in onCreate and the check in
                // checkForbookmarks.
                if (sharedpreferences.getInt("last30", -1) == 1) {
                    removeFromBookmarks("last30", 0);
                    last30Surahb.setBackground(getResources().getDrawable(R.drawable.ic_bookmark_border_black_24dp));
                    Toast.makeText(getApplicationContext(), "Bookamrk Removed!", Toast.LENGTH_SHORT).show();
                } else {
                    // Saved strings go under the prefix "last30", so they read last30title,
                    // last30surah and so on.
                    saveToBookmarks(getResources().getString(R.string.inter), getResources().getString(R.string.banner_menu), "آخری 30 سورتیں", new Surah().getLast30Surah(), new mazameen().getLast30Surah(), "last30");

                    Toast.makeText(getApplicationContext(), "Bookamrked!", Toast.LENGTH_SHORT).show();
                    last30Surahb.setBackground(getResources().getDrawable(R.drawable.ic_bookmark_black_24dp));
                }
            }
        });

        qul = findViewById(R.id.qul);
        qul.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // qul is the last tile wired here; the same title string is reused by its toggle.
                Intent intent = new Intent(MenuActivity.this, DetailActivity.class);
                intent.putExtra("intID", getResources().getString(R.string.inter));
                intent.putExtra("banID", getResources().getString(R.string.banner_menu));
                intent.putExtra("title", "4 قل");
                intent.putExtra("surah", new Surah().getQul());
                intent.putExtra("mazameen", new mazameen().getQul());
                startActivity(intent);
            }
        });
        qul.setHeight(getHeight() / 3);
        qulb = findViewById(R.id.bookmarkQul);
        qulb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same toggle rule for the key "qul".
                if (sharedpreferences.getInt("qul", -1) == 1) {
                    removeFromBookmarks("qul", 0);
                    qulb.setBackground(getResources().getDrawable(R.drawable.ic_bookmark_border_black_24dp));
                    Toast.makeText(getApplicationContext(), "Bookamrk Removed!", Toast.LENGTH_SHORT).show();
                } else {
                    // Save stores the five qul strings and sets the flag.
                    saveToBookmarks(getResources().getString(R.string.inter), getResources().getString(R.string.banner_menu), "4 قل", new Surah().getQul(), new mazameen().getQul(), "qul");

                    Toast.makeText(getApplicationContext(), "Bookamrked!", Toast.LENGTH_SHORT).show();
                    qulb.setBackground(getResources().getDrawable(R.drawable.ic_bookmark_black_24dp));
                }
            }
        });
        // Runs only after every toggle field is assigned, because it sets backgrounds on them.
        checkForbookmarks();

        // Each theme button pairs a tile drawable with a hex colour for the flat tiles and the
        // header. holobluedark's drawable is curves, and its colour #ff0099cc is also the header
        // colour of the default scheme.
        setThemeColorSettings(R.id.holobluedark, R.drawable.curves, "#ff0099cc");
        setThemeColorSettings(R.id.holobluebright, R.drawable.holobluebright, "#ff00ddff");
        setThemeColorSettings(R.id.holobluelight, R.drawable.holobluelight, "#ff33b5e5");
        setThemeColorSettings(R.id.hologreendark, R.drawable.hologreendark, "#ff669900");
        setThemeColorSettings(R.id.hologreenlight, R.drawable.hologreenlight, "#ff99cc00");
        setThemeColorSettings(R.id.holoorangedark, R.drawable.holoorangedark, "#ffff8800");
        setThemeColorSettings(R.id.holoorangelight, R.drawable.holoorangelight, "#ffffbb33");
        setThemeColorSettings(R.id.holopurple, R.drawable.holopurple, "#ffaa66cc");
        setThemeColorSettings(R.id.holoreddark, R.drawable.holoreddark, "#ffcc0000");
        setThemeColorSettings(R.id.holoredlight, R.drawable.holoredlight, "#ffff4444");

        // The default scheme is painted first and a stored theme then overwrites it. In the shown
        // code color and barColor are always written together, and Random resets both, so a
        // non-zero color comes with a real hex string.
        setRandomColour();
        if (sharedpreferences.getInt("color", 0) != 0) {
            setBackgroundColor(sharedpreferences.getInt("color", 0), sharedpreferences.getString("barColor", "random"));
        }
        // Guards parseColor against the "random" sentinel. When a theme is stored,
        // setBackgroundColor has already painted the header, so this repeats that colour.
        if (!sharedpreferences.getString("barColor", "random").equals("random")) {
            top.setBackgroundColor(Color.parseColor(sharedpreferences.getString("barColor", "random")));
        }
        FloatingActionButton random = findViewById(R.id.random);
        random.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets both theme keys to their seeded values, commits, then repaints, so the
                // next onCreate sees color 0 and skips the theme overlay.
                editor.putInt("color", 0);
                editor.putString("barColor", "random");
                editor.commit();
                setRandomColour();
            }
        });


        // Three independent requests, one per placeholder. Each load callback stores its ad in the
        // field that matches its placeholder id.
        refreshAd(R.id.fl_adplaceholder, nativeAd);
        refreshAd(R.id.fl_adplaceholder1, nativeAd1);
        refreshAd(R.id.fl_adplaceholder2, nativeAd2);
    }

    /**
     * Builds one AdLoader per call and sends a single native ad request. When an ad arrives, the
     * callback inflates ad_unified, stores the ad in the field that matches placeHolderId, fills
     * the view and swaps it into the placeholder card.
     */
    private void refreshAd(final int placeHolderId, UnifiedNativeAd ad) {

        // All three placeholders use the native unit id from the nativea string.
        AdLoader.Builder builder = new AdLoader.Builder(this, getResources().getString(R.string.nativea));
        builder.forUnifiedNativeAd(
                new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    // OnUnifiedNativeAdLoadedListener implementation.
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                        // The placeholder is looked up when the ad arrives, not when the request
                        // is sent.
                        CardView  placeholder = findViewById(placeHolderId);
                        // Inflated with no parent; it is attached below by addView on the
                        // placeholder.
                        UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater()
                                .inflate(R.layout.ad_unified, null);
                        // Keeping the ad in a field is what lets onDestroy destroy it later.
                        if(placeHolderId==R.id.fl_adplaceholder)
                            nativeAd = unifiedNativeAd;
                        else if(placeHolderId==R.id.fl_adplaceholder1)
                            nativeAd1 = unifiedNativeAd;
                        else if(placeHolderId==R.id.fl_adplaceholder2)
                            nativeAd2 = unifiedNativeAd;

                        // The ad just stored is passed on, so the view always shows the ad that
                        // arrived in this callback.
                        if(placeHolderId==R.id.fl_adplaceholder)
                            populateUnifiedNativeAdView(nativeAd, adView);
                        else if(placeHolderId==R.id.fl_adplaceholder1)
                            populateUnifiedNativeAdView(nativeAd1, adView);
                        else if(placeHolderId==R.id.fl_adplaceholder2)
                            populateUnifiedNativeAdView(nativeAd2, adView);


                        // Clearing first leaves the card holding only the new ad view and not
                        // whatever the layout put inside it.
                        placeholder.removeAllViews();
                        placeholder.addView(adView);
                    }
                });

        // Video creatives start muted.
        VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();

        NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();

        builder.withNativeAdOptions(adOptions);

        // Load failures are ignored: the placeholder keeps its layout content, and no retry is
        // made.
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
            }
        }).build();

        // Each call sends one request with a fresh default AdRequest.
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    private void populateUnifiedNativeAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        // Set the media view.
        adView.setMediaView(adView.findViewById(R.id.ad_media));
        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        // Registering the headline, media and call-to-action views tells the SDK which child views
        // hold which assets.
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));


        // The headline is guaranteed to be in every UnifiedNativeAd.
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        // getMediaView returns the view registered by setMediaView above, so that call must come
        // first.
        adView.getMediaView().setMediaContent(nativeAd.getMediaContent());


        // These assets aren't guaranteed to be in every UnifiedNativeAd, so it's important to
        // check before trying to display them.
        if (nativeAd.getCallToAction() == null) {
            // INVISIBLE rather than GONE keeps the button's space, so the card does not change
            // size between ads with and without a call to action.
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }


        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad. The SDK will populate the adView's MediaView object
        // with the media content from this native ad.
        adView.setNativeAd(nativeAd);
        nativeAd.getVideoController();
    }

    /**
     * Undoes one save. It writes value into the item key and lowers the counter by one. Callers pass
     * 0, which reads as not bookmarked. The counter is never clamped, so it stays in step only
     * while each removal follows a save of the same key. A missing counter reads -1 and would drop
     * to -2. The five stored strings for the item are left in place.
     */
    private void removeFromBookmarks(String itemName, int value) {
        editor.putInt(itemName, value);
        editor.putInt("bookmarks", sharedpreferences.getInt("bookmarks", -1) - 1);
        editor.commit();
    }

    /**
     * Shows the filled icon for each toggle whose key holds 1. It never sets the outline icon, so
     * unsaved toggles keep the background the layout gives them. The keys match those seeded in
     * onCreate, including juma and munafiqoon.
     */
    private void checkForbookmarks() {
        if (sharedpreferences.getInt("akbar", -1) == 1) {
            akbarb.setBackground(getResources().getDrawable(R.drawable.ic_bookmark_black_24dp));
        }
        if (sharedpreferences.getInt("muqadas", -1) == 1) {
            muqadasb.setBackground(getResources().getDrawable(R.drawable.ic_bookmark_black_24dp));
        }
        if (sharedpreferences.getInt("lakhi", -1) == 1) {
            lakhib.setBackground(getResources().getDrawable(R.drawable.ic_bookmark_black_24dp));
        }
        if (sharedpreferences.getInt("taj", -1) == 1) {
            tajb.setBackground(getResources().getDrawable(R.drawable.ic_bookmark_black_24dp));
        }
        if (sharedpreferences.getInt("ganj", -1) == 1) {
            ganjb.setBackground(getResources().getDrawable(R.drawable.ic_bookmark_black_24dp));
        }
        if (sharedpreferences.getInt("akasha", -1) == 1) {
            akashab.setBackground(getResources().getDrawable(R.drawable.ic_bookmark_black_24dp));
        }
        if (sharedpreferences.getInt("hashar", -1) == 1) {
            hasharb.setBackground(getResources().getDrawable(R.drawable.ic_bookmark_black_24dp));
        }
        if (sharedpreferences.getInt("dakhan", -1) == 1) {
            dakhanb.setBackground(getResources().getDrawable(R.drawable.ic_bookmark_black_24dp));
        }
        if (sharedpreferences.getInt("taghabun", -1) == 1) {
            taghabunb.setBackground(getResources().getDrawable(R.drawable.ic_bookmark_black_24dp));
        }
        if (sharedpreferences.getInt("mujadilah", -1) == 1) {
            mujadilahb.setBackground(getResources().getDrawable(R.drawable.ic_bookmark_black_24dp));
        }
        if (sharedpreferences.getInt("juma", -1) == 1) {
            jumahb.setBackground(getResources().getDrawable(R.drawable.ic_bookmark_black_24dp));
        }
        if (sharedpreferences.getInt("munafiqoon", -1) == 1) {
            munafeqoonb.setBackground(getResources().getDrawable(R.drawable.ic_bookmark_black_24dp));
        }
        if (sharedpreferences.getInt("yaseen", -1) == 1) {
            yaseenb.setBackground(getResources().getDrawable(R.drawable.ic_bookmark_black_24dp));
        }
        if (sharedpreferences.getInt("rehman", -1) == 1) {
            rehmanb.setBackground(getResources().getDrawable(R.drawable.ic_bookmark_black_24dp));
        }
        if (sharedpreferences.getInt("waqya", -1) == 1) {
            waqyab.setBackground(getResources().getDrawable(R.drawable.ic_bookmark_black_24dp));
        }
        if (sharedpreferences.getInt("hadeed", -1) == 1) {
            hadeedb.setBackground(getResources().getDrawable(R.drawable.ic_bookmark_black_24dp));
        }
        if (sharedpreferences.getInt("kahf", -1) == 1) {
            kahfb.setBackground(getResources().getDrawable(R.drawable.ic_bookmark_black_24dp));
        }
        if (sharedpreferences.getInt("sajda", -1) == 1) {
            sajdab.setBackground(getResources().getDrawable(R.drawable.ic_bookmark_black_24dp));
        }
        if (sharedpreferences.getInt("muzamil", -1) == 1) {
            muzamilb.setBackground(getResources().getDrawable(R.drawable.ic_bookmark_black_24dp));
        }
        if (sharedpreferences.getInt("mulk", -1) == 1) {
            mulkb.setBackground(getResources().getDrawable(R.drawable.ic_bookmark_black_24dp));
        }
        if (sharedpreferences.getInt("nabba", -1) == 1) {
            nabbab.setBackground(getResources().getDrawable(R.drawable.ic_bookmark_black_24dp));
        }
        if (sharedpreferences.getInt("fajr", -1) == 1) {
            fajrb.setBackground(getResources().getDrawable(R.drawable.ic_bookmark_black_24dp));
        }
        if (sharedpreferences.getInt("mominoon", -1) == 1) {
            mominoonb.setBackground(getResources().getDrawable(R.drawable.ic_bookmark_black_24dp));
        }
        if (sharedpreferences.getInt("noor", -1) == 1) {
            noorb.setBackground(getResources().getDrawable(R.drawable.ic_bookmark_black_24dp));
        }
        if (sharedpreferences.getInt("furqan", -1) == 1) {
            furqanb.setBackground(getResources().getDrawable(R.drawable.ic_bookmark_black_24dp));
        }
        if (sharedpreferences.getInt("shuara", -1) == 1) {
            shuarab.setBackground(getResources().getDrawable(R.drawable.ic_bookmark_black_24dp));
        }
        if (sharedpreferences.getInt("naml", -1) == 1) {
            namlb.setBackground(getResources().getDrawable(R.drawable.ic_bookmark_black_24dp));
        }
        if (sharedpreferences.getInt("room", -1) == 1) {
            roomb.setBackground(getResources().getDrawable(R.drawable.ic_bookmark_black_24dp));
        }
        if (sharedpreferences.getInt("muh", -1) == 1) {
            muhb.setBackground(getResources().getDrawable(R.drawable.ic_bookmark_black_24dp));
        }
        if (sharedpreferences.getInt("jinn", -1) == 1) {
            jinnb.setBackground(getResources().getDrawable(R.drawable.ic_bookmark_black_24dp));
        }
        if (sharedpreferences.getInt("last30", -1) == 1) {
            last30Surahb.setBackground(getResources().getDrawable(R.drawable.ic_bookmark_black_24dp));
        }
        if (sharedpreferences.getInt("qul", -1) == 1) {
            qulb.setBackground(getResources().getDrawable(R.drawable.ic_bookmark_black_24dp));
        }
    }

    /**
     * Writes one bookmark to preferences. Each field is stored under the item key plus a suffix.
     * For key "hashar" the title goes to "hashartitle"
     * and the text to "hasharsurah". The item key itself is set to 1, the only value the toggle
     * handlers and checkForbookmarks treat as bookmarked. DetailActivity items pass real surah and
     * mazameen strings. MainActivity items pass their option and page number, as strings, in those
     * same two slots.
     */
    private void saveToBookmarks(String intId, String banId, String title, String surah, String mazameen, String itemName) {
        editor.putString(itemName + "intID", intId);
        editor.putString(itemName + "banID", banId);
        editor.putString(itemName + "title", title);
        editor.putString(itemName + "surah", surah);
        editor.putString(itemName + "mazameen", mazameen);
        // Example: on a seeded install the counter reads 0, so the first save stores 1, and from
        // then on the bookmark list tile opens BookmarkActivity instead of the toast.
        editor.putInt("bookmarks", sharedpreferences.getInt("bookmarks", -1) + 1);
        editor.putInt(itemName, 1);
        editor.commit();

    }

    /**
     * Applies a fixed default scheme: each call gives each tile the same drawable or colour.
     * setBackgroundColor replaces a tile's drawable with a plain colour, so tiles set that way
     * show no shape from a drawable.
     */
    private void setRandomColour() {
        top.setBackgroundColor(Color.parseColor("#ff0099cc"));
        shams.setBackground(getResources().getDrawable(R.drawable.holoorangedark));
        taj.setBackground(getResources().getDrawable(R.drawable.hologreenlight));
        muqadas.setBackground(getResources().getDrawable(R.drawable.holobluebright));
        lakhi.setBackground(getResources().getDrawable(R.drawable.hologreendark));
        akbar.setBackground(getResources().getDrawable(R.drawable.holoreddark));
        ganj.setBackgroundColor(Color.parseColor("#ff0099cc"));
        akasha.setBackground(getResources().getDrawable(R.drawable.hologreenlight));
        hashar.setBackground(getResources().getDrawable(R.drawable.curves));
        dakhan.setBackground(getResources().getDrawable(R.drawable.holoredlight));
        taghabun.setBackground(getResources().getDrawable(R.drawable.hologreenlight));
        yaseen.setBackground(getResources().getDrawable(R.drawable.holobluelight));
        rehman.setBackground(getResources().getDrawable(R.drawable.holoorangedark));
        waqya.setBackgroundColor(Color.parseColor("#ff0099cc"));
        hadeed.setBackground(getResources().getDrawable(R.drawable.holoreddark));
        kahf.setBackground(getResources().getDrawable(R.drawable.curves));
        munafeqoon.setBackground(getResources().getDrawable(R.drawable.holobluelight));
        jumah.setBackground(getResources().getDrawable(R.drawable.holoredlight));
        mujadilah.setBackgroundColor(Color.parseColor("#ff0099cc"));
        sajda.setBackground(getResources().getDrawable(R.drawable.hologreenlight));
        muzamil.setBackground(getResources().getDrawable(R.drawable.curves));
        mulk.setBackgroundColor(Color.parseColor("#ff0099cc"));
        nabba.setBackground(getResources().getDrawable(R.drawable.hologreendark));
        mominoon.setBackground(getResources().getDrawable(R.drawable.holoredlight));
        noor.setBackground(getResources().getDrawable(R.drawable.curves));
        furqan.setBackgroundColor(Color.parseColor("#ff0099cc"));
        shuara.setBackground(getResources().getDrawable(R.drawable.holoorangelight));
        room.setBackground(getResources().getDrawable(R.drawable.holopurple));
        muh.setBackground(getResources().getDrawable(R.drawable.holobluebright));
        jinn.setBackgroundColor(Color.parseColor("#ff0099cc"));
        naml.setBackground(getResources().getDrawable(R.drawable.curves));
        fajr.setBackground(getResources().getDrawable(R.drawable.hologreendark));
        last30Surah.setBackground(getResources().getDrawable(R.drawable.holoreddark));
        bookmark.setBackgroundColor(Color.parseColor("#ff0099cc"));
        qul.setBackground(getResources().getDrawable(R.drawable.holoorangedark));
    }

    /**
     * Binds one floating theme button. value is a drawable resource id and color is a hex string;
     * a click repaints at once and stores both, so the next onCreate restores the same theme.
     */
    private void setThemeColorSettings(int id, final int value, final String color) {
        FloatingActionButton themeButton = findViewById(id);
        themeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Painting comes before the writes, so if parseColor threw on a bad string,
                // nothing would be stored.
                setBackgroundColor(value, color);
                editor.putInt("color", value);
                editor.putString("barColor", color);
                editor.commit();
            }
        });
    }

    /**
     * The header, the bookmark list tile, shams, ganj, waqya, mujadilah, mulk, furqan and jinn
     * take the plain hex colour, and the rest take the drawable. setRandomColour uses the same
     * split, except that shams gets a drawable there.
     */
    private void setBackgroundColor(int id, String color) {
        // parseColor accepts #AARRGGBB, so #ff0099cc is fully opaque; each tile parses the same
        // string into the same colour.
        top.setBackgroundColor(Color.parseColor(color));
        bookmark.setBackgroundColor(Color.parseColor(color));
        shams.setBackgroundColor(Color.parseColor(color));
        taj.setBackground(getResources().getDrawable(id));
        muqadas.setBackground(getResources().getDrawable(id));
        lakhi.setBackground(getResources().getDrawable(id));
        akbar.setBackground(getResources().getDrawable(id));
        ganj.setBackgroundColor(Color.parseColor(color));
        akasha.setBackground(getResources().getDrawable(id));
        hashar.setBackground(getResources().getDrawable(id));
        dakhan.setBackground(getResources().getDrawable(id));
        taghabun.setBackground(getResources().getDrawable(id));
        yaseen.setBackground(getResources().getDrawable(id));
        rehman.setBackground(getResources().getDrawable(id));
        waqya.setBackgroundColor(Color.parseColor(color));
        hadeed.setBackground(getResources().getDrawable(id));
        kahf.setBackground(getResources().getDrawable(id));
        munafeqoon.setBackground(getResources().getDrawable(id));
        jumah.setBackground(getResources().getDrawable(id));
        mujadilah.setBackgroundColor(Color.parseColor(color));
        sajda.setBackground(getResources().getDrawable(id));
        muzamil.setBackground(getResources().getDrawable(id));
        mulk.setBackgroundColor(Color.parseColor(color));
        nabba.setBackground(getResources().getDrawable(id));
        mominoon.setBackground(getResources().getDrawable(id));
        noor.setBackground(getResources().getDrawable(id));
        furqan.setBackgroundColor(Color.parseColor(color));
        shuara.setBackground(getResources().getDrawable(id));
        room.setBackground(getResources().getDrawable(id));
        muh.setBackground(getResources().getDrawable(id));
        jinn.setBackgroundColor(Color.parseColor(color));
        naml.setBackground(getResources().getDrawable(id));
        fajr.setBackground(getResources().getDrawable(id));
        last30Surah.setBackground(getResources().getDrawable(id));
        qul.setBackground(getResources().getDrawable(id));
    }

    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Width in dp, truncated. Example: 1080 pixels at density 2.625 is 411.4 dp, so adWidth is
        // 411, and the SDK picks a banner height for that width in the current orientation.
        int adWidth = (int) (widthPixels / density);

        // Adaptive banner size for the current orientation and the given width in dp.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Screen height in dp, measured the same way getAdSize measures width. It is called once per
     * tile, and each call reads the display metrics again.
     */
    private int getHeight() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float heightPixels = outMetrics.heightPixels;
        float density = outMetrics.density;

        // Example: 1600 pixels at density 2.0 gives 800, and onCreate's division by 3 then gives
        // each tile 266.
        return (int) (heightPixels / density);
    }

    /**
     * Shows the rewarded ad only if it has finished loading, then runs the default back handling
     * either way, so a missing ad never blocks leaving the screen.
     */
    @Override
    public void onBackPressed() {
        if (mRewardedVideoAd.isLoaded()) {
            mRewardedVideoAd.show();
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // A native ad field stays null if its load failed or had not finished, so each one is
        // checked before destroy.
        for (UnifiedNativeAd ad : new UnifiedNativeAd[]{nativeAd, nativeAd1, nativeAd2}) {
            if (ad != null) {
                ad.destroy();
            }
        }
        // mAdView is assigned early in onCreate, so it is destroyed without a null check.
        mAdView.destroy();
        // The superclass teardown runs last, after the ads are released.
        super.onDestroy();
    }
}
