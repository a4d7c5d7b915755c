/*
 * Dagger bindings for the password-recovery screen, installed per activity component. The
 * component's Activity is cast to PasswordRecoveryActivity and exposed as the view. The presenter
 * is assembled from that view, an interactor and a new router. The interactor wraps a data manager
 * built from the account gateway, a DAO session and a Context. No method carries a scope
 * annotation, so each request builds fresh objects.
 */
package com.welranex.vinden.module.session.password_recovery;

import android.app.Activity;
import android.content.Context;

import com.welranex.vinden.common.DaoSessionClient;
import com.welranex.vinden.module.session.password_recovery.data.PasswordRecoveryDataManager;
import com.welranex.vinden.module.session.password_recovery.data.PasswordRecoveryDataManagerInterface;
import com.welranex.vinden.module.session.password_recovery.interactor.PasswordRecoveryInteractorInterface;
import com.welranex.vinden.module.session.password_recovery.interactor.PasswordRecoveryIterator;
import com.welranex.vinden.module.session.password_recovery.presenter.PasswordRecoveryPresenter;
import com.welranex.vinden.module.session.password_recovery.presenter.PasswordRecoveryPresenterInterface;
import com.welranex.vinden.module.session.password_recovery.router.PasswordRecoveryNavigation;
import com.welranex.vinden.module.session.password_recovery.router.PasswordRecoveryNavigationInterface;
import com.welranex.vinden.module.session.password_recovery.view.PasswordRecoveryActivity;
import com.welranex.vinden.module.session.password_recovery.view.PasswordRecoveryViewInterface;
import com.welranex.vinden.network.gateway.accounts.IAccountGateway;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

// Submódulo Hilt que cablea las dependencias de recuperación de contraseña
// (interactor, presentador, data manager y router) por feature.
@Module
@InstallIn(ActivityComponent.class)
public class PasswordRecoveryModule {

    @Provides
    public PasswordRecoveryActivity provideActivity(Activity activity){
        // Unchecked downcast. Requesting this binding from any other activity's component throws
        // ClassCastException.
        return (PasswordRecoveryActivity) activity;
    }

    @Provides
    public PasswordRecoveryViewInterface provideView(PasswordRecoveryActivity activity){
        // Returns the same object as the activity, seen only through its view interface.
        return activity;
    }

    @Provides
    public PasswordRecoveryPresenterInterface providePresenter(PasswordRecoveryViewInterface activity, PasswordRecoveryInteractorInterface interactor, PasswordRecoveryNavigationInterface router){
        // Each call builds a new presenter, so the view, interactor and router it receives belong
        // to that presenter alone.
        return new PasswordRecoveryPresenter(activity,interactor,router);
    }

    @Provides
    public PasswordRecoveryNavigationInterface provideRouter(){
        return new PasswordRecoveryNavigation();
    }

    @Provides
    public PasswordRecoveryInteractorInterface provideInteractor(PasswordRecoveryDataManagerInterface dataManager){
        return new PasswordRecoveryIterator(dataManager);
    }

    @Provides
    public PasswordRecoveryDataManagerInterface provideDataManager(IAccountGateway accountGateway, DaoSessionClient client,
                                                                 Context context){
        // session() is read once here. The data manager keeps the session that was current when it
        // was built.
        return new PasswordRecoveryDataManager(accountGateway, client.session(), context);
    }
}
