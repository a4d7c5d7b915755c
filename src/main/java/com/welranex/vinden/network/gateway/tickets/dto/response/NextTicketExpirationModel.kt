/*
 * Holds the first still-valid QR signature, its seconds left, and the surviving signatures.
 */
package com.welranex.vinden.network.gateway.tickets.dto.response

data class NextTicketExpirationModel(
    val signature: SignatureQRCode?,
    val timeRemain: Int,
    val signatures: MutableList<SignatureQRCode>
)
