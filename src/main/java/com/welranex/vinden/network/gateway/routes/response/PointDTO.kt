/*
 * Gson maps a response's "points" and "checkers" JSON arrays into these two lists.
 */
package com.welranex.vinden.network.gateway.routes.response

import com.google.gson.annotations.SerializedName

data class PointDTO(
    @SerializedName("points")
    val pointList: List<PointModelResponse>,
    @SerializedName("checkers")
    val checkerList: List<Checker>
)
