/*
 * Gson fills one transaction record from JSON, binding each property to its @SerializedName key,
 * so Kotlin names can change without touching the mapping.
 */
package com.welranex.vinden.network.gateway.top_up_balance.dto.response

import com.google.gson.annotations.SerializedName

/**
 * The three date fields arrive as unparsed strings, and nothing here converts them.
 */
data class ListTransacciones(
    @SerializedName("dtFechaTransaccion")
    val TransactionDate: String,
    @SerializedName("sTipoMoneda")
    val Currency: String,
    @SerializedName("sEstatus")
    val status: String,
    @SerializedName("dImporte")
    val Imported: Double,
    @SerializedName("sDescripcion")
    val Description: String,
    @SerializedName("dtFechaHoraOperacion")
    val DateTimeOperation: String,
    @SerializedName("dtFechaHoraLiquidacion")
    val DateTimeSettlement: String,
    @SerializedName("bLiquidado")
    val Liquidated: Boolean
)
