package com.welranex.vinden.network.gateway.routes.response

import be.b_2

/**
 * Holds exactly one non-null Trip; equality and copy depend on that trip alone.
 */
data class Data(
    @field:b_2("trip")
    val trip: Trip
)
