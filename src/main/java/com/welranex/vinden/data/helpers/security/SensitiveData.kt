/*
 * Marks fields, kept at runtime, whose String values EncryptableEntity encrypts and decrypts.
 */
package com.welranex.vinden.data.helpers.security

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class SensitiveData
