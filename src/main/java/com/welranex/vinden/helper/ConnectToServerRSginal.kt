package com.welranex.vinden.helper

import android.os.Handler
import android.os.Looper
import android.util.Log
import com.welranex.vinden.common.network.AppConfigurations
import com.google.gson.Gson
import com.microsoft.signalr.HubConnection
import com.microsoft.signalr.HubConnectionBuilder
import com.microsoft.signalr.HubConnectionState
import com.microsoft.signalr.TransportEnum
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Objeto singleton para manejar la conexión SignalR con el servidor.
 *
 * Este objeto se encarga de gestionar la conexión con SignalR, incluyendo la conexión,
 * desconexión, recepción de mensajes y la lógica de reconexión automática.
 * Implementa el patrón Singleton para asegurar una única instancia de la conexión.
 *
 * Características principales:
 * - Conexión automática al servidor
 * - Reconexión en caso de pérdida de conexión
 * - Manejo de diferentes tipos de mensajes (String, List, Model)
 * - Manejo de errores y timeouts
 *
 * @see SignalRConnectionListener
 * @see MessagePayload
 * @see HubConnection
 */
object ConnectToServerRSginal {


    /** Instancia de la conexión con el hub de SignalR */
    private var hubConnection: HubConnection? = null

    /** Listener para manejar eventos de conexión */
    private var listener: SignalRConnectionListener? = null

    /** Datos de ubicación a enviar al servidor */
    private var location: MessagePayload? = null

    /** Indica si se solicitó la conexión; se desactiva al desconectar voluntariamente */
    private var disconnect: Boolean = false

    /** Handler para programar reconexiones */
    private val reconnectHandler = Handler(Looper.getMainLooper())

    /** Token de estado actual */
    private var token: Boolean = true


    /** Runnable para manejar la reconexión automática */
    private val reconnectRunnable: Runnable = Runnable {
        // Posted on the main looper. It replays the last location and listener stored by
        // connectToServer.
        runReconnect()
    }


    /**
     * Called from onClosed for every closure. A retry is scheduled only while a connection is
     * requested and the token flag is true.
     */
    @JvmStatic fun logConnectionError(throwable: Exception?) {
        // Manejo específico de tipos de excepción
        when (throwable) {
            is UnknownHostException -> Log.e("aviso", "Error de red: No se pudo resolver el host")

            is SocketTimeoutException -> Log.e("aviso", "Error de red: Tiempo de espera agotado")

            else -> Log.e("aviso", "Conexión cerrada: ${throwable?.message}")  // Log para otras excepciones
        }

        // disconnect() clears the flag before stopping, so a voluntary close schedules no retry. A
        // false token from the status channel also suppresses it.
        if (disconnect && token) {
            // The next connectToServer then builds a fresh instance. Handlers added through the
            // onMessageReceived functions stay on this instance and must be registered again.
            hubConnection = null
            // Removing the pending callback first keeps at most one retry queued.
            reconnectHandler.removeCallbacks(reconnectRunnable)
            Log.e("aviso", "Conexión cerrada, intentando reconectar...")
            // 30000 ms is a 30 s wait before the next attempt.
            reconnectHandler.postDelayed(reconnectRunnable, 30000L)
        }
    }


    /**
     * Inicia la conexión con SignalR.
     *
     * @param listener Listener para manejar eventos de conexión
     * @param location Datos de ubicación a enviar
     */
    private fun startConnection(
        listener: SignalRConnectionListener,
        location: MessagePayload
    ) {
        try {
            // Cancels a queued retry so it does not start a second attempt during this one.
            reconnectHandler.removeCallbacks(reconnectRunnable)
            // Detener la conexión si ya está activa
            if (hubConnection?.connectionState == HubConnectionState.CONNECTED) {
                hubConnection
                    ?.stop()
                    ?.blockingAwait()
            }
            // After the stop above the state is no longer CONNECTED, so this branch normally runs
            // and restarts the connection.
            if (hubConnection?.connectionState != HubConnectionState.CONNECTED) {
                hubConnection?.start()?.blockingAwait()
                // This runs on the background thread started by connectToServer, not on the main
                // thread.
                listener.onConnected(location)
                Log.e("aviso", "Conexión establecida con éxito")
            } else {
                Log.e("aviso", "Ya existe una conexión activa")
            }
        } catch (e: Exception) {
            Log.e("aviso", "Error de conexión: ${e.message}")

            // A failed start schedules one retry in 30 s through runReconnect.
            reconnectHandler.postDelayed(reconnectRunnable, 30000L)
        }
    }


