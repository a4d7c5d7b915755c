/*
 * Gson maps one notification's JSON keys onto these read-only fields, including its title,
 * message, date text and read flag.
 */
package com.welranex.vinden.network.gateway.notification.dto.response

import com.google.gson.annotations.SerializedName

/**
 * The date field accepts either the key "FechaNotificaion" or the key "FechaNotificacion", but
 * serialization writes only the first.
 */
class DetailNotificationDTO (

    @SerializedName("Id")
    val idNotification:String,
    @SerializedName("Titulo")
    val title:String,
    @SerializedName("Mensaje")
    val menssage:String,
    @SerializedName(value = "FechaNotificaion", alternate = ["FechaNotificacion"])
    val dateNotification:String,
    @SerializedName("Leido")
    val read:Boolean)
