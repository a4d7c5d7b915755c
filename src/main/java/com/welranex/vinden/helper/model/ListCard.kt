/*
 * Holds three nullable, mutable card details with no defaults, so each must be supplied at
 * construction.
 */
package com.welranex.vinden.helper.model

data class ListCard(
    var cardCategory: String?,
    var numberCardEnd: String?,
    var cardSchemes: String?
)
