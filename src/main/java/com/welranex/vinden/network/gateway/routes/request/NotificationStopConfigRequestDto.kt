/*
 * Four string fields that Gson writes under their SerializedName keys, so renaming a Kotlin
 * property leaves the JSON unchanged.
 */
package com.welranex.vinden.network.gateway.routes.request

import com.google.gson.annotations.SerializedName

class NotificationStopConfigRequestDto(
    @SerializedName("IdRuta")
val RouteId: String,
    @SerializedName("IdParadero")
val checkerId: String,
    @SerializedName("MinimoRango")
val minRange: String,
    @SerializedName("MaximoRango")
    val maxRange: String
) {}
