/*
 * Hilt module that wires the select-location screen inside the activity component. The hosting
 * Activity is cast to SelectLocationActivity, and that same activity is exposed as the view
 * interface. The presenter is then built from the view and a new navigation object. No provider
 * carries a scope annotation, so each injection request runs the method again.
 */
package com.welranex.vinden.module.route.select_location;

import android.app.Activity;

import com.welranex.vinden.module.route.select_location.presenter.SelectLocationPresenter;
import com.welranex.vinden.module.route.select_location.presenter.SelectLocationPresenterInterface;
import com.welranex.vinden.module.route.select_location.router.SelectLocationNavigation;
import com.welranex.vinden.module.route.select_location.router.SelectLocationNavigationInterface;
import com.welranex.vinden.module.route.select_location.view.SelectLocationActivity;
import com.welranex.vinden.module.route.select_location.view.SelectLocationViewInterface;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

@dagger.Module
@InstallIn({ActivityComponent.class})
public class SelectLocationModule {
    @Provides
    public SelectLocationActivity provideActivity(Activity activity) {
        // Throws ClassCastException if this component belongs to any other activity; the rest of
        // the graph depends on this cast succeeding.
        return (SelectLocationActivity) activity;
    }

    @Provides
    public SelectLocationViewInterface provideView(SelectLocationActivity activity){
        // The activity itself serves as the view, so the presenter calls back into the screen that
        // owns it.
        return activity;
    }

    @Provides
    public SelectLocationPresenterInterface providePresenter(SelectLocationViewInterface view, SelectLocationNavigationInterface navigation) {
        return new SelectLocationPresenter(view, navigation);
    }

    @Provides
    public SelectLocationNavigationInterface provideRouter(){
        return new SelectLocationNavigation();
    }
}
