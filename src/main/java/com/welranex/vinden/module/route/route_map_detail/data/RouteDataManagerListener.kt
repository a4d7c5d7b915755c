/*
 * Callback through which a point download reports the saved route or an error message.
 */
package com.welranex.vinden.module.route.route_map_detail.data

import com.welranex.vinden.data.model.Route

interface RouteDataManagerListener {
    fun showRouteDownload(route: Route)
    fun error(error: String)
}
