/*
 * Holds a principal number, a current coordinate pair, and selected from and to coordinate pairs
 * as strings.
 */
package com.welranex.vinden.helper.model

data class PositionTravelModel(
    var principal: Int,
    val currentLatitud: String,
    val currentLongitud: String,
    var selectFromLatitud: String,
    var selectFromLongitud: String,
    var selectToLatitud: String,
    var selectToLongitud: String
)
