/*
 * Hilt module in the activity component that builds the PIN verification screen's objects. The
 * host Activity is cast to PinVerificationActivity, which then acts as the View and backs the
 * router. The data manager is built from the transport card gateway, a DAO session and a context.
 * The interactor wraps the data manager, and the presenter combines the view, interactor, router
 * and string provider. None of the bindings is scoped, so each injection point gets a new
 * instance.
 */
package com.welranex.vinden.module.home.pin_verification

import android.app.Activity
import android.content.Context
import com.welranex.vinden.common.DaoSessionClient
import com.welranex.vinden.common.providers.StringResourceProvider
import com.welranex.vinden.module.home.pin_verification.data.PinVerificationDataManager
import com.welranex.vinden.module.home.pin_verification.data.PinVerificationDataManagerInterface
import com.welranex.vinden.module.home.pin_verification.interactor.PinVerificationInterator
import com.welranex.vinden.module.home.pin_verification.presenter.PinVerificationPresenter
import com.welranex.vinden.module.home.pin_verification.router.PinVerificationRouter
import com.welranex.vinden.module.home.pin_verification.view.PinVerificationActivity
import com.welranex.vinden.network.gateway.trasport_card.ITrasportCardGatewayV2
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
object PinVerificationModule {

    @Provides
    fun providePresenter(
        view: PinVerificationContract.View,
        interactor: PinVerificationContract.Interactor,
        router: PinVerificationContract.Router,
        stringProvider: StringResourceProvider
    ): PinVerificationContract.Presenter {
        return PinVerificationPresenter(view, interactor, router, stringProvider)
    }

    @Provides
    fun provideInteractor(
        manager:PinVerificationDataManagerInterface
    ): PinVerificationContract.Interactor {
        // The interactor sees only the data manager interface, so the data manager can be swapped
        // without changing the interactor.
        return PinVerificationInterator(manager)
    }

    @Provides
    fun provideRouter(
        activity: PinVerificationActivity,
    ): PinVerificationContract.Router {
        return PinVerificationRouter(activity)
    }

    @Provides
    fun provideView(
        activity: PinVerificationActivity,
    ): PinVerificationContract.View {
        // The activity implements View itself, so view callbacks go straight to it.
        return activity
    }

    @Provides
    fun provideDataManager(
        trasporGateway: ITrasportCardGatewayV2,
        client: DaoSessionClient,
        context: Context,
    ): PinVerificationDataManagerInterface {
        // client.session() is called when the binding is provided, so the data manager keeps that
        // session rather than the client.
        return PinVerificationDataManager(trasporGateway, client.session(), context)
    }

    @Provides
    fun provideActivity(
        activity: Activity
    ): PinVerificationActivity {
        // This only works when the hosting activity is a PinVerificationActivity. With any other
        // activity, the cast throws ClassCastException.
        return activity as PinVerificationActivity
    }

}
