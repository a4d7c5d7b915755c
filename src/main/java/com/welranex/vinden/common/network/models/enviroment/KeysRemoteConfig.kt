/*
 * Groups nineteen String values into one immutable data class with value-based equals, hashCode,
 * copy and componentN functions; there are no defaults, so every value must be supplied when it is
 * built.
 */
package com.welranex.vinden.common.network.models.enviroment

/**
 * Every property is a non-null String, including those named like numbers or flags, and no
 * conversion happens in this class.
 */
data class KeysRemoteConfig(
    val maintenanceApp: String,
    val migrationApp: String,
    val cardsModuleActive: String,
    val facebookRegistration: String,
    val showPayments: String,
    val dynamicRoutes: String,
    val walletApp: String,
    val notificationsApp: String,
    val qrApp: String,
    val unitMapConfig: String,
    val helpEmailApp: String,
    val invoiceEmailApp: String,
    val forceUpdateApp: String,
    val compressionImageQuality: String,
    val compressionImageQualityDecrement: String,
    val maxImageCompression: String,
    val minImageCompression: String,
    val visibleBusStatuses: String,
    val updateAppVersion: String
)
