/*
 * Holds the app's remote configuration as one immutable data class, covering feature flags,
 * contact emails, bus status filters, image compression settings and an app version, with a
 * companion factory that supplies fallback values.
 */
package com.welranex.vinden.helper

import com.welranex.vinden.helper.model.UserMapDetails

data class RemoteConfigValueModelPref(
    val appMaintenance: Boolean,
    val appMigration: Boolean,
    val cardsModuleEnabled: Boolean,
    val facebookLoginEnabled: Boolean,
    val paymentsAppEnabled: List<Int>,
    val dynamicRoutes: Boolean,
    val walletApp: Boolean,
    val notificationsApp: Boolean,
    val qrApp: Boolean,
    val userMapDetails: UserMapDetails,
    val helpEmailApp: String,
    val invoiceEmailApp: String,
    val forceUpdateApp: Boolean,
    val visibleBusStatuses: List<String>,
    val compressionImageQuality: Double,
    val compressionImageQualityDecrement: Double,
    val maxImageCompression: Double,
    val minImageCompression: Double,
    val updateAppVersion: Long
) {
    companion object {
        /**
         * Every Boolean flag comes out false, every list empty, both emails blank and
         * updateAppVersion 0; the image settings start at quality 100.0 with a decrement of 10.0,
         * and userMapDetails takes its own defaults.
         */
        fun defaultValues() = RemoteConfigValueModelPref(
            appMaintenance = false,
            appMigration = false,
            cardsModuleEnabled = false,
            facebookLoginEnabled = false,
            paymentsAppEnabled = emptyList(),
            dynamicRoutes = false,
            walletApp = false,
            notificationsApp = false,
            qrApp = false,
            userMapDetails = UserMapDetails.defaultValues(),
            helpEmailApp = "",
            invoiceEmailApp = "",
            updateAppVersion = 0,
            forceUpdateApp = false,
            visibleBusStatuses = emptyList(),
            compressionImageQuality = 100.0,
            compressionImageQualityDecrement = 10.0,
            maxImageCompression = 3.0,
            minImageCompression = 40.0
        )
    }
}
