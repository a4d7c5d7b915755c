/*
 * Sends the user account as an Int, unlike the String IDs elsewhere.
 */
package com.welranex.vinden.network.gateway.trasport_card.dto.request

import com.google.gson.annotations.SerializedName

data class ListRequestDTO(
    @SerializedName("iCuentaUsuario")
    val userAccount: Int
)
