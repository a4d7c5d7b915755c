/*
 * Hilt bindings for the CoDi payment screen, installed in the activity component. The activity
 * serves as both View and Router host, the data manager is built from the gateway and a DAO
 * session, the interactor wraps the manager, and the presenter combines view, interactor, router
 * and strings. None of the providers is scoped, so each injection point gets new instances.
 */
package com.welranex.vinden.module.home.payment_codi

import android.app.Activity
import android.content.Context

import com.welranex.vinden.common.DaoSessionClient
import com.welranex.vinden.common.providers.StringResourceProvider
import com.welranex.vinden.module.home.payment_codi.data.PaymentCodiDataManager
import com.welranex.vinden.module.home.payment_codi.data.PaymentCodiDataManagerInterface
import com.welranex.vinden.module.home.payment_codi.interactor.PaymentCodiInterator
import com.welranex.vinden.module.home.payment_codi.presenter.PaymentCodiPresenter
import com.welranex.vinden.module.home.payment_codi.router.PaymentCodiRouter
import com.welranex.vinden.module.home.payment_codi.view.PaymentCodiActivity
import com.welranex.vinden.network.gateway.codi.IPaymentCodiGatewayV2

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
object PaymentCodiModule {

    @Provides
    fun provideActivity(activity: Activity): PaymentCodiActivity {
        // The cast throws ClassCastException if this binding is requested from an activity that is
        // not a PaymentCodiActivity.
        return activity as PaymentCodiActivity
    }

    @Provides
    fun provideDataManager(gateway: IPaymentCodiGatewayV2, client: DaoSessionClient, context: Context): PaymentCodiDataManagerInterface {
        // A session is taken from the client each time a data manager is provided.
        return PaymentCodiDataManager(gateway, client.session(), context)
    }

    @Provides
    fun providePresenter(view: PaymentCodiContract.View, interactor: PaymentCodiContract.Interactor, router: PaymentCodiContract.Router, stringProvider: StringResourceProvider): PaymentCodiContract.Presenter {
        return PaymentCodiPresenter(view, interactor, router, stringProvider)
    }

    @Provides
    fun provideInteractor(manager: PaymentCodiDataManagerInterface): PaymentCodiContract.Interactor {
        return PaymentCodiInterator(manager)
    }

    @Provides
    fun provideView(activity: PaymentCodiActivity): PaymentCodiContract.View {
        // The activity itself is returned, so the presenter talks directly to the screen.
        return activity
    }

    @Provides
    fun provideRouter(activity: PaymentCodiActivity): PaymentCodiContract.Router {
        return PaymentCodiRouter(activity)
    }
}
