/*
 * Gson fills this class from a virtual ticket response, mapping Spanish JSON keys to English
 * fields and nesting the QR block as QRRootTickets. getServerDateTimeDateConverted normalizes and
 * parses the server timestamp, while getNextTicketExpiration picks the signature that ends soonest
 * but still has time left. The two methods share no state.
 */
package com.welranex.vinden.network.gateway.tickets.dto.response

import com.welranex.vinden.common.view.date.DateFormat
import com.welranex.vinden.data.mappers.TicketProcessingException
import com.welranex.vinden.data.mappers.calculateRemainingSecondsUntilExpiration
import com.welranex.vinden.network.gateway.accounts.dto.response.UserCardMode
import com.welranex.vinden.network.gateway.accounts.dto.response.UserCardType
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.text.Regex

data class VirtualTicketRootResponse(
    @SerializedName(value = "IdTicket")
    val ticketID: String,
    @SerializedName(value = "FechaGeneracion")
    val generationDate: String,
    @SerializedName(value = "FechaVigencia")
    val expirationDate: String,
    @SerializedName(value = "TipoTarifa")
    val tariff: Int,
    @SerializedName(value = "sTipoTarifa")
    val tariffName: String,
    @SerializedName(value = "QR")
    val qrs: QRRootTickets,
    @SerializedName(value = "uIdSolicitud")
    val requestID: String,
    @SerializedName(value = "FechaServidor")
    val serverDateTime: String
) {
    /**
     * Looks up the card type by the numeric tariff, always in CARD mode.
     */
    fun getTariffTypeEnum(): UserCardType {
        return UserCardType.findByCodeInt(this.tariff, UserCardMode.CARD)
    }

    fun getServerDateTimeDateConverted(): Date {
        // Strips the colon from a trailing two-digit offset, so +02:00 becomes +0200.
        var serverDateTimeFormatted = serverDateTime.replace(Regex(":(?=[0-9]{2}$)"), "")

        // Si la fecha tiene más de 3 decimales en los milisegundos
        val pattern = Regex("(\\d{4}-\\d{2}-\\d{2}T\\d{2}:\\d{2}:\\d{2}\\.\\d{3})\\d*(.*)")
        // When the fraction has more than three digits, group 1 keeps the first three and group 2
        // the rest, so .1234567+0200 becomes .123+0200; otherwise the text stays unchanged.
        val matchResult = pattern.matchEntire(serverDateTimeFormatted)
        if (matchResult != null) {
            val secondsWithFourDecimals = matchResult.groupValues[1]
            val timeZoneUTM = matchResult.groupValues[2]
            serverDateTimeFormatted = "$secondsWithFourDecimals$timeZoneUTM"
        }
        val formatter = SimpleDateFormat(DateFormat.YYYY_MM_DD_T_HH_MM_SS_SSSZZZZZ.pattern, Locale.getDefault())
        val date = formatter.parse(serverDateTimeFormatted)
        // parse throws ParseException on text that misses the pattern; the elvis covers a null
        // result.
        return date ?: throw IllegalArgumentException("date not valid: $serverDateTime")
    }


    fun getNextTicketExpiration(
        dateFormatterTicket: DateFormat
    ): NextTicketExpirationModel {
        // Strings compare lexically, which matches time order only while every validUntil shares
        // one fixed-width format; qrs.signatures itself stays unsorted.
        val signatures = qrs.signatures.sortedBy { it.validUntil }
        val mutableList = signatures.toMutableList()
        // map is inline, so the return inside the lambda exits the whole method at the first live
        // signature.
        signatures.map { signature ->
            try {
                val originalFormat = SimpleDateFormat(dateFormatterTicket.pattern, Locale.getDefault())
                // Bounds are read as UTC and rewritten in the device zone, so
                // calculateRemainingSecondsUntilExpiration receives both in local time with the
                // same pattern.
                originalFormat.timeZone = TimeZone.getTimeZone("UTC")
                val startDate = originalFormat.parse(signature.validFrom)
                val endDate = originalFormat.parse(signature.validUntil)

                val targetFormat = SimpleDateFormat(dateFormatterTicket.pattern, Locale.getDefault())
                targetFormat.timeZone = TimeZone.getDefault()

                if (startDate == null || endDate == null) {
                    // This should never happen, but we validate it to avoid some manipulation issue
                    throw Exception("An error occurred while processing dates. Possible manipulation")
                }

                val startDateLocalTimeZone = targetFormat.format(startDate)
                val endDateLocalTimeZone = targetFormat.format(endDate)

                val remainingSeconds = calculateRemainingSecondsUntilExpiration(
                    startDateLocalTimeZone,
                    endDateLocalTimeZone,
                    dateFormatterTicket
                )
                // Because of the sort, this is the earliest-ending live signature; later ones
                // remain in mutableList.
                if (remainingSeconds > 0) {
                    return NextTicketExpirationModel(
                        signature,
                        remainingSeconds,
                        mutableList
                    )
                }
                // Ticket expired
                mutableList.remove(signature)
            } catch (e: TicketProcessingException) {
                // Drops the signature and keeps scanning.
                mutableList.remove(signature)
            } catch (e: Exception) {
                // Other failures, the null-date check included, are only reported; the signature
                // stays in the returned list.
                FirebaseCrashlytics.getInstance().recordException(e)
            }

        }
        // No ticket available
        return NextTicketExpirationModel(
            null,
            0,
            mutableList
        )
    }
}
