/*
 * Holds one date-and-currency group of transactions and its expansion flag.
 */
package com.welranex.vinden.helper.model

data class TransactionGroupByDate(
    val date: String,
    val money: String,
    val transactions: List<TransactionUIModel>,
    var isExpanded: Boolean = false,
)
