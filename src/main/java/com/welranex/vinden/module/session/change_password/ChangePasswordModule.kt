/*
 * Wires the change-password module by hand for an activity component. The activity is cast to
 * ChangePasswordActivity and also serves as the view, and the router wraps that same activity. The
 * interactor wraps the data manager, and the presenter receives the view, interactor, router,
 * string provider and session manager. The providers are unscoped, so Dagger calls them again for
 * each injection site.
 */
package com.welranex.vinden.module.session.change_password

import android.app.Activity
import android.content.Context

import com.welranex.vinden.common.DaoSessionClient
import com.welranex.vinden.common.providers.StringResourceProvider
import com.welranex.vinden.helper.SessionManager
import com.welranex.vinden.module.session.change_password.data.ChangePasswordDataManager
import com.welranex.vinden.module.session.change_password.data.ChangePasswordDataManagerInterface
import com.welranex.vinden.module.session.change_password.interactor.ChangePasswordInteractor
import com.welranex.vinden.module.session.change_password.presenter.ChangePasswordPresenter
import com.welranex.vinden.module.session.change_password.router.ChangePasswordRouter
import com.welranex.vinden.module.session.change_password.view.ChangePasswordActivity
import com.welranex.vinden.network.gateway.accounts.IAccountGateway

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
object ChangePasswordModule {

    @Provides
    fun provideActivity(activity: Activity): ChangePasswordActivity {
        // The cast throws ClassCastException when this component belongs to any other activity
        // type.
        return activity as ChangePasswordActivity
    }

    @Provides
    fun provideView(activity: ChangePasswordActivity): ChangePasswordContract.View {
        // This works because ChangePasswordActivity implements the View contract.
        return activity
    }

    @Provides
    fun providePresenter(view: ChangePasswordContract.View, interactor: ChangePasswordContract.Interactor,
                         router: ChangePasswordContract.Router, stringProvider: StringResourceProvider,
                         sessionManager: SessionManager
    ):
            ChangePasswordContract.Presenter {
        // The presenter registers itself with the interactor and the router in its constructor, so
        // no further wiring is needed here.
        return ChangePasswordPresenter(view, interactor, router, stringProvider, sessionManager)
    }

    @Provides
    fun provideInteractor(manager: ChangePasswordDataManagerInterface): ChangePasswordContract.Interactor {
        return ChangePasswordInteractor(manager)
    }

    @Provides
    fun provideRouter(activity: ChangePasswordActivity): ChangePasswordContract.Router {
        return ChangePasswordRouter(activity)
    }

    @Provides
    fun provideDataManager(
        accountGateway: IAccountGateway,
        client: DaoSessionClient,
        context: Context
    ): ChangePasswordDataManagerInterface {
        // The data manager receives the DaoSession from client.session(), not the client itself.
        return ChangePasswordDataManager(accountGateway, client.session(), context)
    }
}
