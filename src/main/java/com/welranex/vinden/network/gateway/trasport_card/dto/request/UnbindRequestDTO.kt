/*
 * Gson body carrying a user id, a card id and a validation flag.
 */
package com.welranex.vinden.network.gateway.trasport_card.dto.request

import com.google.gson.annotations.SerializedName

/**
 * The flag defaults to true, so callers may omit it.
 */
data class UnbindRequestDTO(
    @SerializedName("IdUsuario")
    val userAccount: String,

    @SerializedName("IdTarjeta")
    val numberCard: String,

    @SerializedName("bValidaciones")
    val valid: Boolean = true

)
