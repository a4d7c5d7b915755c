/*
 * Keeps the app's settings and cached server objects as typed properties over a key-value storage
 * reached through DataStorageWrapper. Every getter reads the JSON text saved under its
 * AppPreferenceKey and parses it with the wrapper's Gson into the property's type. When nothing is
 * stored or parsing fails, the getter returns a per-property default, or null for properties that
 * have none. Every setter turns its value into JSON and saves it as a SecureDataModel of key and
 * text. Nothing is cached in this class, so each access goes back to storage, and reads and writes
 * need no particular order.
 */
package com.welranex.vinden.common.preferences

import com.welranex.vinden.common.network.features.authorization.models.AuthenticationJWT
import com.welranex.vinden.common.network.models.enviroment.AppEnvironment
import com.welranex.vinden.helper.RemoteConfigValueModelPref
import com.welranex.vinden.helper.SecureDataModel
import com.welranex.vinden.module.configuration.tickets.virtual_tickets.entity.TicketAppSingles
import com.welranex.vinden.module.session.login_option.models.RemoteNotificationModel
import com.welranex.vinden.network.gateway.accounts.dto.response.TariffUserModelResponse
import com.welranex.vinden.network.gateway.top_up_balance.dto.request.EstatusResquestDto
import com.welranex.vinden.network.gateway.top_up_balance.dto.response.OrderResponseDTO
import com.welranex.vinden.network.gateway.userdata.dto.response.ConfigurationsAppResponse
import com.welranex.vinden.service.BroadcastRoutesServiceType
import com.google.android.gms.maps.model.LatLng
import javax.inject.Inject

/**
 * Takes the wrapper by injection. Its storage and gson members are the only state the properties
 * use, reached through the private retrieve and store extensions at the bottom.
 */
