/*
 * Outermost Gson target: the JSON "data" object becomes Data, which carries the Trip.
 */
package com.welranex.vinden.network.gateway.routes.response

import com.google.gson.annotations.SerializedName

data class DataResponse(
    @field:SerializedName("data")
    val data: Data
)
