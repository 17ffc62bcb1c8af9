/*
 * Shows sixteen buttons and one text view. Tapping a button puts the matching text from
 * RamoozDetail into the view, followed by two newlines, and moves a text-colour highlight from the
 * previously selected button to that one. The field selected carries the current highlight between
 * taps, and setColorofSelected is the only place that changes it after setup. Two entries in the
 * MyPREFERENCES file drive the look: the string barColor sets the highlight colour and whether
 * themed button backgrounds apply, and the int color gives the drawable used as those backgrounds.
 * onCreate attaches every listener, then shows the first entry and marks the first button as
 * selected.
 */
package com.dorvano.surahal_qadar;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class Ramooz extends AppCompatActivity {
    /**
     * detail and selected are fields so the anonymous listeners can reach them. detail is assigned
     * only after every listener is attached, which works because no click can arrive before
     * onCreate returns.
     */
    TextView detail;
    /**
     * The button currently drawn with the highlight text colour; it starts as one and is replaced
     * on each tap.
     */
    Button selected;
    SharedPreferences sharedpreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The title string is HTML, and Html.fromHtml turns its font tag into coloured text.
        final ActionBar actionBar=getSupportActionBar();
        actionBar.setTitle(Html.fromHtml("<font color= '#F6F5F5'>Ramooz o Ouqaaf / رموزواوقاف</font>"));
        setContentView(R.layout.activity_ramooz);
        // Loaded once from assets and applied to each of the sixteen buttons and to detail.
        Typeface tfi=Typeface.createFromAsset(this.getAssets(), "fonts/web2_b.otf");
        // Every preference this class reads comes from this private file. A missing barColor reads
        // as "random" and a missing color reads as 0.
        sharedpreferences = getSharedPreferences("MyPREFERENCES", MODE_PRIVATE);
        Button one=findViewById(R.id.one);
        FloatingActionButton fabBack = findViewById(R.id.fabBack);
        // The floating button calls onBackPressed, so it behaves the same as the system back key.
        fabBack.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        one.setTypeface(tfi);
        // Each tap creates a new RamoozDetail and calls the getter for that button. The text
        // replaces whatever detail showed before, and the highlight moves from selected to this
        // button.
        one.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                detail.setText(new RamoozDetail().getOne() + "\n\n");
                setColorofSelected(one,selected);
            }
        });
        // Buttons two through sixteen repeat the same pattern, each calling its own getter and
        // passing itself as the new selection.
        Button two=findViewById(R.id.two);
        two.setTypeface(tfi);
        two.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                detail.setText(new RamoozDetail().getTwo() + "\n\n");
                setColorofSelected(two,selected);
            }
        });
        Button three=findViewById(R.id.three);
        three.setTypeface(tfi);
        three.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                detail.setText(new RamoozDetail().getThree() + "\n\n");
                setColorofSelected(three,selected);
            }
        });
        Button four=findViewById(R.id.four);
        four.setTypeface(tfi);
        four.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                detail.setText(new RamoozDetail().getFour() + "\n\n");
                setColorofSelected(four,selected);
            }
        });
        Button five=findViewById(R.id.five);
        five.setTypeface(tfi);
        five.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                detail.setText(new RamoozDetail().getFive() + "\n\n");
                setColorofSelected(five,selected);
            }
        });
        Button six=findViewById(R.id.six);
        six.setTypeface(tfi);
        six.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                detail.setText(new RamoozDetail().getSix() + "\n\n");
                setColorofSelected(six,selected);
            }
        });
        Button seven=findViewById(R.id.seven);
        seven.setTypeface(tfi);
        seven.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                detail.setText(new RamoozDetail().getSeven() + "\n\n");
                setColorofSelected(seven,selected);
            }
        });
        Button eight=findViewById(R.id.eight);
        eight.setTypeface(tfi);
        eight.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                detail.setText(new RamoozDetail().getEight() + "\n\n");
                setColorofSelected(eight,selected);
            }
        });
        Button nine=findViewById(R.id.nine);
        nine.setTypeface(tfi);
        nine.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                detail.setText(new RamoozDetail().getNine() + "\n\n");
                setColorofSelected(nine, selected);
            }
        });
        Button ten=findViewById(R.id.ten);
        ten.setTypeface(tfi);
        ten.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                detail.setText(new RamoozDetail().getTen() + "\n\n");
                setColorofSelected(ten, selected);
            }
        });
        Button eleven=findViewById(R.id.eleven);
        eleven.setTypeface(tfi);
        eleven.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                detail.setText(new RamoozDetail().getEleven() + "\n\n");
                setColorofSelected(eleven, selected);
            }
        });
        Button twelve=findViewById(R.id.twelve);
        twelve.setTypeface(tfi);
        twelve.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                detail.setText(new RamoozDetail().getTwelve() + "\n\n");
                setColorofSelected(twelve, selected);
            }
        });
        Button thirteen=findViewById(R.id.thirteen);
        thirteen.setTypeface(tfi);
        thirteen.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                detail.setText(new RamoozDetail().getThirteen() + "\n\n");
                setColorofSelected(thirteen, selected);
            }
        });
        Button fourteen=findViewById(R.id.fourteen);
        fourteen.setTypeface(tfi);
        fourteen.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                detail.setText(new RamoozDetail().getFourteen() + "\n\n");
                setColorofSelected(fourteen, selected);
            }
        });
        Button fifteen=findViewById(R.id.fifteen);
        fifteen.setTypeface(tfi);
        fifteen.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                detail.setText(new RamoozDetail().getFifteen() + "\n\n");
                setColorofSelected(fifteen, selected);
            }
        });
        Button sixteen=findViewById(R.id.sixteen);
        sixteen.setTypeface(tfi);
        sixteen.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                detail.setText(new RamoozDetail().getSixteen() + "\n\n");
                setColorofSelected(sixteen, selected);
            }
        });
        // detail is looked up only here, after the listeners, and filled with the first entry so
        // the screen opens on button one's text.
        detail=findViewById(R.id.detail);
        detail.setTypeface(tfi);
        detail.setText(new RamoozDetail().getOne() + "\n\n");
        // Uses the same rule as setColorofSelected: black text when barColor is exactly
        // "#ffcc0000", red otherwise. The test is plain string equality, so a saved "#FFCC0000"
        // takes the red branch.
        if(sharedpreferences.getString("barColor", "random").equals("#ffcc0000")){
            one.setTextColor(Color.parseColor("#ff000000"));
        }else{
            one.setTextColor(Color.parseColor("#ffcc0000"));
        }
        // The action bar background is set to this fixed colour whatever barColor holds.
        actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#ff0099cc")));
        // Recording one as selected means the first tap on any other button turns one's text back
        // to white.
        selected=one;
        // Only the literal "random" counts as unthemed. With no saved barColor the default
        // "random" applies, and every button falls through to holobluelight.
        if(!sharedpreferences.getString("barColor", "random").equals("random")){
            // Buttons one to fifteen use the drawable whose resource ID is saved under color, so
            // color must hold a real drawable ID whenever barColor is set.
            one.setBackground(getResources().getDrawable(sharedpreferences.getInt("color", 0)));
            two.setBackground(getResources().getDrawable(sharedpreferences.getInt("color", 0)));
            three.setBackground(getResources().getDrawable(sharedpreferences.getInt("color", 0)));
            four.setBackground(getResources().getDrawable(sharedpreferences.getInt("color", 0)));
            five.setBackground(getResources().getDrawable(sharedpreferences.getInt("color", 0)));
            six.setBackground(getResources().getDrawable(sharedpreferences.getInt("color", 0)));
            seven.setBackground(getResources().getDrawable(sharedpreferences.getInt("color", 0)));
            eight.setBackground(getResources().getDrawable(sharedpreferences.getInt("color", 0)));
            nine.setBackground(getResources().getDrawable(sharedpreferences.getInt("color", 0)));
            ten.setBackground(getResources().getDrawable(sharedpreferences.getInt("color", 0)));
            eleven.setBackground(getResources().getDrawable(sharedpreferences.getInt("color", 0)));
            twelve.setBackground(getResources().getDrawable(sharedpreferences.getInt("color", 0)));
            thirteen.setBackground(getResources().getDrawable(sharedpreferences.getInt("color", 0)));
            fourteen.setBackground(getResources().getDrawable(sharedpreferences.getInt("color", 0)));
            fifteen.setBackground(getResources().getDrawable(sharedpreferences.getInt("color", 0)));
            // sixteen instead takes a plain colour parsed from the barColor string itself, so that
            // string must be in a form Color.parseColor accepts, such as "#ffcc0000".
            sixteen.setBackgroundColor(Color.parseColor(sharedpreferences.getString("barColor", "random")));
        }else{
            // Unthemed case: all sixteen buttons share the holobluelight drawable.
            one.setBackground(getResources().getDrawable(R.drawable.holobluelight));
            two.setBackground(getResources().getDrawable(R.drawable.holobluelight));
            three.setBackground(getResources().getDrawable(R.drawable.holobluelight));
            four.setBackground(getResources().getDrawable(R.drawable.holobluelight));
            five.setBackground(getResources().getDrawable(R.drawable.holobluelight));
            six.setBackground(getResources().getDrawable(R.drawable.holobluelight));
            seven.setBackground(getResources().getDrawable(R.drawable.holobluelight));
            eight.setBackground(getResources().getDrawable(R.drawable.holobluelight));
            nine.setBackground(getResources().getDrawable(R.drawable.holobluelight));
            ten.setBackground(getResources().getDrawable(R.drawable.holobluelight));
            eleven.setBackground(getResources().getDrawable(R.drawable.holobluelight));
            twelve.setBackground(getResources().getDrawable(R.drawable.holobluelight));
            thirteen.setBackground(getResources().getDrawable(R.drawable.holobluelight));
            fourteen.setBackground(getResources().getDrawable(R.drawable.holobluelight));
            fifteen.setBackground(getResources().getDrawable(R.drawable.holobluelight));
            sixteen.setBackground(getResources().getDrawable(R.drawable.holobluelight));
        }
    }





    /**
     * Callers always pass the field selected as previous. With barColor "#ffcc0000", the new
     * button gets black text; with any other value, including the default, it gets "#CC0000".
     */
    public void setColorofSelected(Button present,Button previous){
        // The previous button's text is reset to white before the new highlight is applied, so
        // tapping the selected button again keeps it highlighted.
        previous.setTextColor(Color.parseColor("#FFFFFF"));
        // Compares against the same literal onCreate uses, so the first highlight and later
        // highlights always match.
        if(sharedpreferences.getString("barColor","random").equals("#ffcc0000")){
            present.setTextColor(Color.parseColor("#000000"));
        }else{
            present.setTextColor(Color.parseColor("#CC0000"));
        }
        // Updating the field here is what lets the next tap clear this button's colour.
        selected=present;
    }
}
