/*
 * Runs one of many small deferred actions against a single target object, with the integer kind
 * picking the action, so one Runnable class can be posted for many unrelated callbacks. Each
 * branch casts the target to the type it expects. Most branches then call one method on it or hand
 * it to a static helper. A few branches do their work inline: lifecycle event dispatch, a
 * lock-guarded walk over camera entries, and kind 8, which turns an app-event request into batched
 * Conversions API JSON, queues it and POSTs up to ten events. The runnable keeps only its two
 * constructor values; any shared state lives in the targets, such as the transformed-event queue
 * that kind 8 reads and writes.
 */
package app.callback

import android.app.Activity
import android.view.View

import androidx.activity.ComponentActivity
import androidx.camera.lifecycle.LifecycleCamera
import androidx.room.InvalidationTracker

import c0.o1_2
import c0.u1

import cf.s1_2

import com.welranex.vinden.common.view.dialogs.custom.DialogCustomAppManager
import com.welranex.vinden.module.home.home.presenter.HomePresenter
import com.welranex.vinden.module.home.pin_verification.view.PinVerificationActivity
import com.welranex.vinden.module.home.route_trace.RouteTraceActivityAdapter
import com.firebase.ui.auth.ui.InvisibleFragmentBase
import com.firebase.ui.auth.ui.phone.SubmitConfirmationCodeFragment
import com.google.firebase.installations.FirebaseInstallations

import java.io.BufferedOutputStream
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException

import app.imaging.x3_2

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Runnable that performs one of several deferred actions on [target], selected by [kind].
 */
