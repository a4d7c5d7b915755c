/*
 * Static helpers that read fixed character positions of a curp string: a birthdate from positions
 * 4–9, and a gender code from position 10 that is resolved to an index in a GenderDTO list. A
 * failed lookup yields -1. A birthdate that cannot be parsed yields an empty string after the
 * exception is recorded to Crashlytics.
 */
package com.welranex.vinden.common.view.form.extract

import com.welranex.vinden.network.gateway.accounts.dto.response.GenderDTO
import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class DataCurpExtract() {
    companion object {

        /**
         * Reads year, month and day as two-character slices at 4–5, 6–7 and 8–9, expands the year
         * to four digits and round-trips the date through the dd-MM-yyyy format. A string shorter
         * than 10 characters or a non-numeric year throws inside the try and ends in the catch.
         */
        fun extractBirthdate(curp: String): String {

            try {
                val format = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
                val currentYear = Calendar.getInstance().get(Calendar.YEAR)
                val currentYearShort = currentYear % 100

                // For example, with the current year ending in 24, "05" becomes 2005 and "98"
                // becomes 1998; the day and month slices go into the date text unchanged.
                val year = curp.substring(4, 6)
                val month = curp.substring(6, 8)
                val day = curp.substring(8, 10)

                // Two-digit years up to the current one belong to the 2000s, later ones to the 1900s
                val yearFull =
                    (if (year.toInt() <= currentYearShort) "20" else "19") + year.toInt().toString()
                    .padStart(2, '0')

                val fecha = format.parse("$day-$month-$yearFull")

                return format.format(fecha)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                return ""
            }
        }

        /**
         * Requires a length of at least 18; shorter input returns -1 without reading position 10.
         * Otherwise the single character at position 10 is matched against each entry's prefix.
         */
        fun getGender(curp: String, list: List<GenderDTO>): Int =
            if (curp.length >= 18) {
                val digito = curp[10].toString()
                getPositionGender(digito, list)
            } else -1

        /**
         * Linear search that returns the index of the first entry whose prefix equals digito, or
         * -1 when nothing matches or the list is empty.
         */
        fun getPositionGender(digito: String, list: List<GenderDTO>): Int {

            var i = 0
            for (gender in list) {
                if (gender.prefix == digito)
                    return i
                i++
            }

            return -1
        }

        /**
         * Same search as getPositionGender, but compared against each entry's gender field.
         */
        fun getPositionGenderForName(name: String, list: List<GenderDTO>): Int {

            var i = 0
            for (gender in list) {
                if (gender.gender == name)
                    return i
                i++
            }

            return -1
        }
    }
}
