/*
 * Gson reads a token and its expiry from JSON, with the expiry kept as an unparsed string.
 */
package com.welranex.vinden.network.gateway.top_up_balance.dto.response

import com.google.gson.annotations.SerializedName

data class OrderLittlePayResponseDTO(
    @SerializedName("sToken")
    val token: String,
    @SerializedName("dtExpiresToken")
    val expireToken: String
)
