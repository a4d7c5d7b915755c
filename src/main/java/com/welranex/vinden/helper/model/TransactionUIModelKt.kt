/*
 * Groups transactions by formatted day and currency, dropping any whose date fails to parse.
 * Groups are ordered newest day first, then by currency alphabetically, and each group keeps its
 * transactions in input order.
 */
@file:JvmName("TransactionUIModelKt")

package com.welranex.vinden.helper.model

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeFormatterBuilder
import java.util.Locale

fun List<TransactionUIModel>.groupedByTransactionDateAndCurrency(): List<TransactionGroupByDate> {
    // Input must match this pattern exactly; fractional seconds or a zone offset make parsing
    // fail.
    val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
    val formatterOutput = DateTimeFormatter.ofPattern("dd-MMMM-yyyy", Locale("es", "MX"))

    val listWithParsedDates = mapNotNull { transaction ->
        try {
            val parsedDate = LocalDateTime.parse(transaction.transactionDate, formatter)
            transaction to parsedDate.format(formatterOutput).lowercase()
        } catch (e: Exception) {
            // A transaction with an unparseable date is left out of every group without any error.
            null
        }
    }

    // Agrupa por par `formattedDate` y `currency`
    val groupedByDateAndCurrency = listWithParsedDates.groupBy { (transaction, formattedDate) ->
        DateCurrencyKey(formattedDate, transaction.currency)
    }

    // Define el comparador
    val comparator = compareByDescending<DateCurrencyKey> { groupKey ->
        try {
            // Parsing is case-insensitive so that the lowercased month name is accepted.
            LocalDate.parse(
                groupKey.date,
                DateTimeFormatterBuilder().parseCaseInsensitive().appendPattern("dd-MMMM-yyyy")
                    .toFormatter(Locale("es", "MX"))
            )
        } catch (e: Exception) {
            // A key that fails to parse sorts last, because null ranks lowest and the order is
            // descending.
            null
        }
    }.thenBy { it.currency }

    // Groups on the same day sort by currency text, so "MXN" comes before "USD".
    return groupedByDateAndCurrency.keys.sortedWith(comparator).mapNotNull { groupKey ->
        val transactions = groupedByDateAndCurrency[groupKey]?.map { it.first }
        transactions?.let {
            TransactionGroupByDate(
                date = groupKey.date,
                money = groupKey.currency,
                transactions = it
            )
        }
    }
}
