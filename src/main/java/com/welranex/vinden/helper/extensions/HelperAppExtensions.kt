package com.welranex.vinden.helper.extensions

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.IntentFilter

import x2.b_2

/**
 * The filter matches only intents whose action equals serviceType.
 */
fun registerReceiverRoutesApp(activity: Activity, broadcastReceiver: BroadcastReceiver, serviceType: String) {
    b_2.a(activity).b(broadcastReceiver, IntentFilter(serviceType))
}
