/*
 * Checks that each durood menu item starts MainActivity with a pager whose page count, starting
 * page and page drawable match that item. Pages are inspected through the adapter: instantiateItem
 * builds the ImageView for a position. Robolectric's drawable shadow then reports which resource
 * id that drawable came from.
 */
package com.dorvano.surahal_qadar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * instantiateItem also adds the view to the pager; the tests only read the page's drawable.
     */
    static int pageDrawable(ViewPager pager, int position) {
        ImageView page = (ImageView) pager.getAdapter().instantiateItem(pager, position);
        return shadowOf(page.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void akbarOpensItsPagesAtThePageItSends() {
        MenuActivity menu = MenuActivityTest.menu();
        menu.findViewById(R.id.akbar).performClick();
        Intent intent = shadowOf(menu).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("1", intent.getStringExtra("option"));

        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        ViewPager pager = main.findViewById(R.id.pager);
        PagerAdapter pages = pager.getAdapter();
        assertEquals(34, pages.getCount());
        // Opens on the last of 34 pages. Position 0 holds thirtyf and position 33 holds one, so
        // the first page shown is the last array entry.
        assertEquals(33, pager.getCurrentItem());
        assertEquals(R.drawable.thirtyf, pageDrawable(pager, 0));
        assertEquals(R.drawable.one, pageDrawable(pager, 33));
    }

    @Test
    public void eachDuroodItemOpensItsOwnSet() {
        // Each row holds the menu button id, the page count, the starting page and the drawable at
        // that page. In every row the start is count - 1; for example, muqadas has 11 pages and
        // starts at 10.
        int[][] items = {{R.id.muqadas, 11, 10, R.drawable.mone}, {R.id.lakhi, 8, 7, R.drawable.onel}, {R.id.taj, 4, 3, R.drawable.tone},
                {R.id.ganj, 10, 9, R.drawable.gone}, {R.id.akasha, 8, 7, R.drawable.aone}};
        MenuActivity menu = MenuActivityTest.menu();
        // One menu serves all five clicks; getNextStartedActivity consumes each intent, so each
        // pass sees only its own.
        for (int[] item : items) {
            menu.findViewById(item[0]).performClick();
            Intent intent = shadowOf(menu).getNextStartedActivity();
            ViewPager pager = Robolectric.buildActivity(MainActivity.class, intent).setup().get().findViewById(R.id.pager);
            assertEquals(item[1], pager.getAdapter().getCount());
            assertEquals(item[2], pager.getCurrentItem());
            assertEquals(item[3], pageDrawable(pager, item[2]));
        }
    }
}
