package com.welranex.vinden.helper

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class NotificationStopManager {

    companion object {

        fun AddListNotifi(notifi: NotificationStop, listNotiJson: String): String {
            val gson = Gson()
            val valuesType = object : TypeToken<List<NotificationStop>>() {}.type
            // Gson yields null for an empty or "null" JSON string, hence the fallback below.
            var notifiReminders = gson.fromJson<MutableList<NotificationStop>>(listNotiJson, valuesType)
            notifiReminders = notifiReminders ?: mutableListOf()
            // Skip adding when contains() reports a match, so a repeated add leaves the list as
            // is.
            if (!notifiReminders.contains(notifi)) {
                notifiReminders.add(notifi)
            }
            return gson.toJson(notifiReminders)
        }

        fun RemoveOnlyNotifi(listNotiJson: String, notifi: NotificationStop): String {
            val gson = Gson()
            val valuesType = object : TypeToken<List<NotificationStop>>() {}.type
            var notifiReminders = gson.fromJson<MutableList<NotificationStop>>(listNotiJson, valuesType)
            notifiReminders = notifiReminders ?: mutableListOf()
            // The list is returned re-serialized even when nothing matched and nothing was
            // removed.
            notifiReminders.remove(notifi)
            return gson.toJson(notifiReminders)
        }

    }

}
