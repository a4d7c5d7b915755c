/*
 * Password change body; Gson emits the two fields under the keys Contrasenia and
 * ConfirmaContrasenia.
 */
package com.welranex.vinden.network.gateway.accounts.dto.request

import com.google.gson.annotations.SerializedName

class ChangePasswordRequestDTO(
    @SerializedName("Contrasenia")
    val password: String,
    @SerializedName("ConfirmaContrasenia")
    val confirmPassword: String,
)
