/*
 * Regex patterns for form fields; PASSWORD requires exactly eight characters with a letter, a
 * digit and one of SPECIAL_CHARS.
 */
package com.welranex.vinden.common.view.form.validators

/**
 * Object to store all regex for validations.
 */
object RegexRules {
    const val EMAIL = "^[\\w-\\.]+@([\\w-]+\\.)+[\\w-]{2,4}\$"
    const val PASSWORD = "^(?=.*[A-Za-zñÑ])(?=.*\\d)(?=.*[!@\$%])[A-Za-zñÑ\\d!@\$%]{8}\$"
    const val POSTAL_CODE = "^[0-9]{5}\$"
    const val PHONE = "^[0-9]{10}\$"
    val SPECIAL_CHARS = listOf('!', '$', '@', '%')
}
