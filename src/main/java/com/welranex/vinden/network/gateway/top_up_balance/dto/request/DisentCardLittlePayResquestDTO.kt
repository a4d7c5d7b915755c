/*
 * Gson serializes this request body with Spanish JSON keys, sending user and bank card ids plus
 * the expiry month and year as strings.
 */
package com.welranex.vinden.network.gateway.top_up_balance.dto.request

import com.google.gson.annotations.SerializedName

data class DisentCardLittlePayResquestDTO(
    @SerializedName("uIdTarjetaBancariaUsuario")
    var idCardBankUser: String,

    @SerializedName("uIdUsuario")
    var idUser: String,

    @SerializedName("sMesExpiracion")
    var mouthExpiry: String,

    @SerializedName("sAnioExpiracion")
    var yearExpiry: String

    )
