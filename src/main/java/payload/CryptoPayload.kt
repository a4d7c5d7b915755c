package payload

import app.encoding.ByteEncoding

/** A message to encrypt or decrypt, with how its input is read and its output written. */
interface CryptoPayload {
    val message: String
    val inputEncode: ByteEncoding
    val outputEncode: ByteEncoding
}
