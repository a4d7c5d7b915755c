/*
 * Declares the interfaces that the checker-list screen's parts implement. The presenter takes view
 * requests and delegates them to the interactor and router, while the interactor reports back
 * through InteactorListener, whose methods mirror View's.
 */
package com.welranex.vinden.module.route.checker_list

import com.welranex.vinden.data.model.Checker
import com.welranex.vinden.data.model.Route

class CheckerContract {
    interface View {
        fun error(error: String)
        fun showRouteDownload(route: Route?)
    }

    interface Presenter {
        /**
         * Declared nullable here, while Interactor.getRouteCheckers returns a non-null list.
         */
        fun getRouteCheckers(routeId: Int): MutableList<Checker>?
        fun goToStopTimeLocation(routeId: Int, checkerId: String, nameRoute: String)
        fun goToStopTimeDetail(routeId: Int, checkerId: String, nameRoute: String)
        fun goToBack(routeId: Int, origin: Int, textFilter: String?)
        fun downloadPoint(route: Route?)
        fun getRoute(routeId: Int): Route?
    }

    interface Interactor {
        fun getRouteCheckers(routeId: Int): MutableList<Checker>
        fun downloadPoint(route: Route?)
        fun getRoute(routeId: Int): Route?
        fun setListener(listener: InteactorListener)
    }

    interface Router {
        /**
         * Takes no nameRoute, unlike the presenter method of the same name.
         */
        fun goToStopTimeLocation(routeId: Int, checkerId: String)
        fun setListener(listener: RouterListener)
        fun goToStopTimeDetail(routeId: Int, checkerId: String, nameRoute: String)
        fun goToBack(routeId: Int, origin: Int, textFilter: String?)
    }

    interface InteactorListener {
        fun error(error: String)
        fun showRouteDownload(route: Route?)
    }

    /**
     * Has no members; it only marks the type a router can be given.
     */
    interface RouterListener
}
