/*
 * Turns ticket response data into remaining validity time and into stored ticket entities.
 * Generation and expiration strings are parsed as UTC, reformatted in the device zone, then
 * reparsed by calculateRemainingSecondsUntilExpiration, which checks them against the time from
 * ServerTimeManager and returns the seconds left. Date and ordering problems are raised as
 * exceptions rather than returned as values. isValidRangeTimeTicket and
 * getDurationExpireTicketInSeconds only reshape that count.
 */
package com.welranex.vinden.data.mappers

import com.welranex.vinden.common.view.date.DateFormat
import com.welranex.vinden.helper.extensions.ServerTimeManager
import com.welranex.vinden.module.configuration.tickets.virtual_tickets.entity.TicketEntity
import com.welranex.vinden.network.gateway.accounts.dto.response.UserCardType
import com.welranex.vinden.network.gateway.tickets.dto.response.SignatureQRCode
import com.welranex.vinden.network.gateway.tickets.dto.response.VirtualTicketRootResponse
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Returns seconds from now until expiration, not the generation-to-expiration length; e.g.
 * generation 10:00 UTC, expiration 10:30 UTC and current 10:05 UTC give 1500.
 */
private fun VirtualTicketRootResponse.calculateDurationInSeconds(dateFormatterTicket: DateFormat): Int {
    val sdfTicket = SimpleDateFormat(dateFormatterTicket.pattern, Locale.getDefault())
    sdfTicket.timeZone = TimeZone.getTimeZone("UTC")
    // A parse failure here throws ParseException outside the try below, so it reaches the caller
    // unwrapped and is not recorded in Crashlytics.
    val generationDate: Date? = sdfTicket.parse(this.generationDate)
    val expirationDate: Date? = sdfTicket.parse(this.expirationDate)
    // Formatting the UTC instants in the device zone with the same pattern lets the next function
    // parse them back in the device zone to the same instants.
    val localFormat = SimpleDateFormat(dateFormatterTicket.pattern, Locale.getDefault())
    localFormat.timeZone = TimeZone.getDefault()

    return if (generationDate != null && expirationDate != null) {
        val generationDateLocal: String = localFormat.format(generationDate)
        val expirationDateLocal: String = localFormat.format(expirationDate)
        calculateRemainingSecondsUntilExpiration(
            startDate = generationDateLocal,
            endDate = expirationDateLocal,
            dateFormatterTicket = dateFormatterTicket,
        )
    } else {
        throw TicketProcessingException("An error occurred while processing dates. Possible manipulation")
    }
}

