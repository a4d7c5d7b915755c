/*
 * Gson model wrapping one DestinationDisplay, read from the destinationDisplay key.
 */
package com.welranex.vinden.network.gateway.routes.response

import com.google.gson.annotations.SerializedName

data class EstimatedCall(
    @SerializedName("destinationDisplay")
    val destinationDisplay: DestinationDisplay
)
