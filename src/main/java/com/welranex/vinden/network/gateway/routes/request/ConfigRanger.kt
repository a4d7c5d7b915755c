/*
 * Holds two string bounds that Gson serializes under the keys TimeMax and TimeMin.
 */
package com.welranex.vinden.network.gateway.routes.request

import com.google.gson.annotations.SerializedName

class ConfigRanger(
    @SerializedName("TimeMax")
    val TimeMax: String,
    @SerializedName("TimeMin")
    val TimeMin: String){}
