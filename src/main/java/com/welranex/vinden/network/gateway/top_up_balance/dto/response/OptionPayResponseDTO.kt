/*
 * Gson reads a payment option from JSON; select is the only var, can be toggled after parsing, and
 * binds to the JSON key select.
 */
package com.welranex.vinden.network.gateway.top_up_balance.dto.response

import com.google.gson.annotations.SerializedName

data class OptionPayResponseDTO(
    @SerializedName("id")
    val idPay: String,

    @SerializedName("nombre")
    val name: String,

    @SerializedName("imagen")
    val image: Int,

    var select: Boolean
)
