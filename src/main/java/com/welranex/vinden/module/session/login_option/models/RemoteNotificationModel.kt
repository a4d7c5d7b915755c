/*
 * Holds a notification token and whether it has been synchronized with the server; the default
 * instance has an empty token, not synchronized.
 */
package com.welranex.vinden.module.session.login_option.models

data class RemoteNotificationModel(var notificationToken: String,
                                   var synchronizedWithServer: Boolean) {
    companion object {
        fun defaultInstance(): RemoteNotificationModel {
            return RemoteNotificationModel(notificationToken = "", synchronizedWithServer = false)
        }
    }
}
