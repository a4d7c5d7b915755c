/*
 * Sorts an incoming push by whether it carries a data map, a notification part, both or neither,
 * and logs its sender, data and notification title.
 */
package com.welranex.vinden.service

import android.util.Log
import com.welranex.vinden.service.models.NotificationType
import com.google.firebase.messaging.RemoteMessage

fun getNotificationType(remoteMessage: RemoteMessage): NotificationType {
    val hasData = remoteMessage.data.isNotEmpty()
    val hasNotification = remoteMessage.notification != null
    // The combined case is tested first, so a push with both parts is MIXED, never DATA.
    return when {
        hasData && hasNotification -> NotificationType.MIXED
        hasData -> NotificationType.DATA
        hasNotification -> NotificationType.AUTOMATIC
        else -> NotificationType.EMPTY
    }
}

fun logPushRemoteDetails(remoteMessage: RemoteMessage) {
    Log.d(MessagingService.TAG_FIREBASE, "from=${remoteMessage.from} data=${remoteMessage.data} " +
            "notification=${remoteMessage.notification?.title}")
}
