/*
 * Data-layer contract for the interactor: two synchronous local lookups, an asynchronous
 * arrival-time fetch, and registration of the ArrivalInterator that receives fetch results.
 */
package com.welranex.vinden.module.route.arrival_time.data

import com.welranex.vinden.data.model.Checker
import com.welranex.vinden.data.model.Route
import com.welranex.vinden.module.route.arrival_time.interactor.ArrivalInterator

interface ArrivalDataManagerInterface {
    fun getArrivalTimes(checkerId: String, routeId: Int, nameRoute: String)
    fun getChecker(checkerId: String, routeId: Int): Checker?
    fun getRoute(routeId: Int): Route?
    fun setListener(arrivalInterator: ArrivalInterator)
}
