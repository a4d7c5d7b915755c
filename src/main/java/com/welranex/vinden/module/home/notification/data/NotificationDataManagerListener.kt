/*
 * Callbacks through which the data manager reports how the seen-status request ended.
 */
package com.welranex.vinden.module.home.notification.data

interface NotificationDataManagerListener {
    fun onChangeSuccess()
    fun onSeeError(error: String?, isFailure: Boolean)
}
