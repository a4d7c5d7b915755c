package com.welranex.vinden.common.network

import com.welranex.vinden.common.network.models.enviroment.ApiKeyServiModel
import com.welranex.vinden.common.network.models.enviroment.AppEnvironment
import com.welranex.vinden.common.network.models.enviroment.KeysRemoteConfig

/**
 * App-wide settings. The backend's address is one setting: the system property `vinden.baseUrl`
 * (default http://127.0.0.1:8080/, this machine). Tests and the start command set it to the
 * stand-in server's url() before the app is built; the SignalR hub and the checkout page hang off
 * it. The API-key members are empty: the app's hidden keys are not here (CryptoHelper is a stand-in).
 */
class AppConfigurations {
    companion object {
        const val BASE_URL_PROPERTY = "vinden.baseUrl"

        val BASE_URL: String
            get() = System.getProperty(BASE_URL_PROPERTY, "http://127.0.0.1:8080/")

        val SIGNAL_URL_SERVICE: String
            get() = BASE_URL + "hubs/units"

        val PAYMENT_URL_CHECKOUT: String
            get() = BASE_URL + "pagos/checkout"

        @get:JvmName("environmentValue")
        val environment = AppEnvironment.production

        fun getEnvironment(): AppEnvironment = environment

        val API_KEY_SERVICE = ApiKeyServiModel("ApiKey", "")

        val API_KEY_RSIGNAL = ""

        // SignalR hub methods
        val KEY_STATUS_TOKEN = "StatusToken"
        val KEY_SEND_REALTIME = "SendRealTime"
        val KEY_SEND_MENSAGGE = "SendMessage"
        val KEY_RECEIVE_MESSAGE = "ReceiveMessage"

        /** The origin the app stamps on its payment orders. */
        val KEY_ORIGIN = "app-android"
        val ACTIVE_ESATUS_PAY = true
        val ACTIVE_LIMIT_DAY_RECHARGE = true
        val ACTIVE_LIMIT_DAY_TRANSFER = true

        /** Names of the remote-config values the app reads. */
        val KEYS_REMOTE_CONFIG = KeysRemoteConfig(
            maintenanceApp = "maintenance_app",
            migrationApp = "migration_app",
            cardsModuleActive = "cards_module_active",
            facebookRegistration = "facebook_registration",
            showPayments = "show_payments",
            dynamicRoutes = "dynamic_routes",
            walletApp = "wallet_app",
            notificationsApp = "notifications_app",
            qrApp = "qr_app",
            unitMapConfig = "unit_map_config",
            helpEmailApp = "help_email_app",
            invoiceEmailApp = "invoice_email_app",
            forceUpdateApp = "force_update_app",
            compressionImageQuality = "compression_image_quality",
            compressionImageQualityDecrement = "compression_image_quality_decrement",
            maxImageCompression = "max_image_compression",
            minImageCompression = "min_image_compression",
            visibleBusStatuses = "visible_bus_statuses",
            updateAppVersion = "update_app_version"
        )
    }
}
