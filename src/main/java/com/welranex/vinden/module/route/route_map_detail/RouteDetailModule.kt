/*
 * Hilt module, installed in the activity component, that builds the parts of the route map detail
 * screen for each activity. The current Activity is cast to RouteMapDetailActivity, which then
 * serves as both the view and the router's host. The data manager is built from the routes
 * gateway, a session from DaoSessionClient and a Context, and it feeds the interactor. The
 * interactor, view, router and string provider in turn feed the presenter.
 */
package com.welranex.vinden.module.route.route_map_detail

import android.app.Activity
import android.content.Context

import com.welranex.vinden.common.DaoSessionClient
import com.welranex.vinden.common.providers.StringResourceProvider
import com.welranex.vinden.module.route.route_map_detail.data.RouteDataManagerInterface
import com.welranex.vinden.module.route.route_map_detail.data.RouteDetailDataManager
import com.welranex.vinden.module.route.route_map_detail.interactor.RouteDetailInterator
import com.welranex.vinden.module.route.route_map_detail.presenter.RouteDetailPresenter
import com.welranex.vinden.module.route.route_map_detail.route.RouteMapDetailRouter
import com.welranex.vinden.module.route.route_map_detail.view.RouteMapDetailActivity
import com.welranex.vinden.network.gateway.routes.IRouterGatewayImp

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
object RouteDetailModule {

    /**
     * The cast fails with ClassCastException if these bindings are requested from any other
     * activity.
     */
    @Provides
    fun provideActivity(activity: Activity): RouteMapDetailActivity = activity as RouteMapDetailActivity

    @Provides
    fun provideInteractor(manager: RouteDataManagerInterface): RouteMapDetailContract.Interactor =
            RouteDetailInterator(manager)

    /**
     * With no scope annotation, each request builds a new data manager and calls client.session()
     * again.
     */
    @Provides
    fun provideDataManager(iRouterGatewayImp: IRouterGatewayImp,
                                         client: DaoSessionClient, context: Context) :
        RouteDataManagerInterface = RouteDetailDataManager(iRouterGatewayImp, client.session(), context)

    @Provides
    fun providePresenter(view: RouteMapDetailContract.View, interactor:
                         RouteMapDetailContract.Interactor, router: RouteMapDetailContract.Router, stringProvider: StringResourceProvider):
            RouteMapDetailContract.Presenter = RouteDetailPresenter(view, interactor, router, stringProvider)

    @Provides
    fun provideRouter(activity: RouteMapDetailActivity): RouteMapDetailContract.Router =
            RouteMapDetailRouter(activity)

    @Provides
    fun provideView(activity: RouteMapDetailActivity): RouteMapDetailContract.View = activity

}
