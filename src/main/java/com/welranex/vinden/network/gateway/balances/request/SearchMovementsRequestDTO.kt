/*
 * Carries the filters for a wallet movement search, and toMap turns the request into string pairs
 * through GenericMapeable.
 */
package com.welranex.vinden.network.gateway.balances.request

import com.welranex.vinden.helper.extensions.GenericMapeable
import com.welranex.vinden.helper.extensions.Mapeable
import com.google.gson.annotations.SerializedName

/**
 * pageNumber and numberCard are var, so a caller can change them on an existing request, for
 * example to ask for another page.
 */
data class SearchMovementsRequestDTO(
    @SerializedName("FechaInicial")
    val startDate: String,
    @SerializedName("FechaFinal")
    val endDate: String,
    @SerializedName("NumPag")
    var pageNumber: Int,
    @SerializedName("NumReg")
    val pageSize: Int,
    @SerializedName("NumeroTarjeta")
    var numberCard: String
) : Mapeable {

    override fun toMap(): Map<String, String> {
        return GenericMapeable<SearchMovementsRequestDTO>().map(this)
    }
}
