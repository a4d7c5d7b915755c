package com.welranex.vinden.module.session.intro.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import androidx.core.content.ContextCompat;

import com.welranex.vinden.R;
import com.welranex.vinden.application.VindenApp;

/**
 * The Intro adapter.
 */
public class IntroAdapter extends PagerAdapter {

    /**
     * Passed to ContextCompat.getDrawable when loading page images. The inflater below uses the application context,
     * not this activity.
     */
    private final Activity activity;
    /**
     * One layout resource per page. Its length is the page count, and pages 0 to 2 need
     * R.id.img_intro in their layout or setting the image throws NullPointerException.
     */
    private final int[] layouts;

    /**
     * Constructor.
     *
     * @param activity the activity
     * @param layouts the layouts
     */
    public IntroAdapter(Activity activity, int[] layouts) {
        this.activity = activity;
        this.layouts = layouts;
    }

    /**
     * Check if view is from object.
     *
     * @param view the view
     * @param obj  the obj
     * @return type in boolean
     */
    @Override
    public boolean isViewFromObject(View view, Object obj) {
        // This holds because instantiateItem returns the inflated page view itself as the key
        // object.
        return view == obj;
    }

    /**
     * Instantiate item.
     *
     * @param container the container
     * @param position  the position
     * @return the object
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater layoutInflater = (LayoutInflater) VindenApp.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot false, the page view itself is returned and is added to the container
        // once, below. A position outside layouts throws ArrayIndexOutOfBoundsException.
        View view = layoutInflater.inflate(layouts[position], container, false);

        ImageView imgIntro = view.findViewById(R.id.img_intro);
        switch (position) {
            case 0 -> imgIntro.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.intro_3));
            case 1 -> imgIntro.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.intro_2));
            case 2 -> imgIntro.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.intro_3));
            // Pages from position 3 on keep whatever image their layout defines.
            default -> {
            }
        }

        container.addView(view);
        return view;
    }

    /**
     * Destroy item.
     *
     * @param view     the view
     * @param position the position
     * @param object   the object
     */
    @Override
    public void destroyItem(ViewGroup view, int position, Object object) {
        // The object is always the View that instantiateItem returned.
        View viewItem = (View) object;
        view.removeView(viewItem);
    }

    /**
     * Gets count.
     *
     * @return the count
     */
    @Override
    public int getCount() {
        return layouts.length;
    }

}
