/*
 * One nearby route entry; Gson reads the snake_case "is_active" key into isActive.
 */
package com.welranex.vinden.network.gateway.routes.response

import com.google.gson.annotations.SerializedName

data class NearbyRoute(
    @SerializedName("id")
    val id: Int,
    @SerializedName("is_active")
    val isActive: Boolean,
)
