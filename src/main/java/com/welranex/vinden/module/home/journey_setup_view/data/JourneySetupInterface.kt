/*
 * Data-layer contract: request routes between two points and register who receives the results.
 */
package com.welranex.vinden.module.home.journey_setup_view.data

interface JourneySetupInterface {

    fun getlistPoint(latitudFrom:String,longitudFrom: String,latitudTo:String,longitudTo:String)

    fun setListener(journeySetupListener: JourneySetupListener)
}
