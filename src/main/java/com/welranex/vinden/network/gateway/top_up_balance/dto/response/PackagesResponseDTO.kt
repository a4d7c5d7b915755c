/*
 * Holds one purchasable package parsed from JSON by Gson, with name, description, price and amount
 * under the keys annotated here.
 */
package com.welranex.vinden.network.gateway.top_up_balance.dto.response

import com.google.gson.annotations.SerializedName

data class PackagesResponseDTO(
    @SerializedName("IdPaquete")
    val idPackage: String,
    @SerializedName("Nombre")
    val name: String,
    @SerializedName("Descripcion")
    val description: String,
    @SerializedName("Precio")
    val price: Double,
    @SerializedName("Importe")
    val amount: Double,
    var select: Boolean
)
