/*
 * Adds and removes NotificationStop entries in a list stored as a Gson JSON string. Each call
 * parses the string, changes the list and returns fresh JSON, so callers must keep the returned
 * string, not the one they passed in. Two stops match only when their JSON is identical, so every
 * field, date included, must be equal.
 */
package com.welranex.vinden.helper

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class NotificationStopManager {

    companion object {

        fun AddListNotifi(notifi: NotificationStop, listNotiJson: String): String {
            val gson = Gson()
            val valuesType = object : TypeToken<List<NotificationStop>>() {}.type
            var notifiReminders = gson.fromJson<MutableList<NotificationStop>>(listNotiJson, valuesType)
            // Gson gives null for empty input, so that case starts from an empty list instead of
            // failing on add or remove.
            notifiReminders = notifiReminders ?: mutableListOf()
            // Skip adding when a stop with the same values is present, so a repeated add leaves
            // the list as is.
            if (notifiReminders.none { sameStop(gson, it, notifi) }) {
                notifiReminders.add(notifi)
            }
            return gson.toJson(notifiReminders)
        }

        fun RemoveOnlyNotifi(listNotiJson: String, notifi: NotificationStop): String {
            val gson = Gson()
            val valuesType = object : TypeToken<List<NotificationStop>>() {}.type
            var notifiReminders = gson.fromJson<MutableList<NotificationStop>>(listNotiJson, valuesType)
            notifiReminders = notifiReminders ?: mutableListOf()
            val index = notifiReminders.indexOfFirst { sameStop(gson, it, notifi) }
            // Only the first match is removed, so any duplicates stay in the list.
            if (index >= 0) notifiReminders.removeAt(index)
            return gson.toJson(notifiReminders)
        }

        /**
         * A stop that differs only by date serializes differently, so it counts as a new stop and
         * is added next to the old one.
         */
        private fun sameStop(gson: Gson, a: NotificationStop, b: NotificationStop): Boolean =
            gson.toJson(a) == gson.toJson(b)

    }

}
