/*
 * Carries user ID, card number and verification code as JSON; numberCard and cvv are vars, so they
 * can be reassigned.
 */
package com.welranex.vinden.network.gateway.trasport_card.dto.request

import com.google.gson.annotations.SerializedName

data class BindRequestDTO(
    @SerializedName("IdUsuario")
    val userAccount: String,
    @SerializedName("NumeroTarjeta")
    var numberCard: String,
    @SerializedName("ClaveVerificacion")
    var cvv: String
)
