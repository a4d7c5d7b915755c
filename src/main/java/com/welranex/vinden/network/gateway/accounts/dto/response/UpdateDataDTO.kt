/*
 * Models the user profile payload, with Gson mapping each field to a Spanish JSON key. It can
 * strip a data URI header from the photo field in place.
 */
package com.welranex.vinden.network.gateway.accounts.dto.response

import com.welranex.vinden.network.gateway.accounts.dto.request.FileType
import com.google.gson.annotations.SerializedName

data class UpdateDataDTO(
    @SerializedName("IdUsuario")
    val userId: String,
    @SerializedName("Nombre")
    val name: String,
    @SerializedName("ApellidoPaterno")
    val lastName: String,
    @SerializedName("ApellidoMaterno")
    val firstName: String,
    @SerializedName("Telefono")
    val phoneNumber: String,
    @SerializedName("Correo")
    val email: String,
    @SerializedName("FechaNacimiento")
    val birthDate: String,
    @SerializedName("CURP")
    val curp: String,
    @SerializedName("Genero")
    val gender: String,
    @SerializedName("Fotografia")
    var photoUrl: String?,
    @SerializedName("IdCiudad")
    val cityID: Int,
    @SerializedName("IdMonedero")
    val walletId: String,
    @SerializedName("NoMonedero")
    val walletNumber: String
) {
    /**
     * Changes photoUrl on this instance and returns the same object, not a copy, so every holder
     * of this reference sees the stripped value.
     */
    fun removeFilePrefixIfPresent(): UpdateDataDTO {
        photoUrl?.length
        // Only a non-empty value carrying a data URI header is stripped
        if ((photoUrl ?: "").isNotEmpty() && !(photoUrl ?: "").contains("data:")) {
            return this
        }
        // Types are tried in declaration order, and the loop stops at the first one whose prefix
        // appears anywhere in the value.
        for (type in FileType.values()) {
            if ((photoUrl ?: "").contains(type.prefix)) {
                // This drops the first prefix.length characters, so it assumes the prefix sits at
                // the start. For example, a 20-character prefix on a 120-character value leaves
                // 100 characters.
                val trimedURI = (photoUrl ?: "").substring(type.prefix.length)
                photoUrl = trimedURI
                break
            }
        }
        return this
    }
}
