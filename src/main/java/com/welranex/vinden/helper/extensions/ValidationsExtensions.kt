/*
 * Validates user-entered strings with pure checks: an identity code by format plus state and date
 * sanity checks, a password against caller-chosen rules, and a ten-digit phone number. Each check
 * is a String extension that returns false for bad input, so callers can apply it directly to form
 * fields.
 */
package com.welranex.vinden.helper.extensions

import kotlin.text.Regex

fun String.isValidCurp(gender: String): Boolean {
    // An empty gender allows H, M or X in that position; otherwise the given characters become the
    // allowed set inside the brackets, e.g. "M" allows only M.
    val genderPattern = if (gender.isEmpty()) "HMX" else gender
    val curpFormat = "[A-Z]{4}[0-9]{6}[$genderPattern][A-Z]{2}[B-DF-HJ-NP-TV-Z]{3}[A-Z0-9][0-9]"
    val regex = Regex(curpFormat)

    val validEntities = setOf(
        "AS", "BC", "BS", "CC", "CH", "CL", "CM", "CS", "DF", "DG", "GR", "GT", "HG",
        "JC", "MC", "MN", "MS", "NE", "NL", "NT", "OC", "PL", "QR", "QT", "SL", "SP", "SR",
        "TC", "TL", "TS", "VZ", "YN", "ZS"
    )

    // matches requires the whole string to fit, so a matching input is exactly 18 characters and
    // the fixed substring indices below are always in range.
    return if (regex.matches(this)) {
        // Characters 11-12 hold the state code, characters 4-9 the birth date as YYMMDD
        val entity = this.substring(11, 13)
        if (entity !in validEntities) false
        else {
            // The year is only checked to be numeric, so any 00 to 99 passes, and the day is
            // checked against 1..31 regardless of month.
            if (this.substring(4, 6).toIntOrNull() == null) return false
            val month = this.substring(6, 8).toIntOrNull() ?: return false
            val day = this.substring(8, 10).toIntOrNull() ?: return false
            month in 1..12 && day in 1..31
        }
    } else false
}

/**
 * Only the checks named in passwordTypeValidations are enforced, and an empty array accepts any
 * string because all on an empty array is true. For example, "abc12345" passes LENGTH, NUMBERS and
 * LETTERS but fails SPECIAL_CHARACTERS, since only the four listed symbols count.
 */
fun String.isValidPasswordApp(passwordTypeValidations: Array<PasswordTypeValidation>): Boolean {
    val hasMinLength = this.length >= 8
    val hasDigit = this.any { it.isDigit() }
    val hasLetter = this.any { it.isLetter() }
    val hasSpecialChar = this.any { it in "!$@%" }
    return passwordTypeValidations.all {
        when(it) {
            PasswordTypeValidation.LENGTH -> hasMinLength
            PasswordTypeValidation.NUMBERS -> hasDigit
            PasswordTypeValidation.LETTERS -> hasLetter
            PasswordTypeValidation.SPECIAL_CHARACTERS -> hasSpecialChar
        }
    }
}

/**
 * Rejects anything that is not exactly ten digits, one digit repeated ten times such as
 * 5555555555, and any ten-digit ascending run that wraps from 9 to 0, such as 3456789012.
 */
fun String.isValidPhoneNumber() : Boolean {
    return if (length != 10 || !all { it.isDigit() }) false
    else if (this == "${first()}".repeat(10)) false
    else {
        val consecutive = Regex("(0123456789|1234567890|2345678901|3456789012|4567890123|5678901234|6789012345|7890123456|8901234567|9012345678)")
        !consecutive.containsMatchIn(this)
    }
}