class DispatchRunnable(@JvmField val target: Any?, @JvmField val kind: Int) : Runnable {
    /**
     * The suppression covers the unchecked generic casts in kind 8, where the new list and the
     * trimmed queue are cast to collections of non-null maps.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // The kind and the target's type must match: if the target is not the type a branch casts
        // to, that branch throws ClassCastException when the runnable runs, not when it is built.
        // Kinds 0 to 28 have their own branches, and any other value falls to the last branch.
        when (kind) {
            0 -> (target as DeferredTaskOwner).runDeferredTask()
            1 -> (target as ComponentActivity).invalidateMenu()
            2 -> {
                // The pending runnable runs once and is then set to null, so a second dispatch of
                // the same target does nothing. If the pending runnable throws, the field is not
                // cleared.
                val onBackProgressedCallback = target as androidx.activity.m_2
                val pending = onBackProgressedCallback.b
                if (pending != null) {
                    pending.run()
                    onBackProgressedCallback.b = null
                }
            }
            3 -> androidx.activity.n_2.a(target as androidx.activity.n_2)
            4 -> {
                // event.d() is called before the lock is taken. Under the lock on s.a, the loop
                // uses the explicit device collection when one is set and otherwise every key of
                // s.b.
                val event = target as androidx.camera.lifecycle.d_2
                event.d()
                val s = event.e
                val devices = event.i
                synchronized(s.a) {
                    val keys = if (devices == null) {
                        s.b.keys
                    } else {
                        devices
                    }
                    for (key in keys) {
                        val cameraKey = key as androidx.camera.lifecycle.e_2
                        // A key that is no longer in s.b is skipped, so stale entries in the
                        // explicit collection are ignored rather than passed on as null.
                        if (s.b.containsKey(cameraKey)) {
                            s.j(s.b[cameraKey] as LifecycleCamera?)
                        }
                    }
                }
            }
            5 -> {
                val owner = target as androidx.lifecycle.o0_2
                val registry = owner.o
                // A b count of 0 sets c and dispatches ON_PAUSE.
                if (owner.b == 0) {
                    owner.c = true
                    registry.e(androidx.lifecycle.o_2.ON_PAUSE)
                }
                // ON_STOP needs both a zero a count and c set, so a stop is dispatched only once a
                // pause has been recorded. In this run or an earlier one, c must already be set. d
                // is set only after the stop has been dispatched.
                if (owner.a == 0 && owner.c) {
                    registry.e(androidx.lifecycle.o_2.ON_STOP)
                    owner.d = true
                }
            }
            6 -> InvalidationTracker.a(target as InvalidationTracker)
            7 -> {
                val holder = target as b0.d_2
                val c = holder.g
                // The stored completer gets null and is then cleared, so it is completed at most
                // once through this path.
                if (c != null) {
                    c.b(null)
                    holder.g = null
                }
            }
            8 -> {
                // Kind 8 converts one queued graph request into Conversions API events. It adds
                // them to the shared transformed-event queue, then sends the oldest batch.
                val action = target as y5.q0_2
                val appEvents = y5.v0_2.APP_EVENTS
                val credentials = b6.j.a
                val developerErrors = y5.v0_2.DEVELOPER_ERRORS
                val componentList = action.graphPath
                // The graph path must split into exactly two parts. For example, "x/y" gives 2
                // parts and goes ahead, while "/x/y" gives 3 parts, because of the leading empty
                // segment. A null path or any other count is only logged.
                val graphPathComponentsList = componentList?.split("/")
                if (graphPathComponentsList != null && graphPathComponentsList.size == 2) {
                    val apiUrl: String
                    try {
                        // The endpoint is the bridge URL followed by "/capi/", the dataset ID and
                        // "/events". If reading the credentials throws
                        // UninitializedPropertyAccessException, the error is logged and the whole
                        // task returns without queuing or sending anything.
                        apiUrl = credentials.`getCredentials$facebook_core_release`().cloudBridgeURL + "/capi/" +
                            credentials.`getCredentials$facebook_core_release`().datasetID + "/events"
                    } catch (e: UninitializedPropertyAccessException) {
                        r6.f0_2.c.q(
                            developerErrors,
                            "CAPITransformerWebRequests",
                            "\n Credentials not initialized Error when logging: \n%s",
                            e
                        )
                        return
                    }
                    val inParams = action.graphObject
                    var newList: List<Map<String, Any?>>? = null
                    if (inParams != null) {
                        // The request parameters are copied into a mutable map, and the request
                        // tag is added under "custom_events". Casting the tag to Any requires it
                        // to be non-null.
                        val paramsMutable = r6.w0_2.h(inParams).toMutableMap()
                        paramsMutable["custom_events"] = action.tag as Any
                        // Builds one "key : value" line per parameter. This text is only for the
                        // log entry below.
                        val sb = StringBuilder()
                        for (key in paramsMutable.keys) {
                            sb.append(key)
                            sb.append(" : ")
                            sb.append(paramsMutable[key])
                            sb.append(System.getProperty("line.separator"))
                        }
                        r6.f0_2.c.q(
                            appEvents,
                            "CAPITransformerWebRequests",
                            "\nGraph Request data: \n\n%s \n\n",
                            sb
                        )
                        val finalUserData = mutableMapOf<String, Any?>()
                        val finalAppData = mutableMapOf<String, Any?>()
                        val finalCustomData = mutableListOf<Map<String, Any?>>()
                        val restOfData = mutableMapOf<String, Any?>()
                        val othervar = b6.a_2.OTHER
                        val customVar = b6.a_2.CUSTOM
                        // The event type string is read under the key returned by a0.b_2.c(1), and
                        // it must be present as a String.
                        val eventTypeAsString = paramsMutable[a0.b_2.c(1)] as String
                        // "MOBILE_APP_INSTALL" and "CUSTOM_APP_EVENTS" map to their own types, and
                        // every other string becomes OTHER. An OTHER event skips all mapping, so
                        // newList stays null and nothing is queued or sent.
                        val eventType = when (eventTypeAsString) {
                            "MOBILE_APP_INSTALL" -> {
                                b6.a_2.MOBILE_APP_INSTALL
                            }
                            "CUSTOM_APP_EVENTS" -> {
                                customVar
                            }
                            else -> {
                                othervar
                            }
                        }
                        if (eventType != othervar) {
                            for ((key, value) in paramsMutable) {
                                // Each parameter key is looked up by raw value among the b6.b_2
                                // constants. Keys found there are routed by their mapped section,
                                // and keys not found go to the custom-event or leftover handling
                                // below.
                                val mapKey = b6.b_2.values().find { it.rawValue == key }
                                if (mapKey != null) {
                                    val section = (b6.g_2.a[mapKey] as b6.f_2?)?.section
                                    if (section != null) {
                                        // section ordinal 0 feeds the user data, ordinal 1 the app data
                                        when (section.ordinal) {
                                            0 -> {
                                                // The USER_DATA value must be a JSON object string,
                                                // and its entries are merged flat into the user data
                                                // map. If parsing fails, the error is logged and
                                                // only that entry is skipped.
                                                if (mapKey == b6.b_2.USER_DATA) {
                                                    try {
                                                        finalUserData.putAll(r6.w0_2.h(JSONObject(value as String)))
                                                    } catch (e: JSONException) {
                                                        r6.f0_2.c.q(
                                                            appEvents,
                                                            "AppEventsConversionsAPITransformer",
                                                            "\n transformEvents JSONException: \n%s\n%s",
                                                            value,
                                                            e
                                                        )
                                                    }
                                                } else {
                                                    // Any other user-section key is renamed to its
                                                    // mapped field's raw value. If no field is mapped,
                                                    // the key is dropped.
                                                    val processedValue =
                                                        (b6.g_2.a[mapKey] as b6.f_2?)?.field?.rawValue
                                                    if (processedValue != null) {
                                                        finalUserData[processedValue] = value
                                                    }
                                                }
                                            }
                                            1 -> {
                                                // App-section keys are renamed the same way into the
                                                // app data map. Keys in any other section are
                                                // ignored.
                                                val processedValue =
                                                    (b6.g_2.a[mapKey] as b6.f_2?)?.field?.rawValue
                                                if (processedValue != null) {
                                                    finalAppData[processedValue] = value
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    val isCustomEvent =
                                        key == b6.m_2.CUSTOM_EVENTS.rawValue
                                    val isCustomEventStringData = value is String
                                    // Only a custom-events request whose "custom_events" entry is
                                    // a String is expanded here.
                                    if ((eventType == customVar) && isCustomEvent && isCustomEventStringData) {
                                        val appEventsJson = value as String
                                        val customData = b6.m_2.CUSTOM_DATA
                                        val parsedEvents = ArrayList<Map<String, Any?>>()
                                        val parsed = try {
                                            // The string must be a JSON array whose items are
                                            // themselves JSON object strings. One bad item aborts
                                            // the whole parse, and the events already parsed are
                                            // discarded because parsed is false.
                                            for (item in r6.w0_2.g(JSONArray(appEventsJson))) {
                                                parsedEvents.add(r6.w0_2.h(JSONObject(item as String)))
                                            }
                                            true
                                        } catch (e: JSONException) {
                                            r6.f0_2.c.q(
                                                appEvents,
                                                "AppEventsConversionsAPITransformer",
                                                "\n transformEvents JSONException: \n%s\n%s",
                                                appEventsJson,
                                                e
                                            )
                                            false
                                        }
                                        if (parsed && parsedEvents.isNotEmpty()) {
                                            val transformedEvents = ArrayList<Map<String, Any?>>()
                                            for (event in parsedEvents) {
                                                val customDataMap = LinkedHashMap<String, Any?>()
                                                val eventMap = LinkedHashMap<String, Any?>()
                                                for (fieldKey in event.keys) {
                                                    // Each field of a custom event is matched to a
                                                    // b6.o_2 constant and its mapping in b6.g_2.b.
                                                    // Fields with no match or no mapping are dropped.
                                                    val customField = b6.o_2.values().find { it.rawValue == fieldKey }
                                                    val fieldMapping =
                                                        customField?.let { b6.g_2.b[it] } as b6.e_2?
                                                    if (customField != null && fieldMapping != null) {
                                                        val section = fieldMapping.section
                                                        if (section != null) {
                                                            // Fields mapped to the CUSTOM_DATA section are
                                                            // converted by b6.g_2.a and collected under their
                                                            // mapped name in a nested map.
                                                            if (section == customData) {
                                                                val rawValue = fieldMapping.field.rawValue
                                                                val converted =
                                                                    b6.g_2.a(event[fieldKey] as Any, fieldKey)
                                                                customDataMap[rawValue] = converted as Any
                                                            }
                                                        } else {
                                                            try {
                                                                val rawValue = fieldMapping.field.rawValue
                                                                // Fields with no section are kept only for the event
                                                                // name and the event time. Every other such field is
                                                                // dropped.
                                                                if (customField == b6.o_2.EVENT_NAME &&
                                                                    (event[fieldKey] as String?) != null
                                                                ) {
                                                                    var eventName = event[fieldKey] as String
                                                                    val eventNameMapping = b6.g_2.c
                                                                    // A name found in b6.g_2.c is replaced by its mapped
                                                                    // raw value, and a null mapping turns the name into
                                                                    // an empty string. Names not found there pass
                                                                    // through unchanged.
                                                                    if (eventNameMapping.containsKey(eventName)) {
                                                                        val mappedName =
                                                                            eventNameMapping[eventName] as b6.l_2?
                                                                        eventName = mappedName?.rawValue ?: ""
                                                                    }
                                                                    eventMap[rawValue] = eventName
                                                                } else if (customField == b6.o_2.EVENT_TIME &&
                                                                    (event[fieldKey] as Int?) != null
                                                                ) {
                                                                    val converted =
                                                                        b6.g_2.a(event[fieldKey] as Any, fieldKey)
                                                                    eventMap[rawValue] = converted as Any
                                                                }
                                                            } catch (e: ClassCastException) {
                                                                r6.f0_2.c.q(
                                                                    appEvents,
                                                                    "AppEventsConversionsAPITransformer",
                                                                    "\n transformEvents ClassCastException: \n %s ",
                                                                    e.stackTraceToString()
                                                                )
                                                            }
                                                        }
                                                    }
                                                }
                                                // The custom data is nested under the CUSTOM_DATA
                                                // key only when at least one field landed in it.
                                                if (customDataMap.isNotEmpty()) {
                                                    eventMap[customData.rawValue] = customDataMap
                                                }
                                                // Each parsed event yields one map, even if none of
                                                // its fields were mapped.
                                                transformedEvents.add(eventMap)
                                            }
                                            finalCustomData.addAll(transformedEvents)
                                        }
                                    } else {
                                        // A leftover key is kept at top level only when it equals
                                        // a0.b_2.b of an entry from v.z_2.n(3). All other leftover
                                        // keys are dropped.
                                        val matchedKey =
                                            v.z_2.n(3).find { a0.b_2.b(it) == key } ?: 0

                                        if (matchedKey != 0) {
                                            restOfData[key] = value
                                        }
                                    }
                                }
                            }
                        }

                        if (eventType != othervar) {
                            val eventTime = paramsMutable[a0.b_2.c(5)]
                            val otherTop = mutableMapOf<String, Any?>()
                            // Every outgoing event starts from these shared top-level fields: the
                            // constant pair from a0.b_2.c(2) and c(3), the user data, the app data
                            // and the kept leftover keys.
                            otherTop[a0.b_2.c(2)] = a0.b_2.c(3)
                            otherTop[b6.m_2.USER_DATA.rawValue] = finalUserData
                            otherTop[b6.m_2.APP_DATA.rawValue] = finalAppData
                            otherTop.putAll(restOfData)
                            // ordinal 0 sends a single event carrying the event time, ordinal 1 one event per custom event
                            newList = when (eventType.ordinal) {
                                0 -> {
                                    // An install event is sent only when the event time parameter
                                    // is present. Without it the list is null and nothing is
                                    // queued.
                                    if (eventTime != null) {
                                        val transformedItem = LinkedHashMap<String, Any?>()
                                        transformedItem.putAll(otherTop)
                                        transformedItem[b6.k_2.EVENT_NAME.rawValue] = a0.b_2.c(4)
                                        transformedItem[b6.k_2.EVENT_TIME.rawValue] = eventTime
                                        listOf(transformedItem)
                                    } else {
                                        null
                                    }
                                }
                                1 -> {
                                    // Each custom event gets a fresh copy of the shared fields,
                                    // and its own fields are written on top, so they win on a
                                    // clash. For example, three parsed custom events give three
                                    // maps. If no events were parsed, the list is null.
                                    if (finalCustomData.isNotEmpty()) {
                                        val transformedData = ArrayList<Map<String, Any?>>()
                                        for (custom in finalCustomData) {
                                            val map = LinkedHashMap<String, Any?>()
                                            map.putAll(otherTop)
                                            map.putAll(custom)
                                            transformedData.add(map)
                                        }
                                        transformedData
                                    } else {
                                        null
                                    }
                                }
                                else -> {
                                    null
                                }
                            }
                        }
                    }
                    // New events are appended to the shared queue. If the queue then holds more
                    // than 1000 events, the oldest are dropped from the front.
                    if (newList != null) {
                        credentials.`getTransformedEvents$facebook_core_release`()
                            .addAll(newList as Collection<Map<String, Any>>)
                        val maxCAPIRequestBuildQueueSize = 1000
                        // For example, 995 queued plus 8 new makes 1003. That gives 3 to remove,
                        // so the queue is replaced by its last 1000 events. At 1000 or below the
                        // count is zero or negative, and nothing is dropped.
                        val amountOfEventsToRemove: Int =
                            credentials.`getTransformedEvents$facebook_core_release`().size - maxCAPIRequestBuildQueueSize
                        val numberOfRemovedEvents = maxOf(0, amountOfEventsToRemove)
                        if (numberOfRemovedEvents > 0) {
                            credentials.`setTransformedEvents$facebook_core_release`(
                                credentials.`getTransformedEvents$facebook_core_release`()
                                    .drop(numberOfRemovedEvents) as MutableList<Map<String, Any>>
                            )
                        }
                        val maxCAPIFlushSize = 10
                        // At most 10 events go per request. They are copied out of the head of the
                        // queue and removed from it before the network call. For example, with 23
                        // queued, 10 are sent and 13 remain. With 4 queued, all 4 are sent and the
                        // queue empties.
                        val numberOfEventsToBeSent =
                            credentials.`getTransformedEvents$facebook_core_release`().size.coerceAtMost(maxCAPIFlushSize)
                        val toBeSentBuffer = credentials.`getTransformedEvents$facebook_core_release`()
                            .slice(0 until numberOfEventsToBeSent)
                        credentials.`getTransformedEvents$facebook_core_release`()
                            .subList(0, numberOfEventsToBeSent).clear()
                        // The body is a JSON object holding the event array under "data" and the
                        // access key under "accessKey".
                        val eventsJSONArray = JSONArray(toBeSentBuffer)
                        val payloadJSONObject = LinkedHashMap<String, Any?>()
                        payloadJSONObject["data"] = eventsJSONArray
                        payloadJSONObject["accessKey"] =
                            credentials.`getCredentials$facebook_core_release`().accessKey
                        val capiRequestJSON = JSONObject(payloadJSONObject)
                        // the access key is masked in the logged copy of the request
                        val loggedPayload = LinkedHashMap<String, Any?>(payloadJSONObject)
                        // The logged map is a separate copy, so masking the key there leaves the
                        // request object built above untouched.
                        loggedPayload["accessKey"] = "***"
                        r6.f0_2.c.q(
                            appEvents,
                            "CAPITransformerWebRequests",
                            "\nTransformed_CAPI_JSON:\nURL: %s\nFROM=========\n%s\n>>>>>>TO>>>>>>\n%s\n=============\n",
                            apiUrl,
                            action,
                            JSONObject(loggedPayload).toString(2)
                        )
                        val payloadJSONString = capiRequestJSON.toString()
                        val headersMap = mapOf("Content-Type" to "application/json")
                        // The callback object is created with the events being sent, so it has
                        // that batch when it is given the response.
                        val onCapiRequestSent = b6.i_2(
                            toBeSentBuffer
                        )
                        // The connection is kept outside the try so that the finally block can
                        // disconnect it on every path.
                        var connection: HttpURLConnection? = null
                        try {
                            val urlConnection: HttpURLConnection =
                                (URL(apiUrl).openConnection() as HttpURLConnection)
                            connection = urlConnection
                            urlConnection.requestMethod = "POST"
                            for (header in headersMap.keys) {
                                urlConnection.setRequestProperty(
                                    header,
                                    headersMap[header]
                                )
                            }
                            // For POST this is true. doOutput must be set before the output stream
                            // is requested, or the stream cannot be opened for writing.
                            urlConnection.doOutput =
                                (urlConnection.requestMethod == "POST") ||
                                    (urlConnection.requestMethod == "PUT")
                            // Only a connect timeout of 60 seconds is set. No read timeout is set
                            // here.
                            urlConnection.connectTimeout = 60000
                            val outputStream = urlConnection.outputStream
                            val bufferedOutputStream = BufferedOutputStream(outputStream)
                            val outputStreamWriter =
                                OutputStreamWriter(bufferedOutputStream, "UTF-8")
                            val bufferedWriter = BufferedWriter(outputStreamWriter)
                            // use closes the whole writer chain after the payload is written and
                            // flushed.
                            bufferedWriter.use {
                                it.write(payloadJSONString)
                                it.flush()
                            }
                            bufferedOutputStream.close()
                            val stringBuilder = StringBuilder()
                            // The body is read only when the status code is in b6.j.b. Otherwise
                            // the response passed on is an empty string, together with the real
                            // code.
                            if (b6.j.b.contains(urlConnection.responseCode)) {
                                val inputStream = urlConnection.inputStream
                                val inputStreamReader =
                                    InputStreamReader(inputStream, "UTF-8")
                                val bufferedReader = BufferedReader(inputStreamReader)
                                bufferedReader.useLines { lines -> lines.forEach { stringBuilder.append(it) } }
                            }
                            val response = stringBuilder.toString()
                            r6.f0_2.c.q(
                                appEvents,
                                "CAPITransformerWebRequests",
                                "\nResponse Received: \n%s\n%s",
                                response,
                                urlConnection.responseCode
                            )
                            // The callback receives the body and the status code after every
                            // completed exchange, whatever the status.
                            onCapiRequestSent.invoke(response, urlConnection.responseCode)
                        } catch (e: UnknownHostException) {
                            r6.f0_2.c.q(
                                appEvents,
                                "CAPITransformerWebRequests",
                                "Connection failed, retrying: \n%s",
                                e.toString()
                            )
                            // A failed host lookup is reported to the callback as a null body with
                            // code 503.
                            onCapiRequestSent.invoke(null, 503)
                        } catch (e: IOException) {
                            // UnknownHostException is a subclass of IOException, so it must be
                            // caught first. Any other I/O failure is only logged, and the callback
                            // is not invoked, so the batch already taken off the queue is not
                            // handed back through this path.
                            r6.f0_2.c.q(
                                developerErrors,
                                "CAPITransformerWebRequests",
                                "Send to server failed: \n%s",
                                e.toString()
                            )
                        } finally {
                            connection?.disconnect()
                        }
                    }
                } else {
                    // A graph path that does not have exactly two parts only logs the request. No
                    // event is queued.
                    r6.f0_2.c.q(
                        developerErrors,
                        "CAPITransformerWebRequests",
                        "\n GraphPathComponents Error when logging: \n%s",
                        action
                    )
                }
            }
            9 -> {
                val runnable = target as Runnable
                // Android counts negative priorities as higher. This raises the calling thread's
                // priority before the wrapped runnable runs, and it is not restored afterwards.
                android.os.Process.setThreadPriority(-3)
                runnable.run()
            }
            10 -> (target as u1).l()
            11 -> {
                val task = target as c6.i_2
                // task.b() runs only when w6.a_2.b for this class returns false. Any Throwable it
                // raises is passed to w6.a_2.a with the class instead of propagating.
                if (!w6.a_2.b(c6.i_2::class.java)) {
                    try {
                        task.b()
                    } catch (th: Throwable) {
                        w6.a_2.a(th, c6.i_2::class.java)
                    }
                }
            }
            12 -> {
                val source = target as c8.n_2
                val dispatchQueue = source.d
                // The source is wrapped in a kind-9 ActionDispatcher and handed to the source's
                // own dispatch queue, not run on this thread.
                val actionDispatcher = ActionDispatcher(source, 9)
                (dispatchQueue as d8.t_2).I(actionDispatcher)
            }
            13 -> DialogCustomAppManager.runDeferred(target as DialogCustomAppManager)
            14 -> HomePresenter.runDeferred(target as HomePresenter)
            15 -> PinVerificationActivity.runDeferred(target as PinVerificationActivity)
            16 -> RouteTraceActivityAdapter.runDeferred(target as RouteTraceActivityAdapter.RouteTraceItemCellViewHolder)
            17 -> InvisibleFragmentBase.h(target as InvisibleFragmentBase)
            18 -> SubmitConfirmationCodeFragment.k(target as SubmitConfirmationCodeFragment)
            19 -> FirebaseInstallations.d(target as FirebaseInstallations)
            20 -> {
                // The call is made only when the node's current value a is non-null.
                val node = (target as o1_2).b as i0.n_2
                val current = node.a
                if (current != null) {
                    current.i.b()
                }
            }
            21 -> {
                val request = target as i0.h0_2
                // If an on-disk callback is set, it is sent a progress value of 100.
                if (request.getOnDiskCallback() != null) {
                    request.getOnDiskCallback()!!.onCaptureProcessProgressed(100)
                }
            }
            22 -> {
                val callback = target as v.x_2
                // C(false) is called only when the state U is 4 or 5. For any other state this
                // branch does nothing.
                if (callback.c.U == 4 || callback.c.U == 5) {
                    callback.c.C(false)
                }
            }
            23 -> {
                val wrapper = target as x3_2
                // v() is called only when the wrapped object's U equals 10.
                if ((wrapper.b as v.c0_2).U == 10) {
                    (wrapper.b as v.c0_2).v()
                }
            }
            // Passing true allows the running computation to be interrupted as it is cancelled.
            24 -> (target as androidx.concurrent.futures.n_2).cancel(true)
            25 -> {
                val holder = target as t8.o_2
                // If no listener is set, nothing happens. Otherwise it gets the holder's c and d
                // values and true.
                val listener = holder.b as ja.c_2?
                listener?.b(holder.c as ja.b_2?, holder.d as View?, true)
            }
            26 -> {
                val observer = target as p6.e_2
                val weakReference = observer.a
                // This uses the same w6.a_2 guard as kind 11. The inner catch drops any Exception
                // silently, so only other Throwables reach the outer handler.
                if (!w6.a_2.b(p6.e_2::class.java)) {
                    try {
                        try {
                            // The activity is read from a weak reference. If it has been
                            // collected, or no root view is found, the branch does nothing.
                            val rootView = l6.e_2.a(weakReference.get() as Activity?)
                            val context = weakReference.get() as Activity?
                            if (rootView != null && context != null) {
                                val rootViewChildren = p6.c_2.a(rootView)
                                rootViewChildren.forEach {
                                    // Children for which d6.f_2.a returns true are skipped.
                                    if (!d6.f_2.a(it)) {
                                        val list = p6.c_2.d(it)
                                        // A child is passed on only when p6.c_2.d gives a
                                        // non-empty result of at most 300 characters. It is passed
                                        // with the root view and the activity's local class name.
                                        if (list.isNotEmpty() && list.length <= 300) {
                                            p6.a_2.b(
                                                it,
                                                rootView,
                                                context.localClassName
                                            )
                                        }
                                    }
                                }
                            }
                        } catch (e: Exception) {
                        }
                    } catch (th: Throwable) {
                        w6.a_2.a(th, p6.e_2::class.java)
                    }
                }
            }
            // A null target is allowed here; the safe call then skips b(null).
            27 -> (target as s1_2?)?.b(null)
            28 -> r6.q_2.g(target as r6.q_2)
            else -> {
                // Every kind outside 0 to 28 lands here. The target's b is passed through
                // r6.u_2.b, and the result is handed to a.b.
                val task = target as r6.t_2
                task.a.b(r6.u_2.b(task.b))
            }
        }
    }
}
