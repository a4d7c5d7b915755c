/*
 * Keys under which IntentParameterHelper stores JSON values; each constant's name is the actual
 * extra or bundle key, so renaming one means values written under the old name are no longer
 * found.
 */
package com.welranex.vinden.helper.data_intent

enum class ParameterKey {
    VIRTUAL_TICKET_DETAIL,
    SUCCESSFUL_RECHARGE,
    STATUS_CONNECTION_INTERNET,
    BALANCE_ELEMENTS,
    BALANCE_POSITION,
    BALANCE_CURRENT_CURSOR,
    CURRENT_BALANCE_INTENT,
    CHECKOUT_ENTITY,
    OTP_MODEL,
    NOTIFICATION,
    FAVORITE_MARK_HOME,
    DATA_CARD,
    TAB_BALANCE_POSITION,
    RETURN_VIEW_CARD,
    SHOW_CARD,
    ID_WALLET,
    PACKAGE,
    TYPE,
    VIEW_LIST,
    DATA_CARD_BACK,
    LOGOUT_DIALOG_LOGIN,
    REGISTER_FOR_MIGRATE,
    REGISTER_FOR_SOCIAL,
    POSITION_TRAVEL,
    TRIP,
    DATA_LIST_PAY_LITTLE,
    INFO_CARD_LITTLE
}
