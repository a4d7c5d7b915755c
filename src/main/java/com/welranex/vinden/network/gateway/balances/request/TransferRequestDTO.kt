/*
 * Holds a transfer between wallets or cards, with the amount and a location, and Gson writes each
 * field under its SerializedName key.
 */
package com.welranex.vinden.network.gateway.balances.request

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so the object can be built empty and the var
 * fields set later.
 */
data class TransferRequestDTO(
    @SerializedName("IdMonederoOrigen")
    val IdOriginWallet: String? = null,
    @SerializedName("IdMonederoDestino")
    var IdDestinationWallet: String? = null,
    @SerializedName("Importe")
    var amount: Double? = null,
    @SerializedName("Latitud")
    val latitude: Double? = null,
    @SerializedName("Longitud")
    val longitude: Double? = null,
    @SerializedName("NumeroTarjetaOrigen")
    var cardNumberOrigin: String? = null,
    @SerializedName("NumeroTarjetaDestino")
    var cardNumberDestination: String? = null
)
