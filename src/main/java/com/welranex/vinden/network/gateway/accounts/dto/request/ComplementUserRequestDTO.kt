/*
 * Request body for updateComplementUser; SerializedName maps the properties to the JSON keys
 * Telefono, CURP and Correo.
 */
package com.welranex.vinden.network.gateway.accounts.dto.request

import com.google.gson.annotations.SerializedName

data class ComplementUserRequestDTO(
    @SerializedName(value = "Telefono")
    val phone: String,
    @SerializedName(value = "CURP")
    val curp: String,
    @SerializedName(value = "Correo")
    val correo: String,
)
