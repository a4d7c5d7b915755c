/*
 * Declares the callbacks for a SignalR connection: connected with a MessagePayload, an error
 * message, or a disconnect.
 */
package com.welranex.vinden.helper

interface SignalRConnectionListener {
    fun onConnected(location: MessagePayload)
    fun onError(error: String)
    fun onDisconnect()
}
