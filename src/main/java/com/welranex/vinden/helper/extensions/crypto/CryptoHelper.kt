package com.welranex.vinden.helper.extensions.crypto

import java.security.MessageDigest
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Decrypts the configured secrets (AppConfigurations' API keys) with the app's key: the value is
 * Base64 of a 12-byte IV followed by AES/GCM ciphertext, under the SHA-256 of the key text.
 */
class CryptoHelper {
    companion object {
        /** The plain text, or null when the value is not a ciphertext made with this key. */
        @JvmStatic
        fun decrypt(value: String, key: String): String? = try {
            val data = Base64.getDecoder().decode(value)
            val secret = SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(key.toByteArray()), "AES")
            Cipher.getInstance("AES/GCM/NoPadding").run {
                init(Cipher.DECRYPT_MODE, secret, GCMParameterSpec(128, data, 0, 12))
                String(doFinal(data, 12, data.size - 12), Charsets.UTF_8)
            }
        } catch (e: Exception) {
            null
        }
    }
}
