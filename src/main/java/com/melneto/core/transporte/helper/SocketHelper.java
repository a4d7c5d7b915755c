/*
 * Wraps a socket.io client socket created for the given URL, using the WebSocket transport only
 * and a fixed query. It also holds the event names and reply values used with it.
 */
package com.melneto.core.transporte.helper;

import com.github.nkzawa.socketio.client.IO;
import com.github.nkzawa.socketio.client.Socket;

import java.net.URISyntaxException;

import org.json.JSONObject;

public class SocketHelper {

    private final Socket mSocket;

    public static final String updateLocation = "update-location";
    public static final String changeRoute = "change-route";
    public static final String routeChange = "route-changed";
    public static final String changeRouteOk = "OK";
    public static final String changeRouteFail = "FAIL";
    public static final String socketChannel = "app";

    public SocketHelper(String ipWebSocket) {
        try {
            IO.Options options = new IO.Options();
            // This query string is sent as-is with each connection.
            options.query = "r=977&EIO=3";
            options.transports = new String[]{"websocket"};
            mSocket = IO.socket(ipWebSocket, options);
        } catch (URISyntaxException e) {
            // A malformed URL fails construction with an unchecked exception, so an instance
            // always holds a socket.
            throw new RuntimeException(e);
        }
    }

    public void connect() {
        // Calling this while already connected does nothing.
        if (!mSocket.connected()) {
            mSocket.connect();
        }
    }

    public void disconnect() {
        mSocket.disconnect();
    }

    public void emit(String function, JSONObject json) {
        mSocket.emit(function, json);
    }

    /**
     * Exposes the underlying socket for operations this class does not wrap.
     */
    public Socket getSocketInstance() {
        return mSocket;
    }

    public boolean isConnected() {
        return mSocket.connected();
    }
}
