/*
 * Tests MenuActivity: the launcher entry, the preferences seeded on first start, theme choice and
 * how it survives recreation, per-item bookmark toggles, and the bookmarks button with nothing
 * saved. Its helpers are shared by the other test classes. menu() builds a fully set-up activity,
 * prefs() reads the file the app writes, and drawableOf and colorOf read a view's background.
 */
package com.dorvano.surahal_qadar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MenuActivityTest {
    /**
     * One preference key per menu item, each of which first start must seed to 0. A new menu item
     * needs its key listed here or the seeding check misses it.
     */
    static final String[] ITEM_KEYS = {"taj", "akbar", "muqadas", "lakhi", "ganj", "akasha", "hashar", "dakhan",
            "taghabun", "mujadilah", "juma", "munafiqoon", "rehman", "yaseen", "waqya", "hadeed", "kahf", "sajda",
            "muzamil", "mulk", "nabba", "fajr", "mominoon", "noor", "furqan", "shuara", "naml", "room", "muh",
            "jinn", "last30", "qul"};

    static SharedPreferences prefs() {
        // The file name must match the one the activity writes; otherwise every read sees
        // defaults.
        return RuntimeEnvironment.getApplication().getSharedPreferences("MyPREFERENCES", Context.MODE_PRIVATE);
    }

    static MenuActivity menu() {
        // setup() takes the activity through create, start and resume, so views and click
        // listeners are ready.
        return Robolectric.buildActivity(MenuActivity.class).setup().get();
    }

    static int drawableOf(View view) {
        // Works only for backgrounds created from a resource; plain colour backgrounds go through
        // colorOf.
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    static int colorOf(View view) {
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    @Test
    public void launcherStartsMenuAndSeedsPreferences() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MenuActivity.class.getName(), launch.getComponent().getClassName());

        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class, launch).setup().get();
        assertEquals("Select Option / منتخب کریں", menu.getSupportActionBar().getTitle().toString());
        SharedPreferences prefs = prefs();
        // The -1 defaults make a missing key fail instead of passing as 0.
        assertEquals(0, prefs.getInt("color", -1));
        assertEquals("random", prefs.getString("barColor", null));
        assertEquals(0, prefs.getInt("bookmarks", -1));
        for (String key : ITEM_KEYS) {
            assertEquals(key, 0, prefs.getInt(key, -1));
        }
    }

    @Test
    public void themeIsAppliedStoredRestoredAndReset() {
        MenuActivity menu = menu();
        menu.findViewById(R.id.hologreendark).performClick();
        assertEquals(R.drawable.hologreendark, drawableOf(menu.findViewById(R.id.taj)));
        assertEquals(0xff669900, colorOf(menu.findViewById(R.id.bookmark)));
        assertEquals(0xff669900, colorOf(menu.findViewById(R.id.top)));
        // "color" stores the chosen drawable's resource id, while "barColor" stores the colour as
        // a lowercase "#aarrggbb" string.
        assertEquals(R.drawable.hologreendark, prefs().getInt("color", 0));
        assertEquals("#ff669900", prefs().getString("barColor", null));

        // A second activity stands for reopening the menu and must apply the stored theme on its
        // own.
        MenuActivity again = menu();
        assertEquals(R.drawable.hologreendark, drawableOf(again.findViewById(R.id.hashar)));
        assertEquals(0xff669900, colorOf(again.findViewById(R.id.top)));

        // The random choice restores the curves drawable and the 0xff0099cc bar. It stores 0 and
        // "random", the same values first start writes.
        again.findViewById(R.id.random).performClick();
        assertEquals(R.drawable.curves, drawableOf(again.findViewById(R.id.hashar)));
        assertEquals(0xff0099cc, colorOf(again.findViewById(R.id.top)));
        assertEquals(0, prefs().getInt("color", -1));
        assertEquals("random", prefs().getString("barColor", null));
    }

    @Test
    public void bookmarkToggleSavesAndRemoves() {
        MenuActivity menu = menu();
        View mark = menu.findViewById(R.id.bookmarkHashar);
        assertEquals(R.drawable.ic_bookmark_border_black_24dp, drawableOf(mark));

        mark.performClick();
        SharedPreferences prefs = prefs();
        // One tap stores flag 1 and a count of 1, then saves title, surah text, mazameen text and
        // two string resources under the item key plus a suffix.
        assertEquals(1, prefs.getInt("hashar", -1));
        assertEquals(1, prefs.getInt("bookmarks", -1));
        assertEquals("سورۃ الحشر", prefs.getString("hashartitle", null));
        assertEquals(new Surah().getHashar(), prefs.getString("hasharsurah", null));
        assertEquals(new mazameen().getHashar(), prefs.getString("hasharmazameen", null));
        assertEquals(menu.getString(R.string.inter), prefs.getString("hasharintID", null));
        assertEquals(menu.getString(R.string.banner_menu), prefs.getString("hasharbanID", null));
        // Toast texts are compared literally, spelling included, so a change to the app's message
        // needs the same change here.
        assertEquals("Bookamrked!", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.ic_bookmark_black_24dp, drawableOf(mark));

        mark.performClick();
        assertEquals(0, prefs.getInt("hashar", -1));
        assertEquals(0, prefs.getInt("bookmarks", -1));
        assertEquals("Bookamrk Removed!", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.ic_bookmark_border_black_24dp, drawableOf(mark));

        // Re-saves hashar and adds two more. The recreated menu must show filled icons for these
        // three and the border icon for qul.
        mark.performClick();
        // The id name has a non-ASCII character before Jumah and must be written exactly as
        // generated in R.
        menu.findViewById(R.id.bookmarkؐJumah).performClick();
        menu.findViewById(R.id.bookmarkFajr).performClick();
        MenuActivity again = menu();
        assertEquals(R.drawable.ic_bookmark_black_24dp, drawableOf(again.findViewById(R.id.bookmarkFajr)));
        assertEquals(R.drawable.ic_bookmark_black_24dp, drawableOf(again.findViewById(R.id.bookmarkHashar)));
        assertEquals(R.drawable.ic_bookmark_black_24dp, drawableOf(again.findViewById(R.id.bookmarkؐJumah)));
        assertEquals(R.drawable.ic_bookmark_border_black_24dp, drawableOf(again.findViewById(R.id.bookmarkQul)));
    }

    @Test
    public void bookmarksButtonWithNothingSavedOnlyToasts() {
        MenuActivity menu = menu();
        menu.findViewById(R.id.bookmark).performClick();
        assertEquals("No Bookamrks Found!", ShadowToast.getTextOfLatestToast());
        // Null means the menu started no activity.
        assertNull(shadowOf(menu).getNextStartedActivity());
    }
}
