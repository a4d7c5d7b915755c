/*
 * Holds a user suggestion or report as a Gson request body, and each property is written under its
 * Spanish JSON key.
 */
package com.welranex.vinden.network.gateway.suggesitions.dto.request

import com.google.gson.annotations.SerializedName

/**
 * type and routeId are written as JSON numbers and the rest as strings, so date is sent in
 * whatever format the caller passes.
 */
data class SuggestionsRequestDTO(
    @SerializedName("Tipo")
    val type: Int?,
    @SerializedName("Comentario")
    val comment: String?,
    @SerializedName("Email")
    val email: String?,
    @SerializedName("Nombre")
    val name: String?,
    @SerializedName("Fecha")
    val date: String?,
    @SerializedName("Unidad")
    val unit: String?,
    @SerializedName("IdRuta")
    val routeId: Int?,
    @SerializedName("InfraTipo")
    val infrastructureType: String?,
    @SerializedName("InfraUbicacion")
    val infrastructureLocation: String?,
    @SerializedName("Ruta")
    val route: String?,
)