class AppPreferences @Inject constructor(
    private val wrapper: DataStorageWrapper
) {
    var language: String?
        get() = with(wrapper) {
            // with(wrapper) makes the wrapper the receiver so the private extensions resolve. Here
            // the type is given as retrieve<String>, while later getters infer it from the
            // property type. Writing null stores the JSON text null, which Gson parses back to
            // null, so the getter then returns the empty-string default.
            retrieve<String>(AppPreferenceKey.LANGUAGE.value) ?: ""
        }
        set(value) = with(wrapper) {
            store(AppPreferenceKey.LANGUAGE.value, value)
        }

    var currentEnvironment: Int
        get() = with(wrapper) {
            // When no value or an unreadable one is stored, the raw value of
            // AppEnvironment.production is returned instead.
            retrieve<Int>(AppPreferenceKey.CURRENT_ENVIRONMENT.value) ?: AppEnvironment.production.rawValue
        }
        set(value) = with(wrapper) {
            store(AppPreferenceKey.CURRENT_ENVIRONMENT.value, value)
        }
    var idRoute: Int
        get() = with(wrapper) {
            // A stored 0 and a missing key read the same, since the fallback is also 0.
            retrieve<Int>(AppPreferenceKey.ID_ROUTE.value) ?: 0
        }
        set(value) = with(wrapper) {
            store(AppPreferenceKey.ID_ROUTE.value, value)
        }
    // remote configs
    var remoteConfigs: RemoteConfigValueModelPref
        get() = with(wrapper) {
            // T is inferred as RemoteConfigValueModelPref from the property type, and a missing or
            // malformed entry yields the model's defaultValues().
            retrieve(AppPreferenceKey.REMOTE_CONFIGS.value) ?: RemoteConfigValueModelPref.defaultValues()
        }
        set(value) = with(wrapper) {
            store(AppPreferenceKey.REMOTE_CONFIGS.value, value)
        }

    var remoteNotification: RemoteNotificationModel
        get() = with(wrapper) {
            retrieve(AppPreferenceKey.REMOTE_NOTIFICATION_MODEL.value) ?: RemoteNotificationModel.defaultInstance()
        }
        set(value) = with(wrapper) {
            store(AppPreferenceKey.REMOTE_NOTIFICATION_MODEL.value, value)
        }

    // API TOKEN
    var authTokenModel: AuthenticationJWT?
        get() = with(wrapper) {
            // There is no fallback here: null comes back both when no token was ever stored and
            // when the stored JSON no longer parses into AuthenticationJWT.
            retrieve(AppPreferenceKey.AUTH_TOKEN_MODEL.value)
        }
        set(value) = with(wrapper) {
            store(AppPreferenceKey.AUTH_TOKEN_MODEL.value, value)
        }

    var ky: String?
        get() = with(wrapper) {
            retrieve(AppPreferenceKey.KY.value) ?: "YOUR_SECRET_KEY"
        }
        set(value) = with(wrapper) {
            store(AppPreferenceKey.KY.value, value)
        }

    var cityId: Int
        get() = with(wrapper) {
            // Falls back to city id 1 when nothing usable is stored.
            retrieve(AppPreferenceKey.CITY_ID.value) ?: 1
        }
        set(value) = with(wrapper) {
            store(AppPreferenceKey.CITY_ID.value, value)
        }

    var logoutMessage: String?
        get() = with(wrapper) {
            retrieve(AppPreferenceKey.LOGOUT_MESSAGE.value) ?: ""
        }
        set(value) = with(wrapper) {
            store(AppPreferenceKey.LOGOUT_MESSAGE.value, value)
        }
    var editUser: Boolean
        get() = with(wrapper) {
            retrieve(AppPreferenceKey.EDIT_USER.value) ?: false
        }
        set(value) = with(wrapper) {
            store(AppPreferenceKey.EDIT_USER.value, value)
        }
    //LIST_TOPIC
    var listTopic: String?
        get() = with(wrapper) {
            retrieve(AppPreferenceKey.LIST_TOPIC.value) ?: ""
        }
        set(value) = with(wrapper) {
            store(AppPreferenceKey.LIST_TOPIC.value, value)
        }
    var logout: Boolean
        get() = with(wrapper) {
            retrieve(AppPreferenceKey.LOGOUT.value) ?: false
        }
        set(value) = with(wrapper) {
            store(AppPreferenceKey.LOGOUT.value, value)
        }
    // orderPayment
    var orderPayment: OrderResponseDTO?
        get() = with(wrapper) {
            // Returns null when absent. Assigning null stores the JSON text null, which reads back
            // as null.
            retrieve(AppPreferenceKey.ORDER_PAYMENT.value)
        }
        set(value) = with(wrapper) {
            store(AppPreferenceKey.ORDER_PAYMENT.value, value)
        }
    //listOrder
    var listOrder: String?
        get() = with(wrapper) {
            retrieve(AppPreferenceKey.LIST_REGISTER_PAY.value) ?: ""
        }
        set(value) = with(wrapper) {
            store(AppPreferenceKey.LIST_REGISTER_PAY.value, value)
        }
    // listCard
    var listCard: String?
        get() = with(wrapper) {
            retrieve(AppPreferenceKey.LIST_CARD.value) ?: ""
        }
        set(value) = with(wrapper) {
            store(AppPreferenceKey.LIST_CARD.value, value)
        }
    var card: String?
        get() = with(wrapper) {
            // Unlike most String properties here, this one has no empty-string fallback and can
            // return null.
            retrieve(AppPreferenceKey.CARD.value)
        }
        set(value) = with(wrapper) {
            store(AppPreferenceKey.CARD.value, value)
        }
    // dataCard
    var dataCard: String?
        get() = with(wrapper) {
            retrieve(AppPreferenceKey.DATA_CARD.value)
        }
        set(value) = with(wrapper) {
            store(AppPreferenceKey.DATA_CARD.value, value)
        }
    // downWallet
    var downWallet: Boolean?
        get() = with(wrapper) {
            // Declared Boolean? but the elvis makes the getter return false rather than null. The
            // same holds for onViewList and showCard.
            retrieve(AppPreferenceKey.DOWN_WALLET.value) ?: false
        }
        set(value) = with(wrapper) {
            store(AppPreferenceKey.DOWN_WALLET.value, value)
        }


    // check out
    var checkoutEntity: String?
        get() = with(wrapper) {
            retrieve(AppPreferenceKey.CHECK_OUT.value)
        }
        set(value) = with(wrapper) {
            store(AppPreferenceKey.CHECK_OUT.value, value)
        }
    // user id
    var idUser: String?
        get() = with(wrapper) {
            retrieve(AppPreferenceKey.ID_USER.value) ?: ""
        }
        set(value) = with(wrapper) {
            store(AppPreferenceKey.ID_USER.value, value)
        }
    var idDevice: String?
        get() = with(wrapper) {
            retrieve(AppPreferenceKey.ID_DEVICE.value) ?: ""
        }
        set(value) = with(wrapper) {
            store(AppPreferenceKey.ID_DEVICE.value, value)
        }
    // img profile
    var imgUserProfile: String?
        get() = with(wrapper) {
            retrieve(AppPreferenceKey.IMG_PROFILE.value) ?: ""
        }
        set(value) = with(wrapper) {
            store(AppPreferenceKey.IMG_PROFILE.value, value)
        }

    var onViewList: Boolean?
        get() = with(wrapper) {
            retrieve(AppPreferenceKey.ON_VIEW_LIST.value) ?: false
        }
        set(value) = with(wrapper) {
            store(AppPreferenceKey.ON_VIEW_LIST.value, value)
        }
    var versionSchedule: Int?
        get() = with(wrapper) {
            // Declared Int? yet never null on read, because a missing or unparsable entry becomes
            // 0.
            retrieve(AppPreferenceKey.VERSION_SCHEDULE.value) ?: 0
        }
        set(value) = with(wrapper) {
            store(AppPreferenceKey.VERSION_SCHEDULE.value, value)
        }

    var banner: String?
        get() = with(wrapper) {
            retrieve(AppPreferenceKey.BANNER.value) ?: ""
        }
        set(value) = with(wrapper) {
            store(AppPreferenceKey.BANNER.value, value)
        }

    var position: LatLng?
        get() = with(wrapper) {
            // Stored as Gson's JSON form of LatLng. Returns null when absent or unparsable.
            retrieve(AppPreferenceKey.LOCATION.value)
        }
        set(value) = with(wrapper) {
            store(AppPreferenceKey.LOCATION.value, value)
        }

    var nameTypeRate: String?
        get() = with(wrapper) {
            retrieve(AppPreferenceKey.NAME_TYPE_RATE.value) ?: ""
        }
        set(value) = with(wrapper) {
            store(AppPreferenceKey.NAME_TYPE_RATE.value, value)
        }

    var showIntro: Boolean
        get() = with(wrapper) {
            // Defaults to true, so it reads true until false is explicitly written. resetData and
            // the other true-defaulting flags below behave the same way.
            retrieve(AppPreferenceKey.SHOW_INTRO.value) ?: true
        }
        set(value) = with(wrapper) {
            store(AppPreferenceKey.SHOW_INTRO.value, value)
        }

    var statusUpdateUnits: Boolean
        get() = with(wrapper) {
            retrieve(AppPreferenceKey.STATUS_UPDATE_UNITS.value) ?: true
        }
        set(value) = with(wrapper) {
            store(AppPreferenceKey.STATUS_UPDATE_UNITS.value, value)
        }

    var statusDownloadRoutes: Int
        get() = with(wrapper) {
            // Defaults to 1 rather than 0 when no status is stored.
            retrieve(AppPreferenceKey.STATUS_DOWNLOAD_ROUTES.value) ?: 1
        }
        set(value) = with(wrapper) {
            store(AppPreferenceKey.STATUS_DOWNLOAD_ROUTES.value, value)
        }

    var receiverRoutesServices: BroadcastRoutesServiceType
        get() = with(wrapper) {
            // Gson stores the enum as its constant name. A stored name with no matching constant
            // parses to null, so NONE is returned, just as when the key is absent.
            retrieve(AppPreferenceKey.ID_RECEIVER_ROUTES.value) ?: BroadcastRoutesServiceType.NONE
        }
        set(value) = with(wrapper) {
            store(AppPreferenceKey.ID_RECEIVER_ROUTES.value, value)
        }

    var existSession: Boolean
        get() = with(wrapper) {
            retrieve(AppPreferenceKey.STATUS_USER_SESSION.value) ?: false
        }
        set(value) = with(wrapper) {
            store(AppPreferenceKey.STATUS_USER_SESSION.value, value)
        }

    var isUserGuest: Boolean
        get() = with(wrapper) {
            retrieve(AppPreferenceKey.IS_GUEST.value) ?: false
        }
        set(value) = with(wrapper) {
            store(AppPreferenceKey.IS_GUEST.value, value)
        }

    var appConfigurationServer: ConfigurationsAppResponse?
        get() = with(wrapper) {
            // Holds the whole parsed server configuration object. Returns null until one has been
            // stored.
            retrieve(AppPreferenceKey.APP_CONFIGURATION_SERVER.value)
        }
        set(value) = with(wrapper) {
            store(AppPreferenceKey.APP_CONFIGURATION_SERVER.value, value)
        }

    var tariffUser: TariffUserModelResponse?
        get() = with(wrapper) {
            retrieve(AppPreferenceKey.TARIFF_USER.value)
        }
        set(value) = with(wrapper) {
            store(AppPreferenceKey.TARIFF_USER.value, value)
        }

    var resetData: Boolean
        get() = with(wrapper) {
            retrieve(AppPreferenceKey.RESET_DATA.value) ?: true
        }
        set(value) = with(wrapper) {
            store(AppPreferenceKey.RESET_DATA.value, value)
        }

    var routeIdUnitShowing: Int
        get() = with(wrapper) {
            retrieve(AppPreferenceKey.ROUTE_UNITS_SHOWING.value) ?: 0
        }
        set(value) = with(wrapper) {
            store(AppPreferenceKey.ROUTE_UNITS_SHOWING.value, value)
        }

    var showCard: Boolean?
        get() = with(wrapper) {
            retrieve(AppPreferenceKey.SHOW_CARD.value) ?: false
        }
        set(value) = with(wrapper) {
            store(AppPreferenceKey.SHOW_CARD.value, value)
        }

    var ticketAppSingles: TicketAppSingles?
        get() = with(wrapper) {
            retrieve(AppPreferenceKey.TICKET_APP_SINGLES.value)
        }
        set(value) = with(wrapper) {
            store(AppPreferenceKey.TICKET_APP_SINGLES.value, value)
        }

    var currentlyOrder: EstatusResquestDto?
        get() = with(wrapper) {
            retrieve(AppPreferenceKey.CURRENTLY_ORDER.value)
        }
        set(value) = with(wrapper) {
            store(AppPreferenceKey.CURRENTLY_ORDER.value, value)
        }

    var maxWalkDistance: Int
        get() = with(wrapper) {
            // Falls back to 1500 only when nothing usable is stored. A stored value always wins,
            // including 0.
            retrieve(AppPreferenceKey.MAX_WALK_DISTANCE.value) ?: 1500
        }
        set(value) = with(wrapper) {
            store(AppPreferenceKey.MAX_WALK_DISTANCE.value, value)
        }

    var showUnitsOutTime: Boolean
        get() = with(wrapper) {
            retrieve(AppPreferenceKey.SHOW_UNITS_OUT_TIME.value) ?: true
        }
        set(value) = with(wrapper) {
            store(AppPreferenceKey.SHOW_UNITS_OUT_TIME.value, value)
        }

    var showMaxRoutesDrawing: Boolean
        get() = with(wrapper) {
            retrieve(AppPreferenceKey.SHOW_MAX_ROUTES_DRAWING.value) ?: true
        }
        set(value) = with(wrapper) {
            store(AppPreferenceKey.SHOW_MAX_ROUTES_DRAWING.value, value)
        }

    var cleanRoutesMigration: Boolean
        get() = with(wrapper) {
            retrieve(AppPreferenceKey.CLEAN_ROUTES_MIGRATION.value) ?: true
        }
        set(value) = with(wrapper) {
            store(AppPreferenceKey.CLEAN_ROUTES_MIGRATION.value, value)
        }

    var downloadRoutesPercentage: Int
        get() = with(wrapper) {
            // Reads 0 before any progress value has been stored.
            retrieve(AppPreferenceKey.DOWNLOAD_ROUTES_PERCENTAGE.value) ?: 0
        }
        set(value) = with(wrapper) {
            store(AppPreferenceKey.DOWNLOAD_ROUTES_PERCENTAGE.value, value)
        }

    // Reads the stored JSON for the key and parses it; any failure yields null
    private inline fun <reified T : Any> DataStorageWrapper.retrieve(key: String): T? {
        // A failed or empty read returns null, so every getter with an elvis default falls back to
        // it.
        val json = runCatching { storage.read(key) }.getOrNull() ?: return null
        // T::class.java passes the erased class, which is enough because none of the property
        // types here carry type arguments. For example, the stored text 5 read as Int gives 5.
        // Text that does not fit T throws inside runCatching and yields null, sending the getter
        // to its default.
        return runCatching { gson.fromJson(json, T::class.java) }.getOrNull()
    }

    // Serializes the value to JSON and saves it under the key; failures are ignored
    private inline fun <reified T> DataStorageWrapper.store(key: String, value: T) {
        // runCatching swallows any exception from serializing or saving, so a failed write is
        // silent to the caller and the setter returns normally.
        runCatching {
            // Gson.toJson returns the text null for a null value rather than a null reference, so
            // the !! does not throw when a nullable property is set to null.
            val json = gson.toJson(value)!!
            // The key and JSON text are wrapped together in a SecureDataModel, while the read side
            // passes only the key to storage.read.
            storage.save(SecureDataModel(key, json))
        }
    }
}
