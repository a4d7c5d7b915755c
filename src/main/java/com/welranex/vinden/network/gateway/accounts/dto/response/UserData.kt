package com.welranex.vinden.network.gateway.accounts.dto.response

import com.welranex.vinden.network.gateway.accounts.dto.request.FileType
import com.google.gson.annotations.SerializedName

data class UserData(
    @SerializedName("IdUsuario") val userId: String,
    @SerializedName("Nombre") val name: String,
    @SerializedName("ApellidoPaterno") val lastName: String,
    @SerializedName("ApellidoMaterno") val firstName: String,
    @SerializedName("Telefono") val phoneNumber: String?,
    @SerializedName("Correo") val email: String,
    @SerializedName("FechaNacimiento") val birthDate: String?,
    @SerializedName("CURP") val curp: String?,
    @SerializedName("Genero") val gender: String,
    @SerializedName("Fotografia") var photoUrl: String?,
    @SerializedName("IdCiudad") val cityID: Int,
    @SerializedName("IdMonedero") val walletId: String?,
    @SerializedName("NoMonedero") val walletNumber: String?,
    @SerializedName("Migrado") val migrate: Boolean?,
    @SerializedName("PermiteEditar") val edit: Boolean = false
){

    /**
     * Remueve el prefijo de Base64 de una imagen si está presente.
     *
     * Si [photoUrl] no está vacío y no comienza con "data:", se deja sin cambios.
     * Recorre todos los [FileType] posibles y verifica si la caden en [photoUrl] comienza
     * con el prefijo correspondiente. Si lo está, remueve el prefijo y actualiza [photoUrl].
     *
     * @return El mismo objeto [UserData] con [photoUrl] actualizado si hubo cambios.
     */
    fun removeFilePrefixIfPresent(): UserData {
        // Only data URIs are processed; any other non-empty value is returned untouched. A null or
        // empty value still goes through the loop.
        if (!photoUrl.isNullOrEmpty() && !(photoUrl ?: "").startsWith("data:")) {
            return this
        }
        // The first matching prefix wins, so if one prefix starts another, the order of FileType
        // entries decides which is stripped.
        for (fileType in FileType.entries.toTypedArray()) {
            val prefix = fileType.prefix
            if ((photoUrl ?: "").startsWith(prefix)) {
                // This mutates this instance in place rather than copying it, which also changes
                // its equals and hashCode.
                photoUrl = (photoUrl ?: "").substring(prefix.length)
                return this
            }
        }
        return this
    }


}
