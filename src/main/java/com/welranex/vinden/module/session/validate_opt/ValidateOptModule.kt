/*
 * Hilt module that builds the object graph for this screen in each activity's component. The
 * current Activity is cast to ValidateOptActivity. That activity then acts as both View and Router
 * target, and the data manager, interactor and presenter are built on top of it. None of the
 * provides methods has a scope annotation, so Dagger creates a new instance for every injection
 * request.
 */
package com.welranex.vinden.module.session.validate_opt

import android.app.Activity
import android.content.Context

import com.welranex.vinden.common.DaoSessionClient
import com.welranex.vinden.common.preferences.AppPreferences
import com.welranex.vinden.common.providers.StringResourceProvider
import com.welranex.vinden.module.session.validate_opt.data.ValidateOptDataManager
import com.welranex.vinden.module.session.validate_opt.data.ValidateOptDataManagerInterface
import com.welranex.vinden.module.session.validate_opt.interactor.ValidateOptInteractor
import com.welranex.vinden.module.session.validate_opt.presenter.ValidateOptPresenter
import com.welranex.vinden.module.session.validate_opt.router.ValidateOptRouter
import com.welranex.vinden.module.session.validate_opt.view.ValidateOptActivity
import com.welranex.vinden.network.gateway.accounts.IAccountGateway
import com.welranex.vinden.network.gateway.userdata.IUserDataGateway

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
object ValidateOptModule {

    /**
     * Works only when the host activity is a ValidateOptActivity. Any other activity makes this
     * cast throw ClassCastException.
     */
    @Provides
    fun provideActivity(activity: Activity): ValidateOptActivity = activity as ValidateOptActivity

    /**
     * The data manager gets the DaoSession returned by client.session(), not the client itself,
     * along with both gateways and the context.
     */
    @Provides
    fun provideDataManager(
        accountGateway: IAccountGateway,
        userDataGateway: IUserDataGateway,
        client: DaoSessionClient,
        context: Context
    ): ValidateOptDataManagerInterface {
        return ValidateOptDataManager(
            accountGateway,
            userDataGateway,
            client.session(),
            context
        )
    }

    @Provides
    fun provideInteractor(manager: ValidateOptDataManagerInterface): ValidateOptContract.Interactor {
        return ValidateOptInteractor(manager)
    }

    /**
     * The presenter receives a fresh interactor and router built by the providers below, plus the
     * view, preferences and string resources.
     */
    @Provides
    fun providePresenter(
        view: ValidateOptContract.View,
        interactor: ValidateOptContract.Interactor,
        router: ValidateOptContract.Router,
        appPreferences: AppPreferences,
        stringResourceProvider: StringResourceProvider
    ): ValidateOptContract.Presenter {
        return ValidateOptPresenter(view, interactor, router, appPreferences, stringResourceProvider)
    }

    @Provides
    fun provideRouter(activity: ValidateOptActivity): ValidateOptContract.Router {
        return ValidateOptRouter(activity)
    }

    /**
     * Returns the activity itself, so ValidateOptActivity must implement ValidateOptContract.View
     * for this to compile.
     */
    @Provides
    fun provideView(activity: ValidateOptActivity): ValidateOptContract.View {
        return activity
    }

}
