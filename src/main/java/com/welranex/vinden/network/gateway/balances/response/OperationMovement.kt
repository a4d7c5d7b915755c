/*
 * Holds one balance movement as Gson deserializes it from a JSON object whose keys are the Spanish
 * names in the annotations. It also maps the free-text movement type onto the two-value
 * OperationType enum.
 */
package com.welranex.vinden.network.gateway.balances.response

import com.google.gson.annotations.SerializedName
import java.util.Locale

data class OperationMovement(
    @SerializedName("ImporteGeneral")
    val amountGeneral: Double,
    @SerializedName("IdOperacion")
    val idOperation: String,
    @SerializedName("Operacion")
    val operation: String,
    @SerializedName("Concepto")
    val concept: String,
    @SerializedName("TipoMovimiento")
    val movementType: String,
    @SerializedName("FechaOperacion")
    val operationDate: String,
    @SerializedName("Importe")
    val amount: Double,
    @SerializedName("NumeroMonedero")
    val numberWallet: String,
    @SerializedName("TipoTarjeta")
    val typeCard: Int,
    @SerializedName("isVentaSaldo")
    val isSaleBalance: Boolean,
    @SerializedName("NombreTarifa")
    var nameTariff: String,

    @SerializedName("NumeroTarjetaOrigen")
    val numberCardOrigin: String,
    @SerializedName("NumeroTarjetaDestino")
    val numberCardDestin: String
) {
    fun operationTypeItem(): OperationType {
        // The type is upper-cased with Locale.ROOT, so "abono" and "Abono" both give ABONO. Any
        // text other than CARGO or ABONO in some casing falls back to CARGO.
        return when (movementType.uppercase(Locale.ROOT)) {
            "CARGO" -> OperationType.CARGO
            "ABONO" -> OperationType.ABONO
            else -> OperationType.CARGO
        }
    }
}
