/*
 * Initial data handed to the checkout web view through sendInitialData. Gson writes the annotated
 * properties under their SerializedName keys, while token and EmailUser are written under their
 * Kotlin property names. The valid flag defaults to true.
 */
package com.welranex.vinden.module.home.checkout.entity

import com.google.gson.annotations.SerializedName

data class DataCheckOutEntity(
    val token : String,
    @SerializedName("OpcionPago") val optionPay: Int,
    @SerializedName("IdUsuario") val IdUser: String,
    @SerializedName("Monto") val amount: Double,
    @SerializedName("Concepto") val concept: String,
    @SerializedName("IdPaquete") val IdPackage: String,
    @SerializedName("IdMonedero") val IdWallet: String,
    val EmailUser: String,
    @SerializedName("IdAplicacion") val IdApp: String,
    @SerializedName("Origen") val origin: String,
    @SerializedName("bValidaciones") val valid: Boolean = true,
)
