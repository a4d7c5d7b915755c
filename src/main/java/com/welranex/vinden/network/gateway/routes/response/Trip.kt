/*
 * Gson fills the list from the JSON "tripPatterns" array, one TripPattern per element.
 */
package com.welranex.vinden.network.gateway.routes.response

import com.google.gson.annotations.SerializedName

data class Trip(
    @field:SerializedName("tripPatterns")
    val tripPatterns: List<TripPattern>
)
