package com.welranex.vinden.network.gateway.codi.dto.request

import com.google.gson.annotations.SerializedName

/**
 * Gson writes each property under its SerializedName key; valid defaults to true and is sent that
 * way unless a caller passes false.
 */
data class CodiRequestDTO(
    @SerializedName("IdUsuario")
    var idUser: String,
    @SerializedName("Monto")
    var amount: Double,
    @SerializedName("Concepto")
    var concept: String,
    @SerializedName("IdPaquete")
    var idPackage: String,
    @SerializedName("IdMonedero")
    var idWallet: String,
    @SerializedName("EmailUsuario")
    var emailUser: String,
    @SerializedName("IdAplicacion")
    val IdApp :String,
    @SerializedName("bValidaciones")
    val valid: Boolean = true,
)
