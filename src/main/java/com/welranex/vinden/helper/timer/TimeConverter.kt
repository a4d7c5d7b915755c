/*
 * Converts between seconds and minutes, hours or days in both directions. The
 * seconds-to-larger-unit methods use TimeUnit, which truncates, so secondsToMinutes(119) is 1. The
 * reverse methods multiply plain Longs by the constants, so very large inputs wrap on overflow.
 */
package com.welranex.vinden.helper.timer

import java.util.concurrent.TimeUnit

class TimeConverter {
    companion object {
        private const val SECONDS_IN_MINUTE = 60
        private const val SECONDS_IN_HOUR = SECONDS_IN_MINUTE * 60
        private const val SECONDS_IN_DAY = SECONDS_IN_HOUR * 24

        fun secondsToMinutes(seconds: Long): Long {
            return TimeUnit.SECONDS.toMinutes(seconds)
        }

        fun secondsToHours(seconds: Long): Long {
            return TimeUnit.SECONDS.toHours(seconds)
        }

        fun secondsToDays(seconds: Long): Long {
            return TimeUnit.SECONDS.toDays(seconds)
        }

        fun minutesToSeconds(minutes: Long): Long {
            return minutes * SECONDS_IN_MINUTE
        }

        fun hoursToSeconds(hours: Long): Long {
            return hours * SECONDS_IN_HOUR
        }

        fun daysToSeconds(days: Long): Long {
            return days * SECONDS_IN_DAY
        }
    }
}
