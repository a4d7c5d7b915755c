/*
 * Tells Hilt how to build the checker-list screen's parts inside an activity component. The host
 * Activity serves as the view and also backs the router. The presenter receives the view,
 * interactor, router and a string provider, and the interactor wraps the data manager. The data
 * manager gets the route gateway, a DAO session and the application context. None of these
 * bindings is scoped, so each injection request builds fresh instances.
 */
package com.welranex.vinden.module.route.checker_list

import android.app.Activity
import android.content.Context

import com.welranex.vinden.common.DaoSessionClient
import com.welranex.vinden.common.providers.StringResourceProvider
import com.welranex.vinden.module.route.checker_list.data.ChekerDataManager
import com.welranex.vinden.module.route.checker_list.data.ChekerManagerInterface
import com.welranex.vinden.module.route.checker_list.interactor.ChekerInteractor
import com.welranex.vinden.module.route.checker_list.presenter.ChekerPresenter
import com.welranex.vinden.module.route.checker_list.router.ChekerRouter
import com.welranex.vinden.module.route.checker_list.view.CheckerListActivity
import com.welranex.vinden.network.gateway.routes.IRouterGatewayImp

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.qualifiers.ApplicationContext

@InstallIn(ActivityComponent::class)
@Module
object ChekerModule {

    /**
     * The cast throws ClassCastException if this component belongs to any activity other than
     * CheckerListActivity.
     */
    @Provides
    fun provideActivity( activity: Activity): CheckerListActivity = activity as CheckerListActivity

    @Provides
    fun providePresenter(
        view: CheckerContract.View,
        interactor: CheckerContract.Interactor,
        router: CheckerContract.Router,
        stringProvider: StringResourceProvider
    ): CheckerContract.Presenter = ChekerPresenter(view, interactor, router, stringProvider)

    @Provides
    fun provideInteractor( manager: ChekerManagerInterface
    ): CheckerContract.Interactor = ChekerInteractor(manager)

    /**
     * client.session() is called each time a data manager is built.
     */
    @Provides
    fun provideDataManager(
        iRouterGatewayImp: IRouterGatewayImp,
        client: DaoSessionClient,
        @ApplicationContext context: Context
    ): ChekerManagerInterface =
        ChekerDataManager(iRouterGatewayImp, client.session(), context)

    @Provides
    fun provideRouter(activity: CheckerListActivity): CheckerContract.Router =
        ChekerRouter(activity)

    /**
     * The activity itself must implement CheckerContract.View for this binding to compile.
     */
    @Provides
    fun provideView(activity: CheckerListActivity): CheckerContract.View = activity
}
