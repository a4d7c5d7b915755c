/*
 * Converts between byte arrays and strings in three forms, UTF-8 text, hex digit pairs and Base64,
 * with each enum constant pairing an encode with its matching decode.
 */
package app.encoding

import android.util.Base64
import kotlin.text.Charsets
import app.hex.HexFormat
import app.errors.OddHexLengthException

enum class ByteEncoding {
    PLAIN {
        override fun encode(byteArray: ByteArray): String {
            return String(byteArray, Charsets.UTF_8)
        }

        override fun decode(string: String): ByteArray {
            return string.toByteArray(Charsets.UTF_8)
        }
    },
    HEX {
        override fun encode(byteArray: ByteArray): String {
            return byteArray.joinToString("", transform = HexFormat.byteToHex)
        }

        override fun decode(string: String): ByteArray {
            // Each byte takes two hex digits, so an odd length such as 5 can't be split and
            // throws, while a length of 6 yields 3 bytes.
            return if (string.length % 2 == 0) {
                val bytePairs = string.chunkedSequence(2).map(HexFormat.hexPairToNumber).iterator()
                // The array initializer pulls one pair from the iterator for each index, in order,
                // so the pair count equals the array size.
                ByteArray(string.length / 2) { bytePairs.next().toByte() }
            } else {
                throw OddHexLengthException()
            }
        }
    },
    BASE64 {
        override fun encode(byteArray: ByteArray): String {
            // DEFAULT lets Android wrap long output with line breaks, and decoding with DEFAULT
            // accepts them.
            return Base64.encodeToString(byteArray, Base64.DEFAULT)
        }

        override fun decode(string: String): ByteArray {
            return Base64.decode(string, Base64.DEFAULT)
        }
    };

    abstract fun encode(byteArray: ByteArray): String
    abstract fun decode(string: String): ByteArray
}
