/*
 * Holds the data for a user registration request. Gson serializes it to JSON under the Spanish key
 * names set by each SerializedName annotation. Only profilePhoto and idApp are var, so they can be
 * reassigned after construction; every other field is fixed once built.
 */
package com.welranex.vinden.network.gateway.accounts.dto.request

import com.google.gson.annotations.SerializedName

/**
 * The three social-network ids and infoAppOS are nullable. fomartImg defaults to true and is sent
 * as ConservarFormato.
 */
data class RegisterUserRequestDTO(
    @SerializedName("Nombre")
    val name: String,
    @SerializedName("ApellidoPaterno")
    val lastName: String,
    @SerializedName("ApellidoMaterno")
    val secondName: String,
    @SerializedName("Telefono")
    val phone: String,
    @SerializedName("Correo")
    val email: String,
    @SerializedName("Contrasena")
    val password: String,
    @SerializedName("ConfirmaContrasenia")
    val confirmPassword: String,
    @SerializedName("FechaNacimiento")
    val birthDate: String,
    @SerializedName("CURP")
    val curp: String,
    @SerializedName("Genero")
    val gender: String,
    @SerializedName("IdRedSocialGoogle")
    val idSocialNetworkGoogle: String?,
    @SerializedName("IdRedSocialFaceBook")
    val idSocialNetworkFacebook: String?,
    @SerializedName("IdRedSocialApple")
    val idSocialNetworkApple: String?,
    @SerializedName("Fotografia")
    var profilePhoto: String,
    @SerializedName("FcmToken")
    val fcmToken: String,
    @SerializedName("IdAplicacion")
    var idApp: String,
    @SerializedName("InfoAppOS")
    val infoAppOS: String?,
    @SerializedName("ConservarFormato")
    val fomartImg: Boolean = true
) {
    fun addFilePrefixIfMissing(): RegisterUserRequestDTO {
        if (profilePhoto.isNotEmpty() && !profilePhoto.startsWith("data:")) {
            profilePhoto = profilePhoto
        }

        // Returns this same instance, not a copy, so the call can be chained where the request is
        // built.
        return this
    }
}
