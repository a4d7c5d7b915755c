/*
 * Callbacks through which the data manager delivers fetched stop times or an error message.
 */
package com.welranex.vinden.module.route.arrival_time.data

import com.welranex.vinden.network.gateway.routes.response.StopTimesCheckerDTO

interface ArrivalDataManagerListener {
    fun loadStopTimes(stopTimesCheckerDTO: StopTimesCheckerDTO)
    fun error(warning: Boolean, error: String)
}
