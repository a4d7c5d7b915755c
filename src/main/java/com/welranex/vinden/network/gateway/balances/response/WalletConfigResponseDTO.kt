/*
 * Holds seven Boolean flags for a wallet's configuration, one for each JSON key named in the
 * annotations. Gson fills them when it deserializes the response.
 */
package com.welranex.vinden.network.gateway.balances.response

import com.google.gson.annotations.SerializedName

data class WalletConfigResponseDTO(
    @SerializedName("TodasOperaciones")
    val allOperations: Boolean,
    @SerializedName("Detalles")
    val details: Boolean,
    @SerializedName("Movimientos")
    val movements: Boolean,
    @SerializedName("Recarga")
    val recharge: Boolean,
    @SerializedName("Traspasos")
    val transfers: Boolean,
    @SerializedName("GenerarQR")
    val generateQR: Boolean,
    @SerializedName("VerTarjetas")
    val viewCards: Boolean
)
