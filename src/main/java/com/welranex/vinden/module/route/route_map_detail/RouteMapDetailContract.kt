/*
 * Groups the interfaces that connect the view, presenter, interactor and router of the route map
 * detail screen. The presenter exposes data queries and navigation. The interactor reports
 * download results and errors through InteactorListener, which has the same two methods as View,
 * so a presenter can pass them straight through.
 */
package com.welranex.vinden.module.route.route_map_detail

import com.welranex.vinden.data.model.Checker
import com.welranex.vinden.data.model.Point
import com.welranex.vinden.data.model.Route

class RouteMapDetailContract {
    interface Interactor {

        fun setListener(listener: InteactorListener);

        fun getRoute(routeId: Int): Route;

        fun getRoutePoints(routeId: Int): List<Point>;

        fun getRouteCheckers(routeId: Int): List<Checker>;

        fun downloadPoint(route: Route?);

    }

    interface Presenter {

        /** interactor */
        fun getRoute(routeId: Int): Route;

        fun getRoutePoints(routeId: Int): List<Point>;

        fun getRouteCheckers(routeId: Int): List<Checker>;

        fun downloadPoint(route: Route?);

        /** router */
        fun goToTravelDetail(routeId: Int, routeColor: String, origin: Int, textFilter: String?)
        fun goBack(origin: Int, filter: String?)

    }

    interface Router {

        fun setListener(listener: RouterListener);
        fun goToTravelDetail(routeId: Int);
        fun goBack();

        fun onDestroy()
    }

    interface View {

        fun error(error: String);

        fun showRouteDownload(route: Route);
    }

    /**
     * Declares no methods. A Router receives one only through setListener.
     */
    interface RouterListener {}

    interface InteactorListener {

        fun error(error: String);

        fun showRouteDownload(route: Route);
    }
}
