/*
 * Holds the per-user map data that Gson reads from JSON by the Spanish keys, with three parallel
 * lists and a trip flag.
 */
package com.welranex.vinden.helper.model

import com.google.gson.annotations.SerializedName

data class UserMapDetails(
    @SerializedName("Monederos")
    val wallets: List<String>,
    @SerializedName("Estatus")
    val status: List<Int>,
    @SerializedName("EstatusName")
    val statusName: List<String>,
    @SerializedName("TripId")
    val tripID: Boolean
) {
    companion object{

        /**
         * Builds an instance with empty lists and tripID set to true.
         */
        fun defaultValues(): UserMapDetails = UserMapDetails(
            wallets = listOf(),
            status = listOf(),
            statusName = listOf(),
            tripID = true
        )
    }
}
