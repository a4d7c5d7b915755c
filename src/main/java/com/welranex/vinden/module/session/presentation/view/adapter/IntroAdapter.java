/*
 * ViewPager adapter that shows one intro page per layout id. instantiateItem inflates the layout,
 * sets the img_intro drawable by position, adds the view to the container and returns the view
 * itself as the page key. isViewFromObject compares that key by identity, and destroyItem removes
 * it.
 */
package com.welranex.vinden.module.session.presentation.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.viewpager.widget.PagerAdapter;

import com.welranex.vinden.R;
import com.welranex.vinden.application.VindenApp;

public class IntroAdapter extends PagerAdapter {
    private final Activity activity;
    private final int[] layouts;

    public IntroAdapter(Activity activity, int[] layouts) {
        this.activity = activity;
        this.layouts = layouts;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View layoutInflated;
        LayoutInflater inflater = (LayoutInflater) VindenApp.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is false because the view is added to the container by hand below.
        layoutInflated = inflater.inflate(layouts[position], container, false);

        ImageView imgIntro = layoutInflated.findViewById(R.id.img_intro);

        // Positions 0–2 get explicit drawables and later positions keep the layout's own image.
        // Each layout must contain img_intro, or imgIntro is null and positions 0–2 throw.
        switch (position){
            case 0: imgIntro.setImageDrawable(AppCompatResources.getDrawable(activity, R.drawable.intro_3)); break;
            case 1: imgIntro.setImageDrawable(AppCompatResources.getDrawable(activity, R.drawable.intro_2)); break;
            case 2: imgIntro.setImageDrawable(AppCompatResources.getDrawable(activity, R.drawable.intro_3)); break;
        }

        container.addView(layoutInflated);
        return layoutInflated;

    }

    @Override
    public int getCount() {
        // The page count equals the number of layouts passed in.
        return layouts.length;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
            return view==o;
    }
}
