/*
 * Sits between the presenter and the data manager. Lookups and download requests pass straight
 * through to the data manager. Download results come back through the RouteDataManagerListener
 * callbacks and are forwarded to whichever presenter listener is set.
 */
package com.welranex.vinden.module.route.route_map_detail.interactor

import com.welranex.vinden.data.model.Checker
import com.welranex.vinden.data.model.Point
import com.welranex.vinden.data.model.Route
import com.welranex.vinden.module.route.route_map_detail.RouteMapDetailContract
import com.welranex.vinden.module.route.route_map_detail.data.RouteDataManagerInterface
import com.welranex.vinden.module.route.route_map_detail.data.RouteDataManagerListener
import javax.inject.Inject

class RouteDetailInterator @Inject constructor(private val dataManager: RouteDataManagerInterface): RouteMapDetailContract.Interactor, RouteDataManagerListener {

    /**
     * Until setListener runs, showRouteDownload and error are silently dropped by the safe calls.
     */
    private var listener: RouteMapDetailContract.InteactorListener? = null

    /**
     * Registers itself in the constructor so the data manager can report downloads from the first
     * request on; this replaces any listener the data manager held before.
     */
    init {
        dataManager.setListener(this)
    }

    override fun getRoutePoints(routeId: Int): List<Point> = dataManager.getRoutePoints(routeId)

    override fun getRouteCheckers(routeId: Int): List<Checker> = dataManager.getRouteCheckers(routeId)

    override fun setListener(listener: RouteMapDetailContract.InteactorListener) {
        this.listener = listener
    }

    override fun showRouteDownload(route: Route) {
        listener?.showRouteDownload(route)
    }

    override fun error(error: String) {
        listener?.error(error)
    }

    override fun downloadPoint(route: Route?) {
        dataManager.downloadPoint(route)
    }

    override fun getRoute(routeId: Int): Route = dataManager.getRoute(routeId)

}
