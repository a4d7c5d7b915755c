/*
 * Gson maps one QR signature here, renaming JSON data to qrTicket and keeping validFrom and
 * validUntil as unparsed strings.
 */
package com.welranex.vinden.network.gateway.tickets.dto.response

import com.google.gson.annotations.SerializedName

data class SignatureQRCode(
    @SerializedName(value = "data")
    val qrTicket: String,
    @SerializedName(value = "validFrom")
    val validFrom: String,
    @SerializedName(value = "validUntil")
    val validUntil: String
)
