package crypto

/** A failure to encrypt or decrypt a value. */
open class CryptoException : Exception()
