/*
 * Turns a second count into colon-separated text in one of six layouts and parses such text back
 * into seconds. Both methods branch on the same Format value, and parseTime mirrors formatTime's
 * unit splits, including a year of 365 days. The first field of each layout is not wrapped by a
 * modulus, so it holds every unit above it. A round trip gives back the same count as long as each
 * field fits the digit widths that the parser's patterns demand.
 */
package com.welranex.vinden.helper.timer

import java.util.concurrent.TimeUnit

class TimeFormatter {
    enum class Format {
        YY_DD_HH_MM_SS,
        DD_HH_MM_SS,
        HH_MM_SS,
        MM_SS,
        M_SS,
        SECONDS
    }

    companion object {
        fun formatTime(seconds: Long, format: Format): String {
            return when (format) {
                // With 90061 seconds, days is 1, hours 25 % 24 = 1, minutes 1501 % 60 = 1 and
                // seconds 1, which gives "00:001:01:01:01".
                Format.YY_DD_HH_MM_SS -> "%02d:%03d:%02d:%02d:%02d".format(
                    TimeUnit.SECONDS.toDays(seconds) / 365,
                    TimeUnit.SECONDS.toDays(seconds) % 365,
                    TimeUnit.SECONDS.toHours(seconds) % 24,
                    TimeUnit.SECONDS.toMinutes(seconds) % 60,
                    seconds % 60
                )
                Format.DD_HH_MM_SS -> "%03d:%02d:%02d:%02d".format(
                    TimeUnit.SECONDS.toDays(seconds),
                    TimeUnit.SECONDS.toHours(seconds) % 24,
                    TimeUnit.SECONDS.toMinutes(seconds) % 60,
                    seconds % 60
                )

                // Hours are not reduced modulo 24, so 90061 seconds formats as "25:01:01".
                Format.HH_MM_SS -> "%02d:%02d:%02d".format(
                    TimeUnit.SECONDS.toHours(seconds),
                    TimeUnit.SECONDS.toMinutes(seconds) % 60,
                    seconds % 60
                )

                Format.MM_SS -> "%02d:%02d".format(
                    TimeUnit.SECONDS.toMinutes(seconds),
                    seconds % 60
                )
                // This differs from MM_SS only in not padding minutes, so 65 seconds gives "1:05"
                // here but "01:05" there.
                Format.M_SS -> "%d:%02d".format(
                    TimeUnit.SECONDS.toMinutes(seconds),
                    seconds % 60
                )

                Format.SECONDS -> seconds.toString()
            }
        }

        fun parseTime(timeString: String, format: Format): Long {
            val regex = when (format) {
                Format.YY_DD_HH_MM_SS -> """(\d{2}):(\d{3}):(\d{2}):(\d{2}):(\d{2})""".toRegex()
                Format.DD_HH_MM_SS -> """(\d{3}):(\d{2}):(\d{2}):(\d{2})""".toRegex()
                Format.HH_MM_SS -> """(\d{2}):(\d{2}):(\d{2})""".toRegex()
                // Two or more minute digits are accepted, so minutes at or above 100 from
                // formatTime still parse.
                Format.MM_SS -> """(\d{2,}):(\d{2})""".toRegex()
                Format.M_SS -> """(\d+):(\d{2})""".toRegex()
                Format.SECONDS -> """(\d+)""".toRegex()
            }

            // find matches the first fitting substring anywhere in the text, so surrounding
            // characters are ignored. Text with no match returns 0.
            val matchResult = regex.find(timeString)
            if (matchResult != null) {
                val groups = matchResult.groupValues.drop(1).map { it.toLongOrNull() ?: 0L }
                return when (format) {
                    // Each year counts as a 365-day block, as in formatTime.
                    Format.YY_DD_HH_MM_SS -> TimeUnit.DAYS.toSeconds(groups[0] * 365 + groups[1]) + TimeUnit.HOURS.toSeconds(groups[2]) + TimeUnit.MINUTES.toSeconds(groups[3]) + groups[4]
                    Format.DD_HH_MM_SS -> TimeUnit.DAYS.toSeconds(groups[0]) + TimeUnit.HOURS.toSeconds(groups[1]) + TimeUnit.MINUTES.toSeconds(groups[2]) + groups[3]
                    Format.HH_MM_SS -> TimeUnit.HOURS.toSeconds(groups[0]) + TimeUnit.MINUTES.toSeconds(groups[1]) + groups[2]
                    Format.MM_SS -> TimeUnit.MINUTES.toSeconds(groups[0]) + groups[1]
                    Format.M_SS -> TimeUnit.MINUTES.toSeconds(groups[0]) + groups[1]
                    Format.SECONDS -> groups[0]
                    else -> 0
                }
            }
            return 0
        }
    }
}
