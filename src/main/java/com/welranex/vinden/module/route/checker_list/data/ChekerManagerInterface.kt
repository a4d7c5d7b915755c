/*
 * Defines what the checker-list interactor needs from its data source; the listener parameter is a
 * concrete ChekerInteractor rather than a ChekerManagerListener.
 */
package com.welranex.vinden.module.route.checker_list.data

import com.welranex.vinden.data.model.Checker
import com.welranex.vinden.data.model.Route
import com.welranex.vinden.module.route.checker_list.interactor.ChekerInteractor

interface ChekerManagerInterface {
    fun getRouteCheckers(routeId: Int): MutableList<Checker>
    fun downloadPoint(route: Route?)
    fun getRoute(routeId: Int): Route?
    fun setListener(chekerInteractor: ChekerInteractor)
}