    /**
     * Ejecuta el proceso de reconexión.
     */
    private fun runReconnect() {
        // Does nothing until connectToServer has stored a location. The listener is set in the
        // same call, so it is non-null whenever location is.
        if (location != null) {
            connectToServer(location!!, listener!!)
        }
    }


    /**
     * Maneja mensajes de texto recibidos y actualiza el token
     * cuando el mensaje llega por el canal de estado del token.
     *
     * @param aKey Nombre del método del hub por el que llegó el mensaje
     * @param aFunction Callback que recibe el mensaje
     * @param message Mensaje recibido del servidor
     */
    private fun handleReceivedMessage(
        aKey: String,
        aFunction: (String) -> Unit,
        message: String?
    ): Unit {
        // Only messages on the status-token channel change the token. Any text other than exactly
        // "true" or "false", including null, sets it to false. A false token blocks both
        // disconnect() and the automatic retry.
        if (AppConfigurations.KEY_STATUS_TOKEN == aKey) {
            token = message?.toBooleanStrictOrNull() ?: false
        }
        // A null message reaches this point only after the token is set to false, and it throws
        // here instead of reaching the callback.
        aFunction(message!!)
    }

    /**
     * Maneja listas de elementos recibidos.
     *
     * @param aFunction Callback que recibe la lista
     * @param list Elementos recibidos
     */
    @JvmStatic fun <T> handleReceivedList(aFunction: (List<T>) -> Unit, list: Array<T>) {
        // The hub deserializes into an array (type is Class<Array<T>>), which is converted to a
        // List for the callback.
        val items = list.toList()
        Gson()
        aFunction(items)
    }

    /**
     * Maneja modelos de datos recibidos.
     *
     * @param model Modelo recibido del servidor
     * @param aFunction Callback que recibe el modelo
     */
    @JvmStatic fun <T> handleReceivedModel(model: T, aFunction: (T) -> Unit) {
        aFunction(model)
    }


    /**
     * Registra un manejador para listas de elementos.
     *
     * @param method Nombre del método del hub
     * @param type Clase del tipo de lista
     * @param callback Callback que recibe la lista
     */
    fun <T> onMessageReceivedList(method: String, type: Class<Array<T>>, callback: (List<T>) -> Unit) {
        // Ignored while hubConnection is null, so call these only after connectToServer has
        // created the connection.
        hubConnection?.apply {
            on(method, { items -> handleReceivedList(callback, items) }, type)
        }
    }


    /**
     * Registra un manejador para modelos de datos.
     *
     * @param method Nombre del método del hub
     * @param type Clase del tipo de modelo
     * @param callback Callback que recibe el modelo
     */
    fun <T> onMessageReceivedModel(method: String, type: Class<T>, callback: (T) -> Unit) {
        hubConnection?.apply {
            on(method, { model -> handleReceivedModel(model, callback) }, type)
        }
    }

    /**
     * Registra un manejador para mensajes de texto.
     *
     * @param method Nombre del método del hub
     * @param callback Callback que recibe el mensaje
     */
    fun onMessageReceivedReceiveMessage(method: String, callback: (String) -> Unit) {
        hubConnection?.apply {
            on(method, { message -> handleReceivedMessage(method, callback, message) }, String::class.java)
        }
    }


