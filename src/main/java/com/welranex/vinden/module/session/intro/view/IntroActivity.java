/*
 * Entry screen that decides where the user goes. An existing session jumps straight to home, a
 * pending intro shows a start button, and otherwise the user goes to login options. The injected
 * preferences drive the choice and the injected presenter carries out each move, with the activity
 * acting as its own view.
 */
package com.welranex.vinden.module.session.intro.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welranex.vinden.R;
import com.welranex.vinden.common.network.AppConfigurations;
import com.welranex.vinden.common.preferences.AppPreferences;
import com.welranex.vinden.common.view.AppTheme;
import com.welranex.vinden.module.session.intro.presenter.IntroPresenterInterface;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

import androidx.viewpager.widget.ViewPager;

@AndroidEntryPoint
public class IntroActivity extends Hilt_IntroActivity implements IntroViewInterface {
    @Inject
    public AppPreferences pref;

    @Inject
    public IntroPresenterInterface presenter;

    private ViewPager viewPager;
    private LinearLayout dotsLayout;
    private int[] layouts;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so it must not touch pref or presenter, which are still
        // unset at this point.
        AppTheme.Companion.setAppThemeBarStyle(this, AppConfigurations.Companion.getEnvironment());
        // super.onCreate triggers the base class's injection, so pref and presenter are usable
        // only after this line.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);

        // The session check comes first and returns early, so a user with a session never sees the
        // intro even if it is still flagged.
        if (pref.getExistSession()) {
            presenter.goToHome();
            return;
        }

        if (pref.getShowIntro()){
            initView();
        } else {
            presenter.goToLoginOptions();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initView() {

        ImageView ivStart = findViewById(R.id.btnStart);

        ivStart.setOnClickListener(view -> {
            pref.setShowIntro(false);
            presenter.goToLoginOptions();
        });

        // The intro flag is cleared as soon as the view is set up, so the next launch goes to
        // login options even if the button is never tapped.
        pref.setShowIntro(false);

    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @SuppressLint("Range")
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
        return viewPager.getCurrentItem() + 1;
    }

}
