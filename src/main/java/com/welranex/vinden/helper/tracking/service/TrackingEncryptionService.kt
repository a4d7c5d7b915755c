/*
 * Builds a tracking payload, serializes it to JSON with Gson and encrypts it with the restricted
 * AES key. It returns null if encryption fails.
 */
package com.welranex.vinden.helper.tracking.service

import com.welranex.vinden.helper.extensions.crypto.aesEncryptForRestricted
import com.welranex.vinden.helper.tracking.provider.TrackingPayloadProvider
import com.google.gson.Gson

internal class TrackingEncryptionService {

    private val provider = TrackingPayloadProvider()

    fun encryptedTrackingId(
    ): String? {
        return Gson()
            .toJson(
                provider.makePayload(),
            )
            .aesEncryptForRestricted()
            ?.replace(
                "\n",
                "",
            )
            ?.replace(
                "\r",
                "",
            )
    }
}
