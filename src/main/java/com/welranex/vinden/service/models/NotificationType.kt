package com.welranex.vinden.service.models

/**
 * What a push carries: only data, data and a notification, only a notification, or neither.
 */
enum class NotificationType {
    DATA,
    MIXED,
    AUTOMATIC,
    EMPTY
}
