/*
 * Supplies the intro screen's parts to the activity-scoped graph: a new navigation object, the
 * current activity cast to IntroActivity and exposed as the view, and a presenter built from that
 * view and navigation. No method carries a scope annotation, so each request runs its method
 * again.
 */
package com.welranex.vinden.module.session.intro;

import android.app.Activity;

import com.welranex.vinden.module.session.intro.presenter.IntroPresenter;
import com.welranex.vinden.module.session.intro.presenter.IntroPresenterInterface;
import com.welranex.vinden.module.session.intro.router.IntroNavigation;
import com.welranex.vinden.module.session.intro.router.IntroNavigationInterface;
import com.welranex.vinden.module.session.intro.view.IntroActivity;
import com.welranex.vinden.module.session.intro.view.IntroViewInterface;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

@Module
@InstallIn(ActivityComponent.class)
public class IntroModule {

    @Provides
    public IntroNavigationInterface provideNavigation() {
        return new IntroNavigation();
    }

    /**
     * Requires the component's activity to be an IntroActivity, because any other activity makes
     * the cast throw ClassCastException.
     */
    @Provides
    public IntroActivity provideActivity(Activity activity) {
        return (IntroActivity) activity;
    }

    @Provides
    public IntroViewInterface provideView(IntroActivity view) {
        return view;
    }

    @Provides
    public IntroPresenterInterface bindPresenter(IntroViewInterface view, IntroNavigationInterface navigation) {
        return new IntroPresenter(view, navigation);
    }

}
