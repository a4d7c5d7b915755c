/*
 * Registers a receiver with the app-local broadcast manager for intents whose action equals
 * serviceType.
 */
package com.welranex.vinden.helper.extensions

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.IntentFilter

import androidx.localbroadcastmanager.content.LocalBroadcastManager

fun registerReceiverRoutesApp(activity: Activity, broadcastReceiver: BroadcastReceiver, serviceType: String) {
    LocalBroadcastManager.getInstance(activity).registerReceiver(broadcastReceiver, IntentFilter(serviceType))
}
