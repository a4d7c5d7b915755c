/*
 * Supplies the emergency screen's parts to the activity-level injection graph. The host Activity
 * is cast to EmergencyActivity, and that same object then serves as the view. A new
 * EmergencyNavigation serves as the router, and the presenter is built from the view and the
 * router.
 */
package com.welranex.vinden.module.configuration.emergency;

import android.app.Activity;

import com.welranex.vinden.module.configuration.emergency.presenter.EmergencyPresenter;
import com.welranex.vinden.module.configuration.emergency.presenter.EmergencyPresenterInterface;
import com.welranex.vinden.module.configuration.emergency.router.EmergencyNavigation;
import com.welranex.vinden.module.configuration.emergency.router.EmergencyNavigationInterface;
import com.welranex.vinden.module.configuration.emergency.view.EmergencyActivity;
import com.welranex.vinden.module.configuration.emergency.view.EmergencyViewInterface;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

@Module
@InstallIn({ActivityComponent.class})
public class EmergencyModule {

    @Provides
    public EmergencyPresenterInterface providePresenter(
            EmergencyViewInterface view,
            EmergencyNavigationInterface router
    ){
        // Each request builds a new presenter, since none of these providers carries a scope
        // annotation.
        return new EmergencyPresenter(view, router);
    }

    @Provides
    public EmergencyNavigationInterface provideRouter(){
        return new EmergencyNavigation();
    }

    @Provides
    public EmergencyViewInterface provideView(EmergencyActivity activity) {
        return activity;
    }

    @Provides
    public EmergencyActivity provideActivity(Activity activity) {
        // The cast throws ClassCastException if this binding is resolved for any Activity other
        // than EmergencyActivity.
        return (EmergencyActivity) activity;
    }

}
