/*
 * Carries the fields for registering a card as JSON under the annotated keys, with mixed types.
 */
package com.welranex.vinden.network.gateway.trasport_card.dto.request

import com.google.gson.annotations.SerializedName

data class RegisterRequestDTO(
    @SerializedName("sNumeroTarjeta")
    val numberCard: String,
    @SerializedName("iIdUsuario")
    val idUser: String,
    @SerializedName("sNombreTitular")
    val nameHolder: String,
    @SerializedName("dSaldo")
    val balance: Double,
    @SerializedName("iIdPerfil")
    val idProfile: String,
    @SerializedName("bActivo")
    val active: String,
    @SerializedName("iIdEstadoTarjeta")
    val idStateCard: Int
)
