package com.welranex.vinden.service.models

/**
 * The "actionCode" a data push carries.
 */
enum class RemotePushActionCode(val value: String) {
    MARK_TICKET_USED("MARK_TICKET_USED"),
    AUTO_NOTIFICATION("AUTO_NOTIFICATION"),
    LOGOUT("LOGOUT")
}
