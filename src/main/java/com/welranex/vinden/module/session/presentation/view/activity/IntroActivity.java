/*
 * Decides at launch whether to go home, skip to login options or show the intro, and shows a
 * one-page intro pager when needed. onCreate resolves the presenter first, then checks the
 * existing-session flag before the show-intro flag, so a stored session takes precedence. Pressing
 * start clears the show-intro flag, so later launches without a session go straight to login
 * options.
 */
package com.welranex.vinden.module.session.presentation.view.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.datami.smi.SmiSdk;
import com.welranex.vinden.R;
import com.welranex.vinden.application.DependencyResolver;
import com.welranex.vinden.helper.UserSessionHelper;
import com.welranex.vinden.module.session.presentation.presenter.IntroPresenterInterface;
import com.welranex.vinden.module.session.presentation.view.adapter.IntroAdapter;

public class IntroActivity extends AppCompatActivity implements IntroViewInterface {


    private ViewPager viewPager;
    private LinearLayout dotsLayout;
    /**
     * Page layouts for the pager; their count drives the number of dots and the last-page test.
     */
    private int[] layouts;
    private IntroPresenterInterface presenter;

    private void configureDependencies(){
        presenter = DependencyResolver.getIntroPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.AppTheme_Session);
        setContentView(R.layout.activity_intro);

        configureDependencies();

        // A stored session skips both the intro and login options.
        if(UserSessionHelper.getPreferences().getExistSession()){
            presenter.goToHome();
        }else{
            if(UserSessionHelper.getPreferences().getShowIntro()){
                initView();
            }else{
                presenter.goToLoginOptions();
            }
        }
    }

    @Override
    public void initView(){

        viewPager = findViewById(R.id.vp_intro);
        dotsLayout = findViewById(R.id.layoutDots);
        TextView tvStart = findViewById(R.id.tv_start);

        // With a single page the start button shows and the dots hide from the outset, matching
        // what onPageSelected sets for the last page.
        layouts = new int[] {R.layout.layout_intro_3};
        tvStart.setVisibility(View.VISIBLE);
        dotsLayout.setVisibility(View.GONE);

        IntroAdapter adapter = new IntroAdapter(getActivity(), layouts);
        viewPager.setAdapter(adapter);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

            @Override
            public void onPageSelected(int position) {
                addBottomDots(position);
                // getItem is one-based, so equality with the layout count means the last page;
                // with one layout, page 0 gives 1, which equals 1, and start is shown.
                if (getItem() == layouts.length) {
                    tvStart.setVisibility(View.VISIBLE);
                    dotsLayout.setVisibility(View.GONE);
                } else {
                    tvStart.setVisibility(View.GONE);
                    dotsLayout.setVisibility(View.VISIBLE);
                }
            }
            @Override
            public void onPageScrollStateChanged(int state) {}
        });

        tvStart.setOnClickListener((v) -> {
            // Clearing the flag before navigating makes onCreate skip the intro on the next
            // launch.
            UserSessionHelper.getPreferences().setShowIntro(false);
            presenter.goToLoginOptions();
        });
    }

    /**
     * Rebuilds all dots on each call, one per layout, every one unselected, then recolours the
     * current page's dot; currentPage must be below layouts.length.
     */
    private void addBottomDots(int currentPage) {
        TextView[] dots = new TextView[layouts.length];

        dotsLayout.removeAllViews();
        for (int i = 0; i < dots.length; i++) {
            dots[i] = new TextView(this);
            dots[i].setText(Html.fromHtml("&#8226;"));
            dots[i].setTextSize(65);
            dots[i].setTextColor(getResources().getColor(R.color.dotUnSelected));
            dotsLayout.addView(dots[i]);
        }

        if (dots.length > 0)
            dots[currentPage].setTextColor(getResources().getColor(R.color.dotSelected));
    }

    private int getItem() {
        // Converts the pager's zero-based index to a one-based page number.
        return viewPager.getCurrentItem() + 1;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    protected void onPause() {
        super.onPause();
        SmiSdk.stopSponsoredData();
    }

    @Override
    public void onResume(){
        super.onResume();
        try {
            SmiSdk.startSponsoredData();
        } catch (Exception e) {}
    }
}
