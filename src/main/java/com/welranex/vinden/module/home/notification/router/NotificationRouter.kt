/*
 * Handles leaving the notification detail screen: goBack opens the notification list from the
 * injected activity and then finishes it, while setListener stores a listener reference that
 * onDestroy clears.
 */
package com.welranex.vinden.module.home.notification.router

import android.content.Intent
import com.welranex.vinden.module.home.notification.NotificationContract
import com.welranex.vinden.module.home.notification.view.NotificationActivity
import com.welranex.vinden.module.home.notification_list.view.NotificationListActivity
import javax.inject.Inject

class NotificationRouter @Inject constructor(private val activity: NotificationActivity):
    NotificationContract.Router {

    private var listener: NotificationContract.RouterListener? = null
    override fun goBack() {
        val intent = Intent(activity, NotificationListActivity::class.java)
        activity.startActivity(intent)
        // Finishing after the start keeps the detail screen off the back stack beneath the list.
        this.activity.finish()
    }
    override fun onDestroy() {
        listener = null
    }
    override fun setListener(listener: NotificationContract.RouterListener) {
        this.listener = listener
    }

}
