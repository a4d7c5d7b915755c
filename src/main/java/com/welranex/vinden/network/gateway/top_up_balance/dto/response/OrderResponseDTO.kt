/*
 * Gson reads one order from JSON by its @SerializedName keys; Mount is a Double, while Active and
 * Pay stay strings.
 */
package com.welranex.vinden.network.gateway.top_up_balance.dto.response

import com.google.gson.annotations.SerializedName

/**
 * This is a plain class rather than a data class, so equals compares references, and it has no
 * copy or field-listing toString.
 */
class OrderResponseDTO(
    @SerializedName("IdOrden")
    val IdOrden: String,
    @SerializedName("OrdenRef")
    val OrderRef: String,
    @SerializedName("Monto")
    val Mount: Double,
    @SerializedName("Concepto")
    val Concept: String,
    @SerializedName("IdPaquete")
    val IdPackage: String,
    @SerializedName("Fecha")
    val Date: String,
    @SerializedName("OpcionPago")
    val OptionPay: String,
    @SerializedName("Activo")
    val Active: String,
    @SerializedName("Pagado")
    val Pay: String,
    @SerializedName("IdUsuario")
    val IdUser: String,
    @SerializedName("IdMonedero")
    val IdWallet: String
)
