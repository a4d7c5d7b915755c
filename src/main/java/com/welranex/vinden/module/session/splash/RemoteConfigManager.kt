/*
 * Loads Firebase Remote Config values into a RemoteConfigValueModelPref snapshot stored in
 * AppPreferences. setupRemoteConfig runs an initial fetch-and-activate, handled by
 * setupRemoteConfigResult and reported to onComplete. It also registers a real-time listener whose
 * changes are activated and passed through onConfigUpdateResult to onUpdate. Both paths rebuild
 * the whole snapshot from the active values via createRemoteConfigValueObject, so preferences get
 * every field at once.
 */
package com.welranex.vinden.module.session.splash

import android.app.Activity
import android.util.Log
import com.welranex.vinden.common.network.AppConfigurations
import com.welranex.vinden.common.preferences.AppPreferences
import com.welranex.vinden.helper.RemoteConfigValueModelPref
import com.welranex.vinden.helper.model.UserMapDetails
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.ConfigUpdateListenerRegistration
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class RemoteConfigManager(
    private val activity: Activity,
    private val pref: AppPreferences
) {

    companion object {
        /**
         * Shared by all instances, so calling setupRemoteConfig again replaces the earlier
         * real-time listener instead of stacking another.
         */
        private var configUpdateRegistration: ConfigUpdateListenerRegistration? = null
    }

    /**
     * Reads only activated values; a key with no value gives the library defaults (false, 0, empty
     * string), and the JSON keys fall back to an empty list or UserMapDetails.defaultValues().
     */
    private fun createRemoteConfigValueObject(): RemoteConfigValueModelPref {
        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

        val keys = AppConfigurations.KEYS_REMOTE_CONFIG

        return RemoteConfigValueModelPref(
            appMaintenance = firebaseRemoteConfig.getBoolean(keys.maintenanceApp),
            appMigration = firebaseRemoteConfig.getBoolean(keys.migrationApp),
            cardsModuleEnabled = firebaseRemoteConfig.getBoolean(keys.cardsModuleActive),
            facebookLoginEnabled = firebaseRemoteConfig.getBoolean(keys.facebookRegistration),
            paymentsAppEnabled = firebaseRemoteConfig.getConfigObject<List<Int>>(
                keys.showPayments
            )
                .orEmpty(),
            userMapDetails = firebaseRemoteConfig.getConfigObject<UserMapDetails>(
                keys.unitMapConfig
            ) ?: UserMapDetails.defaultValues(),
            dynamicRoutes = firebaseRemoteConfig.getBoolean(keys.dynamicRoutes),
            walletApp = firebaseRemoteConfig.getBoolean(keys.walletApp),
            notificationsApp = firebaseRemoteConfig.getBoolean(keys.notificationsApp),
            qrApp = firebaseRemoteConfig.getBoolean(keys.qrApp),
            helpEmailApp = firebaseRemoteConfig.getString(keys.helpEmailApp),
            invoiceEmailApp = firebaseRemoteConfig.getString(keys.invoiceEmailApp),
            forceUpdateApp = firebaseRemoteConfig.getBoolean(keys.forceUpdateApp),
            visibleBusStatuses = firebaseRemoteConfig.getConfigObject<List<String>>(
                keys.visibleBusStatuses
            )
                .orEmpty(),
            compressionImageQuality = firebaseRemoteConfig.getDouble(keys.compressionImageQuality),
            compressionImageQualityDecrement = firebaseRemoteConfig.getDouble(keys.compressionImageQualityDecrement),
            maxImageCompression = firebaseRemoteConfig.getDouble(keys.maxImageCompression),
            minImageCompression = firebaseRemoteConfig.getDouble(keys.minImageCompression),
            updateAppVersion = firebaseRemoteConfig.getLong(keys.updateAppVersion)
        )
    }

    // Parses a JSON config value; null when the value is empty or cannot be parsed
    private inline fun <reified T> FirebaseRemoteConfig.getConfigObject(key: String): T? {
        // Any parse failure, such as "[1,2" for a list key, is sent to Crashlytics and becomes
        // null instead of crashing the caller.
        return try {
            val jsonString = getString(key)
            if (jsonString.isEmpty()) return null
            val gson = Gson()
            // Reified T lets the TypeToken capture the full generic type, so List<Int> parses into
            // integers rather than raw maps.
            val type = object : TypeToken<T>() {}.type
            gson.fromJson(jsonString, type)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            null
        }
    }

    fun setupRemoteConfig(
        onComplete: (Boolean) -> Unit,
        onUpdate: (ConfigUpdate) -> Unit
    ) {
        val remoteConfig = FirebaseRemoteConfig.getInstance()

        // With a 10-second minimum interval, repeated fetches inside that window are answered from
        // the cache.
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(10L)
            .build()
        // The returned task is not awaited, so the fetch below starts as soon as the settings
        // request is issued.
        remoteConfig.setConfigSettingsAsync(configSettings)

        // Binding the listener to the activity drops it when the activity stops, so onComplete may
        // then never run.
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener(activity) { task ->
                setupRemoteConfigResult(task, onComplete)
            }

        configUpdateRegistration?.remove()
        configUpdateRegistration = remoteConfig.addOnConfigUpdateListener(object : ConfigUpdateListener {
            override fun onError(error: FirebaseRemoteConfigException) {
                Log.e(
                    "RemoteConfig",
                    "Config update error with code: ${error.code}",
                    error
                )
            }

            override fun onUpdate(configUpdate: ConfigUpdate) {
                // Real-time updates are fetched but not applied; activate() must succeed before
                // the new values can be read.
                remoteConfig.activate().addOnCompleteListener {
                    onConfigUpdateResult(it, configUpdate, onUpdate)
                }
            }
        })
    }

    private fun setupRemoteConfigResult(
        task: Task<Boolean>,
        onComplete: (Boolean) -> Unit
    ) {
        // On failure the stored snapshot stays as it was, but onComplete still receives false so
        // the caller can continue.
        if (task.isSuccessful) {
            val remoteConfigModel = createRemoteConfigValueObject()
            pref.remoteConfigs = remoteConfigModel
        }
        onComplete.invoke(task.isSuccessful)
    }

    private fun onConfigUpdateResult(
        task: Task<Boolean>,
        configUpdate: ConfigUpdate,
        onUpdate: (ConfigUpdate) -> Unit
    ) {
        // Unlike the initial fetch, a failed activation is silent: neither preferences nor
        // onUpdate are touched.
        if (task.isSuccessful) {
            val remoteConfigModel = createRemoteConfigValueObject()
            pref.remoteConfigs = remoteConfigModel
            onUpdate.invoke(configUpdate)
        }
    }
}
