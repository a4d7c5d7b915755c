/*
 * Exceptions without a message, for failed key reads and writes.
 */
package errors

class KeyReadException : Exception()

class KeyWriteException : Exception()
