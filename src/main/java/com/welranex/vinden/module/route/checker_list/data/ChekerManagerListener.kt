/*
 * Callbacks a data manager uses to report download results and errors.
 */
package com.welranex.vinden.module.route.checker_list.data

import com.welranex.vinden.data.model.Route

interface ChekerManagerListener {
    fun error(error: String)
    fun showRouteDownload(route: Route?)
}
