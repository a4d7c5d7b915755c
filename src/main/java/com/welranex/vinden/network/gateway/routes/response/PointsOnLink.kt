/*
 * Holds one points string, which Gson matches by property name.
 */
package com.welranex.vinden.network.gateway.routes.response

data class PointsOnLink(
    val points: String
)
