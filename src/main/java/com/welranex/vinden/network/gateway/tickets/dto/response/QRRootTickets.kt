/*
 * Gson maps a ticket's QR block here: a base code, a mutable list of time-bound signatures, a
 * nullable date and panHash.
 */
package com.welranex.vinden.network.gateway.tickets.dto.response

import com.google.gson.annotations.SerializedName

data class QRRootTickets(
    @SerializedName(value = "baseQrCode")
    val baseQrCode: String,
    @SerializedName(value = "signatures")
    var signatures: MutableList<SignatureQRCode>,
    @SerializedName(value = "date")
    val date: String?,
    @SerializedName(value = "panHash")
    val panHash: String
)
