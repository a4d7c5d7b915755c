/*
 * Gson model that maps the JSON field sUrlImagen onto imgQr.
 */
package com.welranex.vinden.network.gateway.banner.dto.response

import com.google.gson.annotations.SerializedName

data class BannerResponse(
    @SerializedName("sUrlImagen")
    val imgQr: String
)
