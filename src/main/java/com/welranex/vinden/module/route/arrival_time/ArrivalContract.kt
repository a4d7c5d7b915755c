/*
 * Declares the interfaces of the arrival-time screen. The presenter passes requests to the
 * interactor, and the interactor reports stop times or an error back through InteactorListener.
 * The view receives the same two callbacks for display, Router methods move to other screens, and
 * RouterListener declares no members.
 */
package com.welranex.vinden.module.route.arrival_time

import com.welranex.vinden.data.model.Checker
import com.welranex.vinden.data.model.Route
import com.welranex.vinden.network.gateway.routes.response.StopTimesCheckerDTO

class ArrivalContract {

    interface View {

        fun loadStopTimes(stopTimesCheckerDTO: StopTimesCheckerDTO)
        fun error(warning: Boolean, error: String)
    }

    interface Presenter {
        fun getArrivalTimes(checkerId: String, routeId: Int, nameRoute: String)
        fun getChecker(checkerId: String, routeId: Int): Checker?
        fun getRoute(routeId: Int): Route?
        fun goToStopTimeLocation(checkerId: String, routeId: Int, origin: Int)
        fun goBack(origin: Int, routeId: Int)
    }

    interface Interactor {
        fun getArrivalTimes(checkerId: String, routeId: Int, nameRoute: String)
        fun getChecker(checkerId: String, routeId: Int): Checker?
        fun getRoute(routeId: Int): Route?
        fun setListener(listener: InteactorListener)
    }

    interface Router {
        fun goToStopTimeLocation(checkerId: String, routeId: Int, origin: Int)
        fun goToRouteDetail(routeId: Int, checkerId: String, origin: Int)
        fun goToTravelRoute(routeId: Int)
        fun goToHome()
        fun setListener(listener: RouterListener)
    }

    /**
     * Has the same two callbacks as View, so results can be passed unchanged from the interactor
     * up to whoever listens.
     */
    interface InteactorListener {
        fun loadStopTimes(stopTimesCheckerDTO: StopTimesCheckerDTO)
        fun error(warning: Boolean, error: String)
    }

    interface RouterListener {

    }
}
