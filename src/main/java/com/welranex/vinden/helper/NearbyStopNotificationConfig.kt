/*
 * Holds the nearby-stop notification settings, each read by Gson from the JSON key named in its
 * annotation. default is a fixed instance with route range 1500, range 5 to 60, initial 5 to 10
 * and division 5.
 */
package com.welranex.vinden.helper

import com.google.gson.annotations.SerializedName

data class NearbyStopNotificationConfig(
    @SerializedName("rango_rutas")
    val range_route: Int,
    @SerializedName("rango_minimo")
    val range_minim: Int,
    @SerializedName("rango_maximo")
    val range_max: Int,
    @SerializedName("default_inicial_min")
    val default_init_min: Int,
    @SerializedName("default_inicial_max")
    val default_init_max: Int,
    @SerializedName("division")
    val division: Int
) {
    companion object {
        val default = NearbyStopNotificationConfig(
            range_route = 1500,
            range_minim = 5,
            range_max = 60,
            default_init_min = 5,
            default_init_max = 10,
            division = 5
        )
    }
}
