/*
 * Gson model for the front text of a destination, read from the frontText key.
 */
package com.welranex.vinden.network.gateway.routes.response

import com.google.gson.annotations.SerializedName

data class DestinationDisplay(
    @SerializedName("frontText")
    val frontText: String
)
