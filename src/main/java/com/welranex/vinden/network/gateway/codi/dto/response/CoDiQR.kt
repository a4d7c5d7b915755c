/*
 * Holds the QR image and its validity, both as plain strings.
 */
package com.welranex.vinden.network.gateway.codi.dto.response

import com.google.gson.annotations.SerializedName

data class CoDiQR (
    @SerializedName("ImagenQR")
    val imgQr: String,
    @SerializedName("Vigencia")
    val validity: String
)
