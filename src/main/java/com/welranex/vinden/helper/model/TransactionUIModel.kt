/*
 * Holds display-ready transaction fields as strings, plus whether the transaction is settled.
 */
package com.welranex.vinden.helper.model

data class TransactionUIModel(
    val transactionDate: String,
    val currency: String,
    val status: String,
    val amount: String,
    val description: String,
    val operationDateTime: String,
    val settlementDateTime: String,
    val isSettled: Boolean
)
