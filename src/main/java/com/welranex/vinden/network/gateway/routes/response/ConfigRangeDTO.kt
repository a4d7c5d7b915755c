/*
 * Gson fills these three Ints from the response keys named in SerializedName, and as a data class
 * it compares by value.
 */
package com.welranex.vinden.network.gateway.routes.response

import com.google.gson.annotations.SerializedName

data class ConfigRangeDTO(
    @SerializedName("RangoRutasCercanas")
    val rangeNearby: Int,
    @SerializedName("MaximoRango")
    val maxRange: Int,
    @SerializedName("MinimoRango")
    val minRange: Int
)
