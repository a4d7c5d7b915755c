/*
 * Carries the profile fields for an account update as a Gson request body, each property
 * serialized under the Spanish key in its SerializedName. Only photography is mutable and
 * nullable, and ConservarFormato is sent as true unless a caller passes fomartImg explicitly.
 */
package com.welranex.vinden.network.gateway.accounts.dto.request

import com.google.gson.annotations.SerializedName

data class UpdateRequestDTO(
    @SerializedName("IdUsuario") val userId: String,
    @SerializedName("Nombre") val name: String,
    @SerializedName("ApellidoPaterno") val lastName: String,
    @SerializedName("ApellidoMaterno") val secondName : String,
    @SerializedName("Correo") val email: String,
    @SerializedName("FechaNacimiento") val birthDate: String,
    @SerializedName("CURP") val curp: String,
    @SerializedName("Genero") val gender: String,
    @SerializedName("Fotografia") var photography: String?,
    @SerializedName("ConservarFormato") val fomartImg: Boolean = true,
) {
    /**
     * Returns this same instance rather than a copy, so a call can be chained inline before
     * serialization. The branch only runs for a photo that is non-null, non-empty and lacks a
     * "data:" prefix.
     */
    fun addFilePrefixIfMissing(): UpdateRequestDTO {
        if (photography != null && photography!!.isNotEmpty() && !photography!!.startsWith("data:")) {
            // The value is assigned back unchanged; no prefix is prepended here.
            photography = photography
        }
        return this
    }
}
