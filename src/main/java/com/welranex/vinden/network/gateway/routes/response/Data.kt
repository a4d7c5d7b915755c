/*
 * Gson-mapped wrapper holding the single Trip read from the JSON "trip" key.
 */
package com.welranex.vinden.network.gateway.routes.response

import com.google.gson.annotations.SerializedName

data class Data(
    @field:SerializedName("trip")
    val trip: Trip
)
