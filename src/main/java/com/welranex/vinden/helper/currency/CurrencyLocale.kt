package com.welranex.vinden.helper.currency

import java.util.Locale

/**
 * The locale whose grouping and decimal symbols CurrencyFormatter uses.
 */
enum class CurrencyLocale(val locale: Locale) {
    MEXICO(Locale("es", "MX")),
}
