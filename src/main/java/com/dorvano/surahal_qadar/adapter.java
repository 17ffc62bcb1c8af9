/*
 * Supplies a ViewPager with one ImageView per drawable id in the images array, where page position
 * equals array index. Pages are built on demand in instantiateItem and added to the container.
 * destroyItem removes that same view. isViewFromObject can compare by identity because the key
 * returned for each page is the view itself.
 */
package com.dorvano.surahal_qadar;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

/**
 * One page a drawable of the array that MainActivity hands in, in array order.
 */
public class adapter extends PagerAdapter {
    private Context context;
    private int[] images;

    public adapter(Context context, int[] images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public int getCount() {
        // An empty array means the pager has no pages.
        return images.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setImageResource(images[position]);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
