/*
 * Composite key of a date and a currency; two keys are equal only when both strings match.
 */
package com.welranex.vinden.helper.model

internal data class DateCurrencyKey(
    val date: String,
    val currency: String
)
