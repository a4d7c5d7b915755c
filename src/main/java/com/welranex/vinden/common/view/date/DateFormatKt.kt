/*
 * Converts date strings between DateFormat layouts and adds an environment suffix to names. Each
 * call builds a fresh SimpleDateFormat set to the caller's zone, and on failure it records the
 * error to Crashlytics instead of throwing.
 */
@file:JvmName("DateFormatKt")

package com.welranex.vinden.common.view.date

import com.welranex.vinden.common.network.models.enviroment.AppEnvironment
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

val TIME_ZONE = TimeZone.getTimeZone("UTC")
fun String.capitalizeFirstLetter(): String {
    return if (isEmpty()) {
        this
    } else {
        // Only the first character changes, using the root locale so the result does not vary with
        // device language: "enero" becomes "Enero".
        this.substring(0, 1).uppercase(Locale.ROOT) + this.substring(1)
    }
}

fun convertDateFormat(
    inputDate: String,
    inputFormat: DateFormat,
    outputFormat: DateFormat,
    timeZone: TimeZone,
    language: String
): String {
    // Any code other than "en" gets Spanish month and day names.
    val locale = if (language == "en") Locale.ENGLISH else Locale("es")

    val inputDateFormat = SimpleDateFormat(inputFormat.pattern, locale)
    val outputDateFormat = SimpleDateFormat(outputFormat.pattern, locale)

    inputDateFormat.timeZone = timeZone
    outputDateFormat.timeZone = timeZone

    return try {
        val date = inputDateFormat.parse(inputDate)
        outputDateFormat.format(date!!)
    } catch (e: Exception) {
        // On failure the original text comes back unchanged, so callers still get a string they
        // can display.
        FirebaseCrashlytics.getInstance().recordException(e)
        inputDate
    }
}

fun convertStringToDate(
    inputDate: String,
    inputFormat: DateFormat,
    timeZone: TimeZone
): Date?{

    val dateFormat = SimpleDateFormat(inputFormat.pattern, Locale.getDefault())
    dateFormat.timeZone = timeZone
    return try {
        dateFormat.parse(inputDate)
    } catch (e: Exception) {
        FirebaseCrashlytics.getInstance().recordException(e)
        null
    }
}

fun Date.formatToPattern(pattern: DateFormat, timeZone: TimeZone): String {
    // This uses the device default locale, unlike the converters above.
    val dateFormat = SimpleDateFormat(pattern.pattern)
    dateFormat.timeZone = timeZone

    return dateFormat.format(this)
}

fun String.suffixEnvironment(environment: AppEnvironment): String {
    if (isEmpty()) return this
    return when (environment) {
        // Production and general add nothing, so "key" stays "key", while qa gives "key_qa".
        AppEnvironment.production, AppEnvironment.general -> ""
        AppEnvironment.qa -> "_qa"
        AppEnvironment.dev -> "_dev"
        AppEnvironment.mrp -> "_mrp"
    }.let { suffix ->
        "$this$suffix"
    }
}
