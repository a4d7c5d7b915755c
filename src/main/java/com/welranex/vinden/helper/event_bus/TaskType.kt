/*
 * Lists the six task kinds that a TaskCompletedEvent's taskType field can hold.
 */
package com.welranex.vinden.helper.event_bus

enum class TaskType {
    UPDATE_TICKET_EXPIRY_TIME,
    TICKET_EXPIRY_COMPLETED,
    UPDATE_QR_CODE_FOR_VIRTUAL_TICKET,
    UPDATE_QR_CODE_INVALID_FOR_VIRTUAL_TICKET,
    NO_INTERNET_CONNECTION,
    UPDATE_LOCAL_DATA_AFTER_FAVORITE_DOWNLOAD
}
