/*
 * Declares the data operations behind the route map detail screen: immediate lookups of a route
 * and of its points and checkers by route id, plus a point download whose result comes back
 * through a registered listener.
 */
package com.welranex.vinden.module.route.route_map_detail.data

import com.welranex.vinden.data.model.Checker
import com.welranex.vinden.data.model.Point
import com.welranex.vinden.data.model.Route
import com.welranex.vinden.module.route.route_map_detail.interactor.RouteDetailInterator

interface RouteDataManagerInterface {
    fun getRoutePoints(routeId: Int): List<Point>
    fun getRouteCheckers(routeId: Int): List<Checker>
    fun setListener(routeDetailInterator: RouteDetailInterator)
    fun downloadPoint(route: Route?)
    fun getRoute(routeId: Int): Route
}
