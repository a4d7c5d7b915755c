package com.welranex.vinden.network.gateway.routes.response

import be.b_2

/**
 * The tripPatterns list may be empty, so callers must not assume a first element.
 */
data class Trip(
    @field:b_2("tripPatterns")
    val tripPatterns: List<TripPattern>
)
