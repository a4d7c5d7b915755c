/*
 * Hilt module, installed per activity component, that builds the successful-recharge presenter,
 * interactor and router. The component's Activity is cast to SuccessfullRechargeActivity. That one
 * activity then serves as the View and as the router's host. No @Provides here carries a scope
 * annotation, so each injection request gets a fresh instance.
 */
package com.welranex.vinden.module.home.successful_recharge

import android.app.Activity

import com.welranex.vinden.common.providers.StringResourceProvider
import com.welranex.vinden.module.home.successful_recharge.interactor.SuccessfullRechargeInterator
import com.welranex.vinden.module.home.successful_recharge.presenter.SuccessfullRechargePresenter
import com.welranex.vinden.module.home.successful_recharge.router.SuccessfullRechargeRouter
import com.welranex.vinden.module.home.successful_recharge.view.SuccessfullRechargeActivity

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
object SuccessfulRechargeModule {

    /**
     * This is an unchecked cast, so injecting this module into any other activity throws
     * ClassCastException.
     */
    @Provides
    fun provideActivity(activity: Activity): SuccessfullRechargeActivity =
        activity as SuccessfullRechargeActivity

    /**
     * No adapter is needed because the activity itself implements the View interface.
     */
    @Provides
    fun provideView(activity: SuccessfullRechargeActivity): SuccessfulRechargeContract.View =
        activity

    @Provides
    fun providePresenter(
        view: SuccessfulRechargeContract.View,
        interactor: SuccessfulRechargeContract.Interactor,
        router: SuccessfulRechargeContract.Router,
        stringProvider: StringResourceProvider
    ): SuccessfulRechargeContract.Presenter {
        // The presenter's init block registers it as listener on this exact interactor and router,
        // so those two instances stay tied to this presenter.
        return SuccessfullRechargePresenter(view, interactor, router, stringProvider)
    }

    @Provides
    fun provideInteractor(): SuccessfulRechargeContract.Interactor {
        return SuccessfullRechargeInterator()
    }

    @Provides
    fun provideRouter(activity: SuccessfullRechargeActivity): SuccessfulRechargeContract.Router {
        // The router keeps the activity so it can start the next screen and finish this one.
        return SuccessfullRechargeRouter(activity)
    }

}
