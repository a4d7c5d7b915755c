/*
 * Handles navigation for the route map detail screen: it opens CheckerListActivity for a route and
 * finishes the screen's activity to go back.
 */
package com.welranex.vinden.module.route.route_map_detail.route

import android.content.Intent
import com.welranex.vinden.module.route.checker_list.view.CheckerListActivity
import com.welranex.vinden.module.route.route_map_detail.RouteMapDetailContract
import com.welranex.vinden.module.route.route_map_detail.view.RouteMapDetailActivity
import javax.inject.Inject

class RouteMapDetailRouter @Inject constructor(private val activity: RouteMapDetailActivity): RouteMapDetailContract.Router {

    private var listener: RouteMapDetailContract.RouterListener? = null

    override fun setListener(listener: RouteMapDetailContract.RouterListener) {
        this.listener = listener
    }

    /**
     * Clears the listener so that the presenter is no longer referenced after the screen is
     * destroyed.
     */
    override fun onDestroy() {
        this.listener = null
    }

    override fun goToTravelDetail(routeId: Int) {
        val intent = Intent(activity, CheckerListActivity::class.java)
        // The opened activity receives the route id and the travelRouteOrigin value as intent
        // extras under these string keys.
        intent.putExtra("routeId", routeId)
        intent.putExtra("travelRouteOrigin", 601)
        activity.startActivity(intent)
    }

    override fun goBack() {
        activity.finish()
    }
}
