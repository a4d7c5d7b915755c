/*
 * Holds the payment details sent as a Gson request body, and each property is written under the
 * Spanish JSON key named in its @SerializedName annotation.
 */
package com.welranex.vinden.network.gateway.suggesitions.dto.request

import com.google.gson.annotations.SerializedName

/**
 * Only businessAccountId must be non-null when built; with Gson's default settings the other
 * fields are left out of the JSON when they are null.
 */
data class RegisterPaymentMarketRequestDTO(
    @SerializedName("IdOrden")
    val idOrder: String?,
    @SerializedName("IdPago")
    val idPayment: String?,
    @SerializedName("Estatus")
    val status: String?,
    @SerializedName("ReferenciaExterna")
    val externalReference: String?,
    @SerializedName("TipoPago")
    val typePayment: String?,
    @SerializedName("IdOrdenComercial")
    val commercialOrderId: String?,
    @SerializedName("IdSitio")
    val idSite: String?,
    @SerializedName("ModoProcesamiento")
    val processingMode: String?,
    @SerializedName("IdCuentaComercial")
    val businessAccountId: String
)
