/*
 * Carries out navigation for the arrival-times screen through the injected activity. Going back
 * closes the activity, and the detail path starts the route map detail screen with its parameters
 * as intent extras.
 */
package com.welranex.vinden.module.route.arrival_time.router

import android.content.Intent

import com.welranex.vinden.module.route.arrival_time.ArrivalContract
import com.welranex.vinden.module.route.arrival_time.view.ArrivalTimesActivity
import com.welranex.vinden.module.route.route_map_detail.view.RouteMapDetailActivity

import javax.inject.Inject

class ArrivalRouter @Inject constructor(
    private val activity: ArrivalTimesActivity
): ArrivalContract.Router {

    private var listener: ArrivalContract.RouterListener? = null

    // PUBLIC METHODS -------------------------------------------------------------------------

    override fun setListener(listener: ArrivalContract.RouterListener) {
        this.listener = listener
    }

    override fun goToHome() {
        activity.finish()
    }

    override fun goToStopTimeLocation(checkerId:String, routeId: Int, origin: Int) {
        goToRouteDetail(routeId, checkerId, origin)
    }

    /**
     * Works the same as goToHome: finishing the activity returns to whichever screen lies beneath
     * it on the back stack.
     */
    override fun goToTravelRoute(routeId: Int) {
        activity.finish()
    }

    /**
     * The origin is passed on under routeDetailOrigin, and travelDetailShowButton is always false
     * from this path.
     */
    override fun goToRouteDetail(routeId: Int, checkerId: String, origin: Int) {
        val intent = Intent(activity, RouteMapDetailActivity::class.java)
        intent.putExtra("routeId", routeId)
        intent.putExtra("checkerId", checkerId)
        intent.putExtra("routeDetailOrigin", origin)
        intent.putExtra("travelDetailShowButton", false)
        activity.startActivity(intent)
    }
}
