package com.welranex.vinden.helper

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Date checks for form fields.
 */
object DateHelperImasd {

    /** True when date is a real calendar day written as dd-MM-yyyy (e.g. 31-02-1990 is not). */
    @JvmStatic
    fun checkDateFormat(date: String?): Boolean {
        if (date == null || !date.matches(Regex("\\d{1,2}-\\d{1,2}-\\d{4}"))) return false
        val format = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
        format.isLenient = false
        return try {
            format.parse(date) != null
        } catch (e: ParseException) {
            false
        }
    }
}
