/*
 * Builds a screen of bookmark buttons from values kept in the private preferences file
 * "MyPREFERENCES". onCreate checks a fixed list of keys in a set order, and each key whose stored
 * int is 1 goes to showBookmarkDetails. That method makes a styled button titled from the stored
 * "<key>title" string and drops it into one of two column layouts, alternating between them.
 * setClickListener binds each button so that a tap builds an Intent from the other "<key>…"
 * strings and opens either MainActivity or DetailActivity. sharedpreferences and both layouts are
 * set in onCreate before the first button is built, and every later step depends on them.
 */
package com.dorvano.surahal_qadar;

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

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class BookmarkActivity extends AppCompatActivity {

    /**
     * Counts the buttons added so far. Its parity picks the column for the next button, so the
     * first bookmark goes to innerLayout2 and the second to innerLayout1.
     */
    private int itemIndex=0;
    private SharedPreferences sharedpreferences;
    private LinearLayout innerLayout1,innerLayout2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionBar bar = getSupportActionBar();
        bar.setTitle(Html.fromHtml("<font color= '#F6F5F5'>Bookmarks / بک مارکس</font>"));
        setContentView(R.layout.activity_bookmark);
        // DetailActivity reads this same file. It has to be loaded before the checks below and
        // before showBookmarkDetails runs, because both read from it.
        sharedpreferences = getSharedPreferences("MyPREFERENCES",MODE_PRIVATE);
        innerLayout1=this.findViewById(R.id.bookmarkLayout1);
        innerLayout2=this.findViewById(R.id.bookmarkLayout2);

        // A key counts as bookmarked only when its stored int is exactly 1. A missing key reads as
        // -1, and any other value is skipped. The order of these checks is the order in which the
        // buttons are added.
        if(sharedpreferences.getInt("akbar",-1)==1){
            showBookmarkDetails("akbar");
        }
        if(sharedpreferences.getInt("lakhi",-1)==1){
            showBookmarkDetails("lakhi");
        }
        if(sharedpreferences.getInt("muqadas",-1)==1){
            showBookmarkDetails("muqadas");
        }
        if(sharedpreferences.getInt("taj",-1)==1){
            showBookmarkDetails("taj");
        }
        if(sharedpreferences.getInt("ganj",-1)==1){
            showBookmarkDetails("ganj");
        }
        if(sharedpreferences.getInt("akasha",-1)==1){
            showBookmarkDetails("akasha");
        }
        if(sharedpreferences.getInt("hashar",-1)==1){
            showBookmarkDetails("hashar");
        }
        if(sharedpreferences.getInt("dakhan",-1)==1){
            showBookmarkDetails("dakhan");
        }
        if(sharedpreferences.getInt("taghabun",-1)==1){
            showBookmarkDetails("taghabun");
        }
        if(sharedpreferences.getInt("mujadilah",-1)==1){
            showBookmarkDetails("mujadilah");
        }
        if(sharedpreferences.getInt("juma",-1)==1){
            showBookmarkDetails("juma");
        }
        if(sharedpreferences.getInt("munafiqoon",-1)==1){
            showBookmarkDetails("munafiqoon");
        }
        if(sharedpreferences.getInt("yaseen",-1)==1){
            showBookmarkDetails("yaseen");
        }
        if(sharedpreferences.getInt("rehman",-1)==1){
            showBookmarkDetails("rehman");
        }
        if(sharedpreferences.getInt("waqya",-1)==1){
            showBookmarkDetails("waqya");
        }
        if(sharedpreferences.getInt("kahf",-1)==1){
            showBookmarkDetails("kahf");
        }
        if(sharedpreferences.getInt("hadeed",-1)==1){
            showBookmarkDetails("hadeed");
        }
        if(sharedpreferences.getInt("sajda",-1)==1){
            showBookmarkDetails("sajda");
        }
        if(sharedpreferences.getInt("muzamil",-1)==1){
            showBookmarkDetails("muzamil");
        }
        if(sharedpreferences.getInt("mulk",-1)==1){
            showBookmarkDetails("mulk");
        }
        if(sharedpreferences.getInt("fajr",-1)==1){
            showBookmarkDetails("fajr");
        }
        if(sharedpreferences.getInt("nabba",-1)==1){
            showBookmarkDetails("nabba");
        }
        if(sharedpreferences.getInt("mominoon",-1)==1){
            showBookmarkDetails("mominoon");
        }
        if(sharedpreferences.getInt("noor",-1)==1){
            showBookmarkDetails("noor");
        }
        if(sharedpreferences.getInt("furqan",-1)==1){
            showBookmarkDetails("furqan");
        }
        if(sharedpreferences.getInt("shuara",-1)==1){
            showBookmarkDetails("shuara");
        }
        if(sharedpreferences.getInt("naml",-1)==1){
            showBookmarkDetails("naml");
        }
        if(sharedpreferences.getInt("room",-1)==1){
            showBookmarkDetails("room");
        }
        if(sharedpreferences.getInt("muh",-1)==1){
            showBookmarkDetails("muh");
        }
        if(sharedpreferences.getInt("jinn",-1)==1){
            showBookmarkDetails("jinn");
        }
        if(sharedpreferences.getInt("last30",-1)==1){
            showBookmarkDetails("last30");
        }
        if(sharedpreferences.getInt("qul",-1)==1){
            showBookmarkDetails("qul");
        }
        // The floating back button simply runs the normal back handling.
        FloatingActionButton fabBack=findViewById(R.id.fabBack);
        fabBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    /**
     * Creates one button for a bookmarked key and adds it to a column. Styling and title come from
     * preferences, and the tap target is set by setClickListener.
     */
    private void showBookmarkDetails(String itemName){
        // The counter is incremented before the parity test. The first call gives 1, which is odd,
        // so that button goes to innerLayout2. The second call gives 2 and goes to innerLayout1.
        itemIndex=itemIndex+1;
        Button button_sur=new Button(this);
        // "color" holds a drawable resource id. Both an absent key and a stored 0 read as 0, which
        // selects the default drawable.
        if (sharedpreferences.getInt("color",0)!=0) {
            button_sur.setBackground(getResources().getDrawable(sharedpreferences.getInt("color",0)));
        }
        else {
            button_sur.setBackground(getResources().getDrawable(R.drawable.holobluelight));
        }
        // The button label is the saved title string, or "not" when nothing was saved under
        // "<key>title".
        button_sur.setText(sharedpreferences.getString(itemName+"title", "not"));
        button_sur.setTextSize(30);
        button_sur.setTextColor(Color.WHITE);
        // getHeight returns the screen height in dp, but setHeight takes pixels. For example, with
        // heightPixels 2400 and density 3.0, getHeight gives 800, so the button becomes 266 px
        // tall.
        button_sur.setHeight(getHeight()/3);
        setClickListener(button_sur,itemName);
        if((itemIndex%2)==0){
            innerLayout1.addView(button_sur);
        }
        else{
            innerLayout2.addView(button_sur);
        }
    }

    /**
     * Each listener captures its own itemName, so every button reopens its own bookmark.
     */
    private void setClickListener(Button button, final String itemName) {
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent;
                // These six keys open MainActivity, and every other key opens DetailActivity. The
                // same six-key test is repeated below to pick which extras to send.
                if(itemName.equals("akbar")||itemName.equals("muqadas")||itemName.equals("lakhi")||itemName.equals("taj")||itemName.equals("ganj")||itemName.equals("akasha")){
                    intent = new Intent(BookmarkActivity.this,MainActivity.class);
                }
                else{
                    intent = new Intent(BookmarkActivity.this,DetailActivity.class);
                }
                // DetailActivity uses these three extras for its interstitial unit id, its banner
                // unit id and its header title. A missing value is sent as the string "null".
                intent.putExtra("intID",sharedpreferences.getString(itemName+"intID","null"));
                intent.putExtra("banID",sharedpreferences.getString(itemName+"banID","null"));
                intent.putExtra("title",sharedpreferences.getString(itemName+"title","null"));
                if(itemName.equals("akbar")||itemName.equals("muqadas")||itemName.equals("lakhi")||itemName.equals("taj")||itemName.equals("ganj")||itemName.equals("akasha")){
                    // For MainActivity, the stored surah string is sent as "option". The stored
                    // mazameen string must be a decimal integer, because parseInt throws
                    // NumberFormatException on anything else, including the "null" default.
                    intent.putExtra("option",sharedpreferences.getString(itemName+"surah","null"));
                    intent.putExtra("currentItem",Integer.parseInt(sharedpreferences.getString(itemName+"mazameen","null")));
                }
                else{
                    // DetailActivity receives both texts as strings and shows them in its two
                    // tabs.
                    intent.putExtra("surah",sharedpreferences.getString(itemName+"surah","null"));
                    intent.putExtra("mazameen",sharedpreferences.getString(itemName+"mazameen","null"));
                }
                startActivity(intent);
            }
        });
    }

    /**
     * Converts the screen width from pixels to dp and truncates it to an int.
     */
    private int getWidth(){
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density  = outMetrics.density;
        float dpWidth  = outMetrics.widthPixels / density;
        return (int) dpWidth;
    }

    /**
     * Converts the screen height from pixels to dp. For example, 1920 px at density 2.0 gives 960,
     * and the cast drops any fraction.
     */
    private int getHeight(){
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density  = outMetrics.density;
        float dpHeight = outMetrics.heightPixels / density;
        return (int) dpHeight;

    }
}
