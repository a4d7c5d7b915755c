/*
 * Response model for a CoDi payment order that Gson fills from Spanish-named JSON keys; it nests
 * the QR in CoDiQR and the order lines in detail.
 */
package com.welranex.vinden.network.gateway.codi.dto.response

import com.google.gson.annotations.SerializedName

/**
 * Amounts, dates and flags such as active and pay are strings that callers must parse; detail is
 * an Array, so the generated equals compares it by reference.
 */
data class CodiResponseDTO(
    @SerializedName("Fecha")
    val date: String,
    @SerializedName("OpcionPago")
    val optionPay: String,
    @SerializedName("Activo")
    val active: String,
    @SerializedName("Pagado")
    val pay: String,
    @SerializedName("IdUsuario")
    val idUser: String,
    @SerializedName("IdMonedero")
    val idWallet: String,
    @SerializedName("CoDiQR")
    val CoDiQR: CoDiQR,
    @SerializedName("IdOrden")
    val idOrder: String,
    @SerializedName("Monto")
    val amount: String,
    @SerializedName("Concepto")
    val concept: String,
    @SerializedName("IdPaquete")
    val idPackage: String,
    @SerializedName("Detalle")
    val detail: Array<Detail>,
    @SerializedName("OrdenRef")
    val orderRef: String
)
