/*
 * Three Int range settings that Gson writes as JSON numbers under their SerializedName keys, not
 * the property names.
 */
package com.welranex.vinden.network.gateway.routes.request

import com.google.gson.annotations.SerializedName

class SaveConfigRangeDTO(
    @SerializedName("RangoRutasCercanas")
    val rangeRoute: Int,
    @SerializedName("MaximoRango")
    val maxRange: Int,
    @SerializedName("MinimoRango")
    val MinRange: Int
) {}
