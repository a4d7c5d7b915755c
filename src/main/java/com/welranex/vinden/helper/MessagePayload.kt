package com.welranex.vinden.helper

import com.google.gson.annotations.SerializedName

/**
 * Route ids and a token that Gson maps to the iIdRutas and sToken keys.
 */
data class MessagePayload (
    @SerializedName("iIdRutas")
    var iIdRutas: List<Int> = mutableListOf(),
    @SerializedName("sToken")
    var sToken: String? = ""
)
