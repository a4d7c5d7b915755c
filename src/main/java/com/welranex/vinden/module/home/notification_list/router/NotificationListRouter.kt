/*
 * Navigates away from the notification list. Going back opens HomeActivity. Choosing a
 * notification opens NotificationActivity with the notification stored in the intent under
 * ParameterKey.NOTIFICATION. Both routes finish the list activity after starting the next one. The
 * presenter sets the listener, and onDestroy clears it.
 */
package com.welranex.vinden.module.home.notification_list.router

import android.content.Intent
import com.welranex.vinden.helper.data_intent.IntentParameterHelper
import com.welranex.vinden.helper.data_intent.ParameterKey
import com.welranex.vinden.module.home.home.view.HomeActivity
import com.welranex.vinden.module.home.notification.view.NotificationActivity
import com.welranex.vinden.module.home.notification_list.NotificationListContract
import com.welranex.vinden.module.home.notification_list.view.NotificationListActivity
import com.welranex.vinden.network.gateway.notification.dto.response.NotificationByUserDTO
import javax.inject.Inject

class NotificationListRouter @Inject constructor(
    private val activity: NotificationListActivity
) : NotificationListContract.Router {

    private var listener:NotificationListContract.RouterListener?=null

    override fun goBack() {
        // The list activity is finished instead of popped, so returning always starts HomeActivity
        // explicitly.
        val intent = Intent(activity, HomeActivity::class.java)
        activity.startActivity(intent)
        activity.finish()
    }

    override fun goNotification(notification: NotificationByUserDTO?) {
        val intent = Intent(activity, NotificationActivity::class.java)
        // The notification must not be null; a null value throws NullPointerException from the !!
        // before any activity starts.
        IntentParameterHelper.putParameter(intent, ParameterKey.NOTIFICATION, notification!!)
        activity.startActivity(intent)
        activity.finish()
    }

    override fun onDestroy() {
        listener = null
    }

    override fun setListener(listener: NotificationListContract.RouterListener) {
        this.listener = listener
    }
}
