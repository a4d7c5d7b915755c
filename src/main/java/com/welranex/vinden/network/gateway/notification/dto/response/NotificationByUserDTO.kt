/*
 * Uses the same keys as DetailNotificationDTO but reads only "FechaNotificacion", and as a plain
 * class it compares by identity.
 */
package com.welranex.vinden.network.gateway.notification.dto.response

import com.google.gson.annotations.SerializedName

class NotificationByUserDTO (
    @SerializedName("Id")
    val idNotification:String,
    @SerializedName("Titulo")
    val title:String,
    @SerializedName("Mensaje")
    val menssage:String,
    @SerializedName("FechaNotificacion")
    val dateNotification:String,
    @SerializedName("Leido")
    val read:Boolean)
