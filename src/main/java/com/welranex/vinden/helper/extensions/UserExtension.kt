/*
 * Helpers for a User: a phone-presence check and a full name built from a name and two surnames.
 */
package com.welranex.vinden.helper.extensions

import com.welranex.vinden.data.model.User

/**
 * True only when the user is non-null and phone is neither null nor empty.
 */
fun User?.hasPhoneNumberAndIsConfirmed(): Boolean {
    return !this?.phone.isNullOrEmpty()
}

fun User.getFullName(): String {
    val builder = StringBuilder()

    // Each part is trimmed, and empty parts add no extra space; for example, name "A", a null
    // firstSurname and secondSurname " C " give "A C".
    val safeName = this.name?.trim() ?: ""
    val safeFirstSurname = this.firstSurname?.trim() ?: ""
    val safeSecondSurname = this.secondSurname?.trim() ?: ""

    if (safeName.isNotEmpty()) {
        builder.append(safeName)
    }

    if (safeFirstSurname.isNotEmpty()) {
        if (builder.isNotEmpty()) {
            builder.append(" ")
        }
        builder.append(safeFirstSurname)
    }

    if (safeSecondSurname.isNotEmpty()) {
        if (builder.isNotEmpty()) {
            builder.append(" ")
        }
        builder.append(safeSecondSurname)
    }

    return builder.toString()
}
