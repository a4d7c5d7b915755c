/*
 * Encryption and decryption failures, both catchable as CryptoException.
 */
package exception

import crypto.CryptoException

class EncryptionException : CryptoException()

class DecryptionException : CryptoException()
