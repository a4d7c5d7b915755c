package com.welranex.vinden.helper.tracking.provider

import com.welranex.vinden.application.VindenApp
import com.welranex.vinden.helper.AppVersionUtils
import com.welranex.vinden.helper.tracking.model.TrackingPayload
import java.util.TimeZone

/**
 * Builds the tracking payload: the current time, the device's time zone and the app's version.
 */
internal class TrackingPayloadProvider {
    fun makePayload(): TrackingPayload = TrackingPayload(
        timestamp = System.currentTimeMillis(),
        timeZone = TimeZone.getDefault().id,
        appVersion = VindenApp.context?.let { AppVersionUtils.getInstalledVersionName(it) } ?: "",
    )
}
