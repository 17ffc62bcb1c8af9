/*
 * Robolectric test that bookmarks three menu items and then opens the bookmark list from the
 * intent the menu starts. It checks how the entries are split between two columns and what tapping
 * each entry launches. Robolectric gives each test a fresh application, so only these three
 * bookmarks exist.
 */
package com.dorvano.surahal_qadar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BookmarkActivityTest {

    /**
     * Assumes the child at index is a Button; any other view type throws ClassCastException.
     */
    static String title(LinearLayout column, int index) {
        return ((Button) column.getChildAt(index)).getText().toString();
    }

    @Test
    public void savedItemsAreListedAndOpenTheirScreens() {
        MenuActivity menu = MenuActivityTest.menu();
        menu.findViewById(R.id.bookmarkAkbar).performClick();
        menu.findViewById(R.id.bookmarkHashar).performClick();
        menu.findViewById(R.id.bookmarkQul).performClick();
        // The general bookmarks button starts the list only when something is saved; with nothing
        // saved it only toasts, as MenuActivityTest checks.
        menu.findViewById(R.id.bookmark).performClick();
        Intent intent = shadowOf(menu).getNextStartedActivity();
        assertEquals(BookmarkActivity.class.getName(), intent.getComponent().getClassName());

        BookmarkActivity list = Robolectric.buildActivity(BookmarkActivity.class, intent).setup().get();
        LinearLayout first = list.findViewById(R.id.bookmarkLayout1);
        LinearLayout second = list.findViewById(R.id.bookmarkLayout2);
        // Of the three saved items, the two durood-style entries land in the second column and the
        // surah in the first. The counts and titles pin that split.
        assertEquals(2, second.getChildCount());
        assertEquals(1, first.getChildCount());
        assertEquals("درود اکبر", title(second, 0));
        assertEquals("سورۃ الحشر", title(first, 0));
        assertEquals("4 قل", title(second, 1));

        first.getChildAt(0).performClick();
        Intent surah = shadowOf(list).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), surah.getComponent().getClassName());
        assertEquals("سورۃ الحشر", surah.getStringExtra("title"));
        // The surah entry carries the same strings the menu stored, so they must equal a freshly
        // built Surah and mazameen text.
        assertEquals(new Surah().getHashar(), surah.getStringExtra("surah"));
        assertEquals(new mazameen().getHashar(), surah.getStringExtra("mazameen"));

        second.getChildAt(0).performClick();
        Intent durood = shadowOf(list).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), durood.getComponent().getClassName());
        assertEquals("1", durood.getStringExtra("option"));
        // A durood entry opens MainActivity on option "1" at page 33, the same target the akbar
        // menu item uses in MainActivityTest.
        assertEquals(33, durood.getIntExtra("currentItem", -1));
    }
}