@Throws(TicketProcessingException::class, ParseException::class)
fun calculateRemainingSecondsUntilExpiration(
    startDate: String,
    endDate: String,
    dateFormatterTicket: DateFormat,
): Int {
    return try {
        val formatter = SimpleDateFormat(dateFormatterTicket.pattern, Locale.getDefault())
        formatter.timeZone = TimeZone.getDefault()
        val creationTicketDate: Date? = formatter.parse(startDate)
        val expirationDateTicket: Date? = formatter.parse(endDate)

        if (creationTicketDate == null) {
            throw TicketProcessingException(
                "Creation date is null (calculateRemainingSecondsUntilExpiration).\n" +
                        "Please check the startDate format: $startDate with pattern: ${dateFormatterTicket.pattern}"
            )
        }

        if (expirationDateTicket == null) {
            throw TicketProcessingException(
                "Expiration date is null (calculateRemainingSecondsUntilExpiration).\n" +
                        "Please check the endDate format: $endDate with pattern: ${dateFormatterTicket.pattern}"
            )
        }

        // Current time comes from ServerTimeManager, not straight from the device clock.
        val currentDeviceDate = getCurrentDeviceDate()
        // Tolerance of 6 whole minutes since creation, truncated: 5 min 59 s passes and 6 min
        // throws; a current time earlier than creation gives a negative difference and passes.
        val hasMinimalTimeDifference =
            hasAtLeastTenMinutesDifference(currentDeviceDate, creationTicketDate, 6)

        if (hasMinimalTimeDifference) {
            throw TicketProcessingException("The user has altered the phone's time by at least 6 minutes.")
        }

        // All comparisons are strict, so equal creation and expiration, or expiration equal to the
        // current time, is rejected.
        val isCreationDateBeforeExpiration = creationTicketDate.before(expirationDateTicket)
        val isExpirationDateAfterCurrent = expirationDateTicket.after(currentDeviceDate)
        val isExpirationDateAfterCreation = expirationDateTicket.after(creationTicketDate)

        val isValidCreationDate = isCreationDateBeforeExpiration
        val isValidExpirationDate = isExpirationDateAfterCurrent && isExpirationDateAfterCreation

        if (!isValidCreationDate || !isValidExpirationDate) {
            throw TicketProcessingException(
                "Invalid ticket times. The ticket dates do not meet the required validity conditions: :\n" +
                        "Current device date: $currentDeviceDate\n" +
                        "Creation ticket date: $creationTicketDate\n" +
                        "Expiration ticket date: $expirationDateTicket\n" +
                        "\tisCreationDateBeforeExpiration: $isCreationDateBeforeExpiration\n" +
                        "\tisExpirationDateAfterCurrent: $isExpirationDateAfterCurrent\n" +
                        "\tisExpirationDateAfterCreation: $isExpirationDateAfterCreation\n" +
                        "\tisValidCreationDate: $isValidCreationDate\n" +
                        "\tisValidExpirationDate: $isValidExpirationDate"
            )
        }

        // Positive here because expiration is after the current time; integer division truncates,
        // so 1999 ms becomes 1 and anything under 1000 ms becomes 0.
        val remainingMilliseconds =
            expirationDateTicket.time - currentDeviceDate.time

        (remainingMilliseconds / 1000).toInt()
    } catch (e: Exception) {
        // Si se trata de nuestra excepción personalizada, la volvemos a lanzar
        if (e is TicketProcessingException) {
            // Rethrown as is so the specific message survives instead of being wrapped a second
            // time.
            throw e
        }
        // Registrar la excepción en crashlytics y lanzar nuestra excepción personalizada
        FirebaseCrashlytics.getInstance().recordException(e)
        // Any other exception is recorded in Crashlytics first, then wrapped with its message.
        throw TicketProcessingException(
            "An error occurred while processing dates. Possible manipulation.\nMessage: " + e.message
        )
    }
}

private fun getCurrentDeviceDate(): Date {
    return ServerTimeManager.getCurrentTimeBasedOnServer()
}

/**
 * Same count as calculateDurationInSeconds, only widened to Long; invalid dates throw rather than
 * give a value.
 */
fun VirtualTicketRootResponse.getDurationExpireTicketInSeconds(dateFormatterTicket: DateFormat): Long {
    return this.calculateDurationInSeconds(dateFormatterTicket = dateFormatterTicket).toLong()
}

private fun hasAtLeastTenMinutesDifference(
    currentDeviceDate: Date,
    creationTicketDate: Date,
    minutesTolerance: Int,
): Boolean {
    val differenceInMinutes = (currentDeviceDate.time - creationTicketDate.time) / (60 * 1000)
    return differenceInMinutes >= minutesTolerance
}

fun VirtualTicketRootResponse.isValidRangeTimeTicket(dateFormatterTicket: DateFormat): Boolean {
    // Returns false only when under one second remains; every other invalid case throws instead of
    // returning false.
    return calculateDurationInSeconds(dateFormatterTicket = dateFormatterTicket) > 0
}

fun SignatureQRCode.toTicketEntity(
    baseQR: String,
    ticketID: String,
    ticketType: UserCardType,
    tariffName: String,
): TicketEntity {
    return TicketEntity(
        ticketID = ticketID,
        qrString = baseQR + qrTicket,
        ticketType = ticketType,
        tariffName = tariffName,
    )
}
