/*
 * Formats amounts as currency text: each call builds a DecimalFormat from the current format's
 * pattern, optionally extended with fixed decimals, using the locale's symbols with a comma forced
 * as grouping separator. The symbol goes in front, directly for MEXICAN_PESO and after a space
 * otherwise. Both settings are read when formatting, so setter changes affect every later call.
 */
package com.welranex.vinden.helper.currency

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class CurrencyFormatter(
    private var currencyFormat: CurrencyFormat = DEFAULT_CURRENCY_FORMAT,
    private var currencyLocale: CurrencyLocale = DEFAULT_CURRENCY_LOCALE
) {

    companion object {
        private const val DEFAULT_DECIMAL_DIGITS = 2
        private val DEFAULT_CURRENCY_FORMAT = CurrencyFormat.MEXICAN_PESO
        private val DEFAULT_CURRENCY_LOCALE = CurrencyLocale.MEXICO
    }

    private val locale: Locale
        get() = currencyLocale.locale

    private fun getDecimalFormat(decimalDigits : Int, decimalDigitsRequired : Boolean): DecimalFormat {
        // Check if the decimalDigits value is valid
        val finalDecimalDigits = if (decimalDigits < 0 || decimalDigits > 10) {
            DEFAULT_DECIMAL_DIGITS
        } else {
            decimalDigits
        }

        val pattern = StringBuilder(currencyFormat.pattern)

        // With three digits the pattern becomes #,##0.000; when decimals aren't required, amounts
        // are rounded to whole units.
        if (decimalDigitsRequired && finalDecimalDigits > 0) {
            pattern.append(".")
            repeat(finalDecimalDigits) {
                pattern.append("0")
            }
        }
        val customSymbols = DecimalFormatSymbols.getInstance(locale).apply {
            groupingSeparator = ','
        }
        return DecimalFormat(pattern.toString(), customSymbols).apply {
            this.isGroupingUsed = true
        }
    }

    fun format(
        amount: Double,
        decimalDigits: Int = DEFAULT_DECIMAL_DIGITS,
        decimalDigitsRequired: Boolean = true
    ): String {
        val currency = this.currencyFormat.symbol
        val decimalFormat = getDecimalFormat(decimalDigits, decimalDigitsRequired)
        return when (currencyFormat) {
            CurrencyFormat.MEXICAN_PESO -> "$currency${decimalFormat.format(amount)}"
            else -> "$currency ${decimalFormat.format(amount)}"
        }
    }

    fun getCurrencySymbol(): String {
        return currencyFormat.symbol
    }

    fun setCurrencyFormat(format: CurrencyFormat) {
        currencyFormat = format
    }

    fun setCurrencyLocale(locale: CurrencyLocale) {
        currencyLocale = locale
    }

}
