/*
 * Encrypts and decrypts strings with an RSA key pair chosen by alias, using RSA/ECB/PKCS1Padding.
 * Each call builds a fresh CryptoManager through getCryptoManager, from a key-store holder keyed
 * by a value obtained from NativeKeysHelper. Encryption decodes the string with CryptoData.input's
 * encodings (PLAIN in, BASE64 out), and decryption uses the mirror pair. As a result, the output
 * of encryptWithCryptoManager is the expected input to decryptWithCryptoManager with the same
 * alias.
 */
package com.welranex.vinden.helper.extensions.crypto

import app.callback.KeyStoreHolder

import android.content.Context

import com.welranex.vinden.helper.NativeKeysHelper

import manager.CryptoManager

import java.security.PrivateKey
import java.security.PublicKey

import javax.crypto.Cipher

import keystore.KeyPairManager

import exception.DecryptionException
import exception.EncryptionException

fun String.decryptWithCryptoManager(context: Context, alias: String): String? {
    val cryptographyManager = getCryptoManager(context, alias)
    // output decodes the ciphertext as BASE64 and encodes the recovered bytes as PLAIN.
    val input = CryptoData.output(this)
    val cipherText = input.inputEncode.decode(input.message)

    // A null decode result skips decryption, so the function returns null instead of throwing.
    val plainText =  cipherText?.let { data ->
        val privateKeyWrapper = cryptographyManager.keyPairFacade.privateKeyWrapper
        try {
            val plainText = Cipher.getInstance("RSA/ECB/PKCS1Padding").run {
                init(Cipher.DECRYPT_MODE, privateKeyWrapper.privateKey as PrivateKey)
                doFinal(data)
            }
            plainText
        } catch (e: Exception) {
            throw DecryptionException()
        }
    }
    return plainText?.let {
        input.outputEncode.encode(it)
    }
}

fun String.encryptWithCryptoManager(context: Context, alias: String): String? {
    val cryptographyManager = getCryptoManager(context, alias)
    val input = CryptoData.input(this)

    val cipherText = input.inputEncode.decode(input.message)

    val encryptedData =  cipherText?.let {
        val publicKeyHolder = cryptographyManager.keyPairFacade.publicKey
        try {
            // PKCS#1 v1.5 padding limits the plaintext to the key size in bytes minus 11, e.g. 245
            // bytes for a 2048-bit key. Longer input fails and surfaces as EncryptionException.
            val encrypted = Cipher.getInstance("RSA/ECB/PKCS1Padding").run {
                init(Cipher.ENCRYPT_MODE, publicKeyHolder.delegate as PublicKey)
                doFinal(it)
            }
            encrypted
        } catch (e: Exception) {
            throw EncryptionException()
        }
    }
    return encryptedData?.let {
        input.outputEncode.encode(it)
    }
}

private fun getCryptoManager(context: Context, alias: String): CryptoManager {
    // !! throws NullPointerException when no key is returned, before the key store is touched.
    val sharedPrefKey = NativeKeysHelper().sharedPrefKey()!!
    val keyStoreHolder = KeyStoreHolder(context, sharedPrefKey)
    val keyPairManager = KeyPairManager(keyStoreHolder, alias)
    return CryptoManager(keyPairManager.facade, keyStoreHolder)
}
