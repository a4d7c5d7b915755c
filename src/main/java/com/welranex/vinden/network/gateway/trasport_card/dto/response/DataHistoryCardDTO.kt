/*
 * Holds one card history record as Gson maps it from JSON; every field, including the balance, the
 * active flag and the capture date, arrives as a String.
 */
package com.welranex.vinden.network.gateway.trasport_card.dto.response

import com.google.gson.annotations.SerializedName

data class DataHistoryCardDTO(

    @SerializedName("sNumeroTarjeta")
    val numberCard: String,

    @SerializedName("dSaldo")
    val balance: String,

    @SerializedName("sTipoTarjeta")
    val typeCard: String,

    @SerializedName( "sNombreTitular")
    val nameHolder: String,

    @SerializedName("bActivo")
    val status: String,

    @SerializedName("dtFechaCaptura")
    val dateCapture: String
)
