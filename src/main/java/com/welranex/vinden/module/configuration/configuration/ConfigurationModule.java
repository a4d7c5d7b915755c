/*
 * Supplies the configuration screen's dependencies to Hilt's activity component. The component's
 * Activity is cast to ConfigurationActivity, which then serves as the view. A new
 * ConfigurationNavigation serves as the router, and the presenter is built from those two. None of
 * the bindings is scoped, so each request runs its provider again.
 */
package com.welranex.vinden.module.configuration.configuration;

import android.app.Activity;

import com.welranex.vinden.module.configuration.configuration.presenter.ConfigurationPresenter;
import com.welranex.vinden.module.configuration.configuration.presenter.ConfigurationPresenterInterface;
import com.welranex.vinden.module.configuration.configuration.router.ConfigurationNavigation;
import com.welranex.vinden.module.configuration.configuration.router.ConfigurationNavigationInterface;
import com.welranex.vinden.module.configuration.configuration.view.ConfigurationActivity;
import com.welranex.vinden.module.configuration.configuration.view.ConfigurationViewInterface;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

@Module
@InstallIn(ActivityComponent.class)
public class ConfigurationModule {

    @Provides
    public ConfigurationActivity provideActivity(Activity activity) {
        // The cast throws ClassCastException if this binding is resolved inside any activity other
        // than ConfigurationActivity.
        return (ConfigurationActivity )activity;
    }

    @Provides
    public ConfigurationViewInterface provideView(ConfigurationActivity activity) {
        return activity;
    }

    @Provides
    public ConfigurationNavigationInterface provideRouter() {
        return new ConfigurationNavigation();
    }

    @Provides
    public ConfigurationPresenterInterface providePresenter(ConfigurationViewInterface view, ConfigurationNavigationInterface router) {
        // Each call makes a new presenter around the given view and router; the module keeps no
        // instances.
        return new ConfigurationPresenter(view, router);
    }
}
