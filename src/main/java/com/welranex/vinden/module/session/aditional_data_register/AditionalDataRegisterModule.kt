/*
 * Wires the screen's pieces for Hilt in the activity component. The hosting activity serves as the
 * view and is also what the router navigates from. The data manager wraps the account gateway and
 * the local session, the interactor wraps the data manager, and the presenter is assembled from
 * view, interactor, router, preferences and strings. None of the bindings is scoped, so each
 * injection request builds a new instance.
 */
package com.welranex.vinden.module.session.aditional_data_register

import android.app.Activity
import android.content.Context

import com.welranex.vinden.common.DaoSessionClient
import com.welranex.vinden.common.preferences.AppPreferences
import com.welranex.vinden.common.providers.StringResourceProvider
import com.welranex.vinden.module.session.aditional_data_register.data.AditionalDataRegisterDataManager
import com.welranex.vinden.module.session.aditional_data_register.data.AditionalDataRegisterDataManagerInterface
import com.welranex.vinden.module.session.aditional_data_register.interactor.AditionalDataRegisterInteractor
import com.welranex.vinden.module.session.aditional_data_register.presenter.AditionalDataRegisterPresenter
import com.welranex.vinden.module.session.aditional_data_register.router.AditionalDataRegisterRouter
import com.welranex.vinden.module.session.aditional_data_register.view.AditionalDataRegisterActivity
import com.welranex.vinden.network.gateway.accounts.IAccountGateway

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
object AditionalDataRegisterModule {

    /**
     * Hilt supplies the generic Activity, and this cast throws ClassCastException under any other
     * activity, so this module must only be installed for AditionalDataRegisterActivity.
     */
    @Provides
    fun provideActivity(activity: Activity): AditionalDataRegisterActivity {
        return activity as AditionalDataRegisterActivity
    }

    @Provides
    fun provideDataManager(
        gatewayProvider: IAccountGateway,
        client: DaoSessionClient,
        context: Context
    ): AditionalDataRegisterDataManagerInterface {
        // The data manager receives the session object taken from the client when this is
        // provided, not the client itself.
        return AditionalDataRegisterDataManager(gatewayProvider, client.session(), context)
    }

    @Provides
    fun provideInteractor(dataManager: AditionalDataRegisterDataManagerInterface): AditionalDataRegisterContract.Interactor {
        return AditionalDataRegisterInteractor(dataManager)
    }

    @Provides
    fun providePresenter(view : AditionalDataRegisterContract.View,
                         interactor: AditionalDataRegisterContract.Interactor,
                         router: AditionalDataRegisterContract.Router,
                         appPreferences: AppPreferences,
                         stringResourceProvider: StringResourceProvider): AditionalDataRegisterContract.Presenter {
        return AditionalDataRegisterPresenter(view, interactor, router, appPreferences, stringResourceProvider)
    }

    @Provides
    fun provideRouter(activity: AditionalDataRegisterActivity): AditionalDataRegisterContract.Router {
        return AditionalDataRegisterRouter(activity)
    }

    /**
     * The activity itself implements View, so the presenter talks to the same instance the router
     * navigates from.
     */
    @Provides
    fun provideView(activity: AditionalDataRegisterActivity): AditionalDataRegisterContract.View {
        return activity
    }
}
