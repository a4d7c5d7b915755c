/*
 * Pairs each currency with the symbol put before amounts and a grouped, whole-number format
 * pattern.
 */
package com.welranex.vinden.helper.currency

enum class CurrencyFormat(val symbol: String, val pattern : String) {
    DOLLAR("$", "#,##0"),
    EURO("€", "#,##0"),
    POUND("£", "#,##0"),
    YEN("¥", "#,##0"),
    CUSTOM("", "#,##0"),
    MEXICAN_PESO("$", "#,##0"),
}
