/*
 * Gson builds one linked bank card record from JSON by its @SerializedName keys, and the card
 * number appears only as its first and last digits.
 */
package com.welranex.vinden.network.gateway.top_up_balance.dto.response

import com.google.gson.annotations.SerializedName

/**
 * Expiry month and year are separate strings, so any expiry check has to combine and parse them
 * first.
 */
data class ListTrarjetasAsociadas(
    @SerializedName("uIdTarjetaBancariaUsuario")
    val IdCardUser: String,
    @SerializedName("uIdUsuario")
    val IdUser: String,
    @SerializedName("sIdTarjetaBancaria")
    val IdCard: String,
    @SerializedName("sPrimerosDigitos")
    val FirstNumber:String,
    @SerializedName("sUltimosDigitos")
    val EndNumber: String,
    @SerializedName("sMesExpiracion")
    val MonthExpire: String,
    @SerializedName("sAnioExpiracion")
    val YearExpire: String,
    @SerializedName("sEsquemaTarjeta")
    val CardScheme: String,
    @SerializedName("sCategoriaTarjeta")
    val CategoryCard: String,
    @SerializedName("sIdParticipante")
    val ParticipantId: String
)
