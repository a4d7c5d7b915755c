/*
 * Carries the origin wallet, destination wallet and amount to validate, and all three are required
 * and non-null.
 */
package com.welranex.vinden.network.gateway.balances.request

import com.google.gson.annotations.SerializedName

data class ValidTransferRequestDTO(

    @SerializedName("IdMonederoOrigen")
    val IdOriginWallet: String,
    @SerializedName("IdMonederoDestino")
    var IdDestinationWallet: String,
    @SerializedName("Importe")
    var amount: Double
)
