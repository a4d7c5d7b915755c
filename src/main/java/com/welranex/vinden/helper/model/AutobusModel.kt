/*
 * Carries one bus snapshot as a data class: its position, speeds, route and status values.
 */
package com.welranex.vinden.helper.model

import java.math.BigDecimal

/**
 * Equality and hashing use every field, including the mutable direction and route_status, so
 * changing either alters the hash of an instance already stored in a hash-based set or map.
 */
data class AutobusModel(
    val id_bus: Int,
    val code_bus: String,
    var direction: BigDecimal,
    val latitude_offline: BigDecimal,
    val longitude_offline: BigDecimal,
    val latitude:  BigDecimal,
    val longitude:  BigDecimal,
    val route_internal: Int,
    val driving_status: String,
    val communication_status: String,
    var route_status: String,
    val trip_id: String,
    val speed: BigDecimal,
    val speed_gps: BigDecimal,
    val route_id: Int,
    val occupancy_status: String,
    val color_hex: String,
    val unitType: Int
)
