/*
 * Callbacks through which the data layer delivers trip patterns or an error message.
 */
package com.welranex.vinden.module.home.journey_setup_view.data

import com.welranex.vinden.network.gateway.routes.response.TripPattern

interface JourneySetupListener {


    fun list(list: List<TripPattern>)

    fun error(error: String)
}
