/*
 * An exception without a message, signalling that key generation failed.
 */
package keygen

class KeyGenerationException : Exception()
