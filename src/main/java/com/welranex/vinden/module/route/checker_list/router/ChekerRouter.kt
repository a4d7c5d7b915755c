/*
 * Turns checker-list navigation requests into activity launches from the injected
 * CheckerListActivity. goToBack picks a target from the origin code: it either just finishes this
 * activity, or opens the route map detail and then finishes. The stop-time methods open the
 * arrival-times screen or the route map and leave this activity running. Each target gets its
 * parameters as intent extras under string keys, which the receiving activity must read with the
 * same names.
 */
package com.welranex.vinden.module.route.checker_list.router

import android.content.Intent

import com.welranex.vinden.module.route.arrival_time.view.ArrivalTimesActivity
import com.welranex.vinden.module.route.checker_list.CheckerContract
import com.welranex.vinden.module.route.checker_list.view.CheckerListActivity
import com.welranex.vinden.module.route.route_map_detail.view.RouteMapDetailActivity

import javax.inject.Inject

class ChekerRouter @Inject constructor(private val activity: CheckerListActivity) : CheckerContract.Router {
    private var listener: CheckerContract.RouterListener? = null

    override fun goToBack(routeId: Int, origin: Int, textFilter: String?) {
        // Origins 601 and 702 only finish this activity, and 401 and 402 are passed on unchanged.
        // 403 opens the route detail with origin 501. Any other value does nothing.
        when (origin) {
            601, 702 -> goToHome()
            401 -> goToRouteDetail(routeId, 401, textFilter)
            402 -> goToRouteDetail(routeId, 402, textFilter)
            403 -> goToRouteDetail(routeId, 501, textFilter)
        }
    }

    fun goToRouteDetail(routeId: Int, origin: Int, textFilter: String?) {
        val intent = Intent(activity, RouteMapDetailActivity::class.java)
        intent.putExtra("routeId", routeId)
        intent.putExtra("routeDetailOrigin", origin)
        intent.putExtra("filterRoutes", textFilter)
        intent.putExtra("travelDetailShowButton", true)
        activity.startActivity(intent)
        // Finishing after the start takes the checker list off the back stack, so going back from
        // the map does not return here.
        activity.finish()
    }

    fun goToHome() {
        activity.finish()
    }

    override fun goToStopTimeDetail(routeId: Int,checkerId: String, nameRoute: String) {
        // Any exception from building or starting the intent is caught and ignored, which leaves
        // the user on this screen.
        try{
            val intent = Intent(activity, ArrivalTimesActivity::class.java)
            intent.putExtra("routeId", routeId)
            intent.putExtra("checkerId", checkerId)
            intent.putExtra("nameRoute", nameRoute)
            intent.putExtra("stopTimeOrigin", 702)
            activity.startActivity(intent)
        }catch(ex: Exception){

        }
    }
    /**
     * Does not finish this activity, so the checker list stays beneath the map.
     */
    override fun goToStopTimeLocation(routeId: Int, checkerId: String) {
        var intent = Intent(activity, RouteMapDetailActivity::class.java)
        intent.putExtra("routeId", routeId)
        intent.putExtra("checkerId", checkerId);
        intent.putExtra("travelDetailShowButton", true);
        intent.putExtra("routeDetailOrigin", 404)
        activity.startActivity(intent);
    }

/* CheckerContract.Router *****************************************************************/

    /* Setter **/
    override fun setListener(listener: CheckerContract.RouterListener) {
        this.listener = listener
    }
/* CheckerContract.Router *****************************************************************/

}
