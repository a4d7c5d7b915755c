/*
 * Date helpers: one checks expiry against the device clock and two convert a Long into a Date.
 */
package com.welranex.vinden.helper.extensions

import java.util.Calendar
import java.util.Date
import java.util.TimeZone

fun Date.isExpired(): Boolean {
    return this.before(Date())
}

/**
 * Treats the receiver as Unix seconds, so 1 becomes 1000 ms after the epoch.
 */
fun Long.toDateFromLongUnix(): Date {
    return Date(this * 1000L)
}

/**
 * A Date has no zone, so the result holds the same instant as Date(this).
 */
fun Long.toDateWithTimeZone(
    timeZone: TimeZone
): Date {
    val calendar = Calendar.getInstance(timeZone)
    calendar.timeInMillis = this
    return calendar.time
}
