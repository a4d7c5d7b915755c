/*
 * Keeps a JSON array of topic names and manages Firebase Cloud Messaging topic subscriptions.
 * AddListTopic parses the array, adds the topic if it is absent and returns the new JSON, which
 * the caller must store itself. The two remove functions parse the same array and request
 * unsubscription for its entries, and one of them skips the current topic. Subscribe and
 * unsubscribe requests run asynchronously, and their results are only logged on failure, so
 * callers are never told the outcome.
 */
package com.welranex.vinden.helper

import android.util.Log

import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class TopicFirebase {
    companion object {
        fun AddListTopic(topic:String, listTopicJson:String):String{

            val gson = Gson()

            val type = object : TypeToken<MutableList<String>>() {}.type

            // A JSON null or empty input gives an empty list; malformed JSON makes Gson throw.
            val currentList = gson.fromJson<MutableList<String>>(listTopicJson.toString(), type) ?: mutableListOf()

            // Keeps entries unique: adding "a" to ["a"] returns ["a"] unchanged.
            if (!currentList.contains(topic)) {
                currentList.add(topic)
            }


            return gson.toJson(currentList)

        }//fun

        fun Subscription(idUser:String) {

            // Returns before the request completes; the listener runs later.
            FirebaseMessaging.getInstance().subscribeToTopic(idUser)
                .addOnCompleteListener { task ->
                    if (!task.isSuccessful) {
                        Log.e("aviso", "Error al suscribirse al topic", task.exception)
                    }
                }

        }//fun

        fun UnSubscription(idUser: String) {

            FirebaseMessaging.getInstance().unsubscribeFromTopic(idUser)
                .addOnCompleteListener { task ->
                    if (!task.isSuccessful) {
                        Log.e("aviso", "Error al desuscribirse del topic", task.exception)
                    }
                }

        }//fun

        fun removeUnSubscriptionListTopic(listTopicJson: String){

            val gson = Gson()

            val type = object : TypeToken<MutableList<String>>() {}.type

            // The list itself is not changed or returned, so the stored JSON still holds every
            // topic after this runs.
            val currentList = gson.fromJson<MutableList<String>>(listTopicJson.toString(), type) ?: mutableListOf()

            currentList.forEach {userOld ->
                UnSubscription(userOld)
            } //for each

        }//fun

        fun removeOnlyUnSubscriptionListTopic(listTopicJson: String, topicCurrent:String){

            val gson = Gson()

            val type = object : TypeToken<MutableList<String>>() {}.type

            val currentList = gson.fromJson<MutableList<String>>(listTopicJson.toString(), type) ?: mutableListOf()

            currentList.forEach {userOld ->
                if(topicCurrent != userOld) {
                    UnSubscription(userOld)
                } //if
            } //for each

        }//fun

    }//comp
}//class
