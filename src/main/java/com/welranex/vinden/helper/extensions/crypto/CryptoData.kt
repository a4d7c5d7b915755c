/*
 * Pairs a message with the encoding used to turn it into bytes and the encoding used to write the
 * result, with one factory method for each crypto direction.
 */
package com.welranex.vinden.helper.extensions.crypto

import app.encoding.ByteEncoding

import payload.CryptoPayload

class CryptoData(
    override val message: String,
    override val inputEncode: ByteEncoding,
    override val outputEncode: ByteEncoding
) : CryptoPayload {
    companion object {
        /**
         * Encryption reads the message as PLAIN and writes the ciphertext as BASE64; output is the
         * reverse pair for decryption.
         */
        fun input(message: String): CryptoData = CryptoData(message, ByteEncoding.PLAIN, ByteEncoding.BASE64)
        fun output(message: String): CryptoData = CryptoData(message, ByteEncoding.BASE64, ByteEncoding.PLAIN)
    }
}
