/*
 * Opens Ramooz through the reader's button and checks which detail text shows and which button is
 * highlighted as taps move the selection. It does this under the default theme and under a stored
 * red theme. The highlight is read as a button's text colour: red by default, black under the red
 * theme, and white for buttons not selected.
 */
package com.dorvano.surahal_qadar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RamoozTest {
    static final int RED = 0xffcc0000, WHITE = 0xffffffff, BLACK = 0xff000000;

    /**
     * Goes through DetailActivityTest.openHashar, so the intent is the one the reader actually
     * sends.
     */
    static Ramooz openFromReader() {
        DetailActivity detail = DetailActivityTest.openHashar();
        detail.findViewById(R.id.fabRamooz).performClick();
        Intent intent = shadowOf(detail).getNextStartedActivity();
        assertEquals(Ramooz.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(Ramooz.class, intent).setup().get();
    }

    static int textColor(Ramooz ramooz, int id) {
        return ((Button) ramooz.findViewById(id)).getCurrentTextColor();
    }

    @Test
    public void readerOpensRamoozAndTapsMoveTheHighlight() {
        Ramooz ramooz = openFromReader();
        TextView detail = ramooz.findViewById(R.id.detail);
        // Each detail string is shown with "\n\n" appended. Entry one is selected before any tap.
        assertEquals(new RamoozDetail().getOne() + "\n\n", detail.getText().toString());
        assertEquals(RED, textColor(ramooz, R.id.one));

        ramooz.findViewById(R.id.three).performClick();
        assertEquals(new RamoozDetail().getThree() + "\n\n", detail.getText().toString());
        assertEquals(RED, textColor(ramooz, R.id.three));
        assertEquals(WHITE, textColor(ramooz, R.id.one));

        ramooz.findViewById(R.id.sixteen).performClick();
        assertEquals(new RamoozDetail().getSixteen() + "\n\n", detail.getText().toString());
        // Tapping sixteen swaps the text and clears the previous highlight on three.
        assertEquals(WHITE, textColor(ramooz, R.id.three));
    }

    @Test
    public void storedRedThemeGivesDrawablesAndBlackHighlight() {
        MenuActivity menu = MenuActivityTest.menu();
        // The theme click stores the choice in preferences, which Ramooz reads when built
        // afterwards.
        menu.findViewById(R.id.holoreddark).performClick();
        Ramooz ramooz = openFromReader();
        assertEquals(R.drawable.holoreddark, MenuActivityTest.drawableOf(ramooz.findViewById(R.id.two)));
        // Button sixteen gets a plain colour background instead of the theme drawable, so it is
        // read through ColorDrawable.
        assertEquals(RED, ((ColorDrawable) ramooz.findViewById(R.id.sixteen).getBackground()).getColor());
        assertEquals(BLACK, textColor(ramooz, R.id.one));

        ramooz.findViewById(R.id.two).performClick();
        assertEquals(BLACK, textColor(ramooz, R.id.two));
        assertEquals(WHITE, textColor(ramooz, R.id.one));
    }
}
