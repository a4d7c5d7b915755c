/*
 * Fetch request that also implements Mapeable, so it can be turned into a string map.
 */
package com.welranex.vinden.network.gateway.tickets.dto.request

import com.welranex.vinden.helper.extensions.GenericMapeable
import com.welranex.vinden.helper.extensions.Mapeable
import com.google.gson.annotations.SerializedName

data class VirtualTicketsRequestDTO(
    @Transient
    @SerializedName("IdMonedero")
    val idPurse: String,
    @SerializedName("ClaveApp")
    val idApp: String,
    @SerializedName("IdSolicitud")
    val requestID: String
) : Mapeable {
    /**
     * Delegates to a GenericMapeable typed to this class.
     */
    override fun toMap(): Map<String, String> = GenericMapeable<VirtualTicketsRequestDTO>().map(this)
}
