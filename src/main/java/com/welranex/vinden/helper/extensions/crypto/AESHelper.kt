/*
 * Wraps AesHelper encryption and decryption as String extensions. Each call builds a fresh
 * AesHelper for either KeyAlias.RESTRICTED or KeyAlias.STANDARD and passes the receiver through
 * its engine as Plaintext or Ciphertext. Every exception is swallowed and turned into null, so
 * callers must null-check the result.
 */
package com.welranex.vinden.helper.extensions.crypto

import id.KeyAlias
import zc.AesHelper
import zc.Ciphertext
import zc.Plaintext

internal fun String.aesDecryptForRestricted(
): String? {
    // Any exception from building the helper or from decrypting yields null rather than
    // propagating.
    return try {
        AesHelper(
            KeyAlias.RESTRICTED,
        )
            .engine
            .decrypt(
                Ciphertext(this),
            )
    } catch (ignore: Exception) {
        null
    }
}

internal fun String.aesDecryptWithoutAlias(
): String? {
    return try {
        AesHelper(
            KeyAlias.STANDARD,
        )
            .engine
            .decrypt(
                Ciphertext(this),
            )
    } catch (ignore: Exception) {
        null
    }
}

internal fun String.aesEncryptForRestricted(
): String? {
    return try {
        AesHelper(
            KeyAlias.RESTRICTED,
        )
            .engine
            .encrypt(
                Plaintext(this),
            )
    } catch (ignore: Exception) {
        null
    }
}

/**
 * This uses KeyAlias.STANDARD, the same key as aesDecryptWithoutAlias.
 */
internal fun String.aesEncryptWithoutAlias(
): String? {
    return try {
        AesHelper(
            KeyAlias.STANDARD,
        )
            .engine
            .encrypt(
                Plaintext(this),
            )
    } catch (ignore: Exception) {
        null
    }
}
