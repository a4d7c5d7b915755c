/*
 * Represents one purchase or movement entry that Gson builds from JSON, with each key mapped by
 * @SerializedName. Only the origin and destination card numbers are declared nullable; every other
 * property has a non-null Kotlin type.
 */
package com.welranex.vinden.network.gateway.balances.response

import com.welranex.vinden.network.gateway.accounts.dto.response.UserCardMode
import com.welranex.vinden.network.gateway.accounts.dto.response.UserCardType
import com.google.gson.annotations.SerializedName

data class DetailPurchaseResponseDTO constructor(
    @SerializedName("ImporteGeneral") val amountGeneral:Double,
    @SerializedName("IdOperacion") val idOperation:String,
    @SerializedName("Operacion") val operation:String,
    @SerializedName("TipoMovimiento") val movementType:String,
    @SerializedName("FechaOperacion") val operationDate:String,
    @SerializedName("Importe") val amount: Double,
    @SerializedName("NumeroMonedero") val numberWallet:String,
    @SerializedName("TipoTarjeta") val typeCard:Int,
    @SerializedName("Concepto") val concept:String,
    @SerializedName("isVentaSaldo") val isSaleBalance:Boolean,
    @SerializedName("NombreTarifa") val nameTariff:String,
    @SerializedName("NumeroTarjetaOrigen") val numberCardOrigin:String?,
    @SerializedName("NumeroTarjetaDestino") val numberCardDestin:String?
){
    /**
     * Resolves typeCard through UserCardType.findByCodeInt in CARD mode. BalanceResponseDTO passes
     * WALLET mode instead, so the same integer code may resolve differently in the two classes.
     */
    fun getTariffTypeEnum(): UserCardType =
        UserCardType.findByCodeInt(typeCard, UserCardMode.CARD)
}
