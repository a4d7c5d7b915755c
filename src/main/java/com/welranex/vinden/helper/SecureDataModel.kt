package com.welranex.vinden.helper

/**
 * One entry of the secure store: the key and its value as JSON text.
 */
data class SecureDataModel(val key: String, val value: String)