    /**
     * Establece la conexión con el servidor SignalR.
     *
     * @param location Datos de ubicación inicial
     * @param listener Listener para manejar eventos de conexión
     */
    fun connectToServer(location: MessagePayload, listener: SignalRConnectionListener) {
        // Stored so runReconnect can repeat this same call.
        this.location = location
        this.listener = listener
        // Marks a connection as requested, which enables the retry in the closed handler.
        this.disconnect = true
        this.reconnectHandler.removeCallbacks(reconnectRunnable)

        // Verificar si ya existe una conexión y conectarse si es necesario
        hubConnection?.let {
            // An existing instance is started on a background thread. onConnected is
            // called whether or not it was already connected.
            Thread {
                try {
                    if (it.connectionState != HubConnectionState.CONNECTED) {
                        it.start()?.blockingAwait()
                        listener.onConnected(location)
                    } else {
                        listener.onConnected(location)
                    }
                } catch (e: Exception) {
                    Log.e("aviso", "Error de conexión: ${e.message}")
                    if (disconnect) {
                        reconnectHandler.removeCallbacks(reconnectRunnable)
                        reconnectHandler.postDelayed(reconnectRunnable, 30000L)
                    }
                }
            }.start()
        }


        // A new instance is built only when none exists. It is reused until onClosed or disconnect
        // clears it.
        if (hubConnection == null) {
            // Long polling only. The handshake timeout of 1800000 ms is 30 minutes.
            hubConnection = HubConnectionBuilder.create(AppConfigurations.SIGNAL_URL_SERVICE)
                .withTransport(TransportEnum.LONG_POLLING)
                .withHandshakeResponseTimeout(1800000L)
                .build()

            Log.e("aviso", " crear SignalRConnectionListener")

            hubConnection?.let { connection ->
                try {
                    // Los mensajes de este canal se reciben sin procesarse
                    connection.on(AppConfigurations.KEY_RECEIVE_MESSAGE, { _ -> },
                        Any::class.java)
                } catch (e: Exception)
                {
                }
                // The closed handler is attached once per new instance, before it is started.
                connection.onClosed { exception -> logConnectionError(exception) }
            }
            // The blocking start runs off the calling thread.
            Thread {
                startConnection(listener, location)
            }.start()
        }
    }

    /**
     * Cierra la conexión con el servidor.
     * La desconexión solo se efectúa si se está en estado "disconnect"
     * y si el token está activo.
     */
    fun disconnect() {
        // Does nothing unless a connection was requested and the token is true. While the token is
        // false, the connection stays open.
        if (disconnect && token) {
            disconnect = false
            reconnectHandler.removeCallbacks(reconnectRunnable)

            // Stopping is skipped for an instance that is already disconnected. Otherwise the call
            // waits for the stop to complete.
            hubConnection?.takeIf { it.connectionState != HubConnectionState.DISCONNECTED }?.let { connection ->
                try {
                    connection.stop()
                        .doOnComplete { Log.e("aviso", "Conexión detenida correctamente") }
                        .doOnError { throwable ->
                            Log.e("aviso", "Error al detener la conexión: ${throwable.message}")
                        }
                        .blockingAwait()
                } catch (e: Exception) {
                    Log.e("aviso", "Excepción en disconnect(): ${e.message}")
                }
            }

            // Cleared even if stopping failed, so the next connectToServer builds a new instance.
            hubConnection = null
            listener?.onDisconnect()
            Log.e("aviso", "Conexión detenida")
        }
    }

    /**
     * Envía un mensaje al servidor.
     *
     * @param mensagge Nombre del método del hub a invocar
     * @param location Datos a enviar
     */
    fun sendMessage(mensagge: String, location: MessagePayload) {
        // When not connected, this payload is not queued. Only a retry in 30 s is scheduled, and
        // it resends the stored location, not this one.
        if (hubConnection?.connectionState == HubConnectionState.CONNECTED) {
            val gson = Gson()
            hubConnection?.send(mensagge, location)
        } else {
            reconnectHandler.postDelayed(reconnectRunnable, 30000L)
        }
    }
}
