/*
 * Data class pairing an integer status with a message string.
 */
package com.welranex.vinden.helper

data class CodeStatus(val status: Int, val message: String)
