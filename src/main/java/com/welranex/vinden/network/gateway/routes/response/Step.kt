/*
 * Holds one step of route directions: a street, a distance, turn details and a coordinate.
 */
package com.welranex.vinden.network.gateway.routes.response

data class Step(
    val streetName: String,
    val distance: Double,
    val relativeDirection: String,
    val heading: String,
    val exit: String?,
    val stayOn: Boolean,
    val area: Boolean,
    val bogusName: Boolean,
    val latitude: Double,
    val longitude: Double
)
