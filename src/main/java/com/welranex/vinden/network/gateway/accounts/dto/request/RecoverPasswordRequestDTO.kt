/*
 * Password reset body for resetPassword, sending the address under the key Correo.
 */
package com.welranex.vinden.network.gateway.accounts.dto.request

import com.google.gson.annotations.SerializedName

data class RecoverPasswordRequestDTO(
    @SerializedName("Correo")
    val email: String,
)
