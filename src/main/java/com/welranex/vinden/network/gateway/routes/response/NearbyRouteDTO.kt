/*
 * Wraps the response whose "routes" JSON array Gson deserializes into nearbyRoutes.
 */
package com.welranex.vinden.network.gateway.routes.response

import com.google.gson.annotations.SerializedName

data class NearbyRouteDTO(
    @SerializedName("routes")
    val nearbyRoutes: List<NearbyRoute>,
)
