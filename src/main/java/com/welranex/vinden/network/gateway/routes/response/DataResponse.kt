package com.welranex.vinden.network.gateway.routes.response

import be.b_2

/**
 * Outermost layer of the nesting DataResponse, then Data, then Trip, then tripPatterns.
 */
data class DataResponse(
    @field:b_2("data")
    val data: Data
)
