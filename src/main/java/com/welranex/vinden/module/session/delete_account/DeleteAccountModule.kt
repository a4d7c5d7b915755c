/*
 * Hilt module in the activity component that wires the delete-account chain. The current Activity
 * is cast to DeleteAccountActivity, which then serves as the view and as the router's host. The
 * data manager gets the account gateway, a DAO session and a context. The interactor and presenter
 * are built on top of these. None of the providers is scoped, so each injection creates new
 * instances, and the presenter links itself to the interactor and router it receives.
 */
package com.welranex.vinden.module.session.delete_account

import android.app.Activity
import android.content.Context

import com.welranex.vinden.common.DaoSessionClient
import com.welranex.vinden.common.providers.StringResourceProvider
import com.welranex.vinden.helper.SessionManager
import com.welranex.vinden.module.session.delete_account.data.DeleteAccountDataManager
import com.welranex.vinden.module.session.delete_account.data.DeleteAccountDataManagerInterface
import com.welranex.vinden.module.session.delete_account.interactor.DeleteAccountInteractor
import com.welranex.vinden.module.session.delete_account.presenter.DeleteAccountPresenter
import com.welranex.vinden.module.session.delete_account.router.DeleteAccountRouter
import com.welranex.vinden.module.session.delete_account.view.DeleteAccountActivity
import com.welranex.vinden.network.gateway.accounts.IAccountGateway

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
object DeleteAccountModule {

    @Provides
    fun provideView(activity: DeleteAccountActivity): DeleteAccountContract.View {
        // The activity itself implements the View contract, so it is returned as is.
        return activity
    }

    @Provides
    fun providePresenter(view: DeleteAccountContract.View, interactor: DeleteAccountContract.Interactor, router: DeleteAccountContract.Router, stringProvider: StringResourceProvider, sessionManager: SessionManager): DeleteAccountContract.Presenter {
        return DeleteAccountPresenter(view, interactor, router, stringProvider, sessionManager)
    }

    @Provides
    fun provideInteractor(manager: DeleteAccountDataManagerInterface): DeleteAccountContract.Interactor {
        return DeleteAccountInteractor(manager);
    }

    @Provides
    fun provideDataManager(accountGateway: IAccountGateway, client: DaoSessionClient, context: Context): DeleteAccountDataManagerInterface {
        // client.session() is read when the manager is provided, and that session is the one
        // passed to the manager for its lifetime.
        return DeleteAccountDataManager(accountGateway, client.session(), context)
    }

    @Provides
    fun provideRouter(activity: DeleteAccountActivity): DeleteAccountContract.Router {
        return DeleteAccountRouter(activity)
    }

    @Provides
    fun provideActivity(activity: Activity): DeleteAccountActivity {
        // The cast throws ClassCastException if a DeleteAccountActivity is requested while the
        // component's Activity is a different class.
        return activity as DeleteAccountActivity
    }

}
