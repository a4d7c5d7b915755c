/*
 * Hilt module, installed in the activity component, that wires the About screen. The current
 * Activity is cast to AboutActivity, which also serves as the view. The data manager wraps the
 * session taken from DaoSessionClient and feeds the interactor, and the presenter joins the view,
 * the interactor and a new navigation object. No method is scoped, so each request creates new
 * presenter, interactor, data manager and router objects.
 */
package com.welranex.vinden.module.home.about;

import android.app.Activity;

import com.welranex.vinden.common.DaoSessionClient;
import com.welranex.vinden.module.home.about.data.AboutDataManager;
import com.welranex.vinden.module.home.about.data.AboutDataManagerInterface;
import com.welranex.vinden.module.home.about.interactor.AboutInteractorInterface;
import com.welranex.vinden.module.home.about.interactor.AboutIterator;
import com.welranex.vinden.module.home.about.presenter.AboutPresenter;
import com.welranex.vinden.module.home.about.presenter.AboutPresenterInterface;
import com.welranex.vinden.module.home.about.router.AboutNavigation;
import com.welranex.vinden.module.home.about.router.AboutNavigationInterface;
import com.welranex.vinden.module.home.about.view.AboutActivity;
import com.welranex.vinden.module.home.about.view.AboutViewInterface;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

/**
 * AboutModule.java
 * This is the dependency injection module for the AboutActivity
 **/

@dagger.Module
@InstallIn(ActivityComponent.class)
public class AboutModule {

    /**
     * Returns the activity instance itself, so the presenter reaches the screen only through
     * AboutViewInterface.
     */
    @Provides
    public AboutViewInterface provideView(AboutActivity aboutActivity){
        return aboutActivity;
    }

    /**
     * The cast assumes the activity component belongs to an AboutActivity; in any other activity,
     * requesting this binding throws ClassCastException.
     */
    @Provides
    public AboutActivity provideActivity(Activity activity){
        return (AboutActivity) activity;
    }

    @Provides
    public AboutPresenterInterface providePresenter(AboutViewInterface view, AboutInteractorInterface interactor, AboutNavigationInterface router){
        return new AboutPresenter(view, interactor, router);


    }

    @Provides
    public AboutInteractorInterface provideInteractor(AboutDataManagerInterface dataManager){
        return new AboutIterator(dataManager);
    }

    /**
     * session() is called each time a data manager is provided, so the manager gets whatever
     * session the client returns at that moment.
     */
    @Provides
    public AboutDataManagerInterface provideDataManager(DaoSessionClient client){
        return new AboutDataManager(client.session());
    }

    /**
     * The router takes no dependencies, so its factory needs no providers.
     */
    @Provides
    public AboutNavigationInterface provideRouter(){
        return new AboutNavigation();
    }
}
