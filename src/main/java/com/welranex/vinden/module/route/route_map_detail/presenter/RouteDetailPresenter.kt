/*
 * Presenter of the route map detail screen. Lookups and download requests go to the interactor.
 * Download results and errors come back through the interactor listener callbacks and are passed
 * on to the view. Navigation requests are handed to the router.
 */
package com.welranex.vinden.module.route.route_map_detail.presenter

import com.welranex.vinden.common.providers.StringResourceProvider
import com.welranex.vinden.data.model.Checker
import com.welranex.vinden.data.model.Point
import com.welranex.vinden.data.model.Route
import com.welranex.vinden.module.route.route_map_detail.RouteMapDetailContract
import javax.inject.Inject

class RouteDetailPresenter @Inject constructor(
        private val view: RouteMapDetailContract.View,
        private val interactor: RouteMapDetailContract.Interactor,
        private val router: RouteMapDetailContract.Router,
        private val stringProvider: StringResourceProvider
) : RouteMapDetailContract.Presenter, RouteMapDetailContract.InteactorListener, RouteMapDetailContract.RouterListener {

    /**
     * Registering with both collaborators at construction lets interactor results and router
     * events reach this presenter before any view call is made.
     */
    init {
        this.interactor.setListener(this)
        this.router.setListener(this)
    }

    override fun getRoutePoints(routeId: Int) : List<Point> = interactor.getRoutePoints(routeId)

    override fun getRouteCheckers(routeId: Int): List<Checker> = interactor.getRouteCheckers(routeId)

    override fun error(error: String) {
        view.error(error)
    }

    /**
     * Returns nothing; the outcome arrives later through showRouteDownload or error.
     */
    override fun downloadPoint(route: Route?) {
        interactor.downloadPoint(route)
    }

    override fun showRouteDownload(route: Route) {
        view.showRouteDownload(route)
    }

    override fun goToTravelDetail(routeId: Int, routeColor: String, origin: Int, textFilter: String?) {
        router.goToTravelDetail(routeId)
    }

    override fun goBack(origin: Int, filter: String?) {
        router.goBack()
    }

    /**
     * Reads the stored route through the interactor and data manager without any network call.
     */
    override fun getRoute(routeId: Int): Route = interactor.getRoute(routeId)
}
