package com.welranex.vinden.helper.extensions

/**
 * One value per kind of password rule.
 */
enum class PasswordTypeValidation {
    LENGTH,
    LETTERS,
    NUMBERS,
    SPECIAL_CHARACTERS
}
