/*
 * Gson request body carrying an FCM token, an app id and OS info; only idApp is mutable.
 */
package com.welranex.vinden.network.gateway.accounts.dto.request

import com.google.gson.annotations.SerializedName

data class UpdateTokenNotificationRequestDTO(
    @SerializedName("FcmToken")
    val fcmToken: String,
    @SerializedName("IdAplicacion")
    var idApp: String,
    @SerializedName("InfoAppOS")
    val infoAppOS:String
)
