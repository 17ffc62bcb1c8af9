/*
 * Drives DetailActivity opened through the hashar menu item. It checks the title, the Bismillah
 * line and the numbered verses, the switch between verse text and mazameen text with its back
 * handling, the text-size buttons, and dark mode colours. Each test builds its own activity
 * through openHashar, so size and mode do not carry over between tests.
 */
package com.dorvano.surahal_qadar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.ActionBarContainer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {

    /** Taps the hashar item in the menu and opens what it started. */
    static DetailActivity openHashar() {
        MenuActivity menu = MenuActivityTest.menu();
        menu.findViewById(R.id.hashar).performClick();
        Intent intent = shadowOf(menu).getNextStartedActivity();
        // Checking the component first makes a wrong target fail here instead of inside
        // buildActivity.
        assertEquals(DetailActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
    }

    /**
     * Assumes the id belongs to a TextView.
     */
    static String text(DetailActivity detail, int id) {
        return ((TextView) detail.findViewById(id)).getText().toString();
    }

    @Test
    public void menuItemOpensReaderWithTitleBismillahAndVerses() {
        DetailActivity detail = openHashar();
        assertEquals("سورۃ الحشر", text(detail, R.id.title));
        assertEquals(new Surah().getStart(), text(detail, R.id.start));
        assertTrue(text(detail, R.id.start).startsWith("بِسۡمِ"));
        // trim drops the trailing newline after the last verse, so split gives one entry per verse
        // line; surah 59 must yield 24.
        String[] verses = text(detail, R.id.text).trim().split("\n");
        assertEquals(24, verses.length);
        // The first verse must begin with a fixed word and end with " (1)", the number verses()
        // appends.
        assertTrue(verses[0].startsWith("\u0633\u064e\u0628\u0651\u064e\u062d\u064e ") && verses[0].endsWith(" (1)"));
        assertTrue(verses[23].endsWith(" (24)"));
        assertEquals(new mazameen().getHashar(), detail.getIntent().getStringExtra("mazameen"));
    }

    @Test
    public void mazameenShowsRightAlignedAndBackReturnsToSurah() {
        DetailActivity detail = openHashar();
        TextView text = detail.findViewById(R.id.text);
        View ramooz = detail.findViewById(R.id.fabRamooz);

        detail.findViewById(R.id.mazameen).performClick();
        // The displayed text is the source string plus one "\n", both for mazameen here and for
        // the surah after back.
        assertEquals(new mazameen().getHashar() + "\n", text.getText().toString());
        // The mask drops the vertical bits, so only horizontal alignment is compared.
        assertEquals(Gravity.RIGHT, text.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        assertEquals(View.GONE, ramooz.getVisibility());

        detail.findViewById(R.id.fabBack).performClick();
        assertEquals(new Surah().getHashar() + "\n", text.getText().toString());
        assertEquals(Color.BLACK, ((TextView) detail.findViewById(R.id.mazameen)).getCurrentTextColor());
        assertEquals(View.VISIBLE, ramooz.getVisibility());
        assertFalse(detail.isFinishing());

        // Back while mazameen is showing returns to the surah and keeps the activity; only a
        // second back finishes it.
        detail.findViewById(R.id.mazameen).performClick();
        detail.onBackPressed();
        assertEquals(new Surah().getHashar() + "\n", text.getText().toString());
        assertFalse(detail.isFinishing());
        detail.onBackPressed();
        assertTrue(detail.isFinishing());
    }

    @Test
    public void sizeButtonsChangeTextByOneSpFrom31() {
        DetailActivity detail = openHashar();
        TextView text = detail.findViewById(R.id.text);
        // getTextSize reports pixels, so sp values are scaled by scaledDensity before comparing.
        // For example, at density 1.0 the sizes are 31, then 30 after one decrease, then 32 after
        // two increases.
        float sp = detail.getResources().getDisplayMetrics().scaledDensity;
        assertEquals(31 * sp, text.getTextSize(), 0.01);
        detail.findViewById(R.id.fabDec).performClick();
        assertEquals(30 * sp, text.getTextSize(), 0.01);
        detail.findViewById(R.id.fabInc).performClick();
        detail.findViewById(R.id.fabInc).performClick();
        assertEquals(32 * sp, text.getTextSize(), 0.01);
    }

    static int background(DetailActivity detail, int id) {
        return ((ColorDrawable) detail.findViewById(id).getBackground()).getColor();
    }

    /**
     * ActionBarContainer exposes no getter for its background, so reflection reads the private
     * mBackground field; if that field is renamed, this throws NoSuchFieldException.
     */
    static int barColor(DetailActivity detail) throws Exception {
        Field field = ActionBarContainer.class.getDeclaredField("mBackground");
        field.setAccessible(true);
        return ((ColorDrawable) field.get(detail.findViewById(androidx.appcompat.R.id.action_bar_container))).getColor();
    }

    @Test
    public void darkModeTogglesColours() throws Exception {
        DetailActivity detail = openHashar();
        // parseColor yields the opaque value 0xff313131, which every dark background must match.
        int dark = Color.parseColor("#313131");
        detail.findViewById(R.id.fabDark).performClick();
        // Every view listed here must switch to the dark background; a new card added to the
        // screen needs adding here too.
        for (int id : new int[]{R.id.text, R.id.surah, R.id.mazameen, R.id.scrollView, R.id.titleCard, R.id.startCard, R.id.detailCard}) {
            assertEquals(dark, background(detail, id));
        }
        assertEquals(Color.LTGRAY, ((TextView) detail.findViewById(R.id.text)).getCurrentTextColor());
        assertEquals(Color.LTGRAY, ((TextView) detail.findViewById(R.id.mazameen)).getCurrentTextColor());
        assertEquals(dark, barColor(detail));

        detail.findViewById(R.id.fabDark).performClick();
        assertEquals(Color.WHITE, background(detail, R.id.detailCard));
        assertEquals(Color.BLACK, ((TextView) detail.findViewById(R.id.text)).getCurrentTextColor());
        // A second toggle restores the light colours, and the bar returns to 0xff0099cc, the value
        // MenuActivityTest sees for the random theme.
        assertEquals(0xff0099cc, barColor(detail));
    }
}
