/*
 * Names every preference the app persists, pairing each constant with the string used as its
 * storage key. The getValueByKey and setValueByKey extensions pass that string to
 * DataStorageWrapper, so the string, not the constant name, identifies the stored entry.
 */
package com.welranex.vinden.common.preferences

/**
 * Values are case-sensitive and must stay unique. Changing a string leaves earlier saved data
 * unreachable under the new key, and two constants sharing a string would read and overwrite the
 * same entry.
 */
enum class AppPreferenceKey(val value: String) {
    REMOTE_NOTIFICATION_MODEL("remoteNotificationModel"),
    SHOW_INTRO("showIntro"),
    STATUS_USER_SESSION("StatusUserSession"),
    IMG_PROFILE("imgUserProfile"),
    ROUTE_UNITS_SHOWING("routeUnitsShowing"),
    IS_GUEST("isUserGuest"),
    STATUS_UPDATE_UNITS("statusUpdateUnits"),
    RESET_DATA("resetDataV19"),
    STATUS_DOWNLOAD_ROUTES("statusDownloadRoutes"),
    DOWNLOAD_ROUTES_PERCENTAGE("downloadRoutesPercentage"),
    SHOW_MAX_ROUTES_DRAWING("tagShowMaxRoutesDrawing"),
    SHOW_UNITS_OUT_TIME("tagShowUnitsOutTime"),
    CITY_ID("cityId"),
    MAX_WALK_DISTANCE("maxWalkDistance"),
    AUTH_TOKEN_MODEL("authTokenModel"),
    CARD("card"),
    TARIFF_USER("tariffUser"),
    APP_CONFIGURATION_SERVER("appConfigurationServer"),
    LOCATION("location"),
    LANGUAGE("language"),
    NAME_TYPE_RATE("NameTypeRate"),
    DOWN_WALLET("downWallet"),
    ID_ROUTE("idRouter"),
    DATA_CARD("dataCard"),
    ON_VIEW_LIST("onViewList"),
    SHOW_CARD("showCard"),
    CHECK_OUT("checkoutEntity"),
    ID_RECEIVER_ROUTES("idReceiverRoutes"),
    REMOTE_CONFIGS("remoteConfigsModel"),
    CURRENT_ENVIRONMENT("currentEnvironment"),
    EDIT_USER("editUser"),
    TICKET_APP_SINGLES("ticketAppSingles"),
    ID_DEVICE("idDevice"),
    ID_USER("idUser"),
    LOGOUT("logout"),
    LOGOUT_MESSAGE("logoutMessage"),
    LIST_TOPIC("listTopic"),
    ORDER_PAYMENT("OrderPayment"),
    LIST_REGISTER_PAY("listRegisterPay"),
    CURRENTLY_ORDER("currentlyOrder"),
    VERSION_SCHEDULE("versionSchedule"),
    LIST_CARD("listCard"),
    BANNER("banner"),
    KY("ky"),
    CLEAN_ROUTES_MIGRATION("cleanRoutesForMigration1");
}
