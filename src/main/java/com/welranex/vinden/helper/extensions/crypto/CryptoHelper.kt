package com.welranex.vinden.helper.extensions.crypto

/**
 * Stand-in: the app's decoder of its hidden keys is not here, and none is written. decrypt
 * decodes nothing and answers null.
 */
class CryptoHelper {
    companion object {
        @JvmStatic
        fun decrypt(value: String, key: String): String? = null
    }
}
