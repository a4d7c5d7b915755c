/*
 * Wraps one Socket.IO client socket. It is created once in the constructor and then reused for
 * connect, emit and disconnect. The string constants name the event names and status strings that
 * callers use with it.
 */
package com.welranex.vinden.data.model;

import java.net.URISyntaxException;

import io.socket.client.IO;
import io.socket.client.Socket;

import org.json.JSONObject;

public class SocketHelperImasd {

    private final Socket mSocket;
    public static final String socketChannel = "app";
    public static final String updateLocation = "update-location";
    public static final String routeChange = "route-changed";

    public static final String changeRoute = "change-route";
    public static final String changeRouteOk = "OK";
    public static final String changeRouteFail = "FAIL";

    public SocketHelperImasd(String rootUrl) {
        // Limits transport to WebSocket and sends a fixed query string. A malformed rootUrl
        // becomes a RuntimeException in the constructor, so no helper object is built without a
        // socket.
        try {
            IO.Options opts = new IO.Options();
            opts.transports = new String[]{"websocket"};
            opts.query = "r=977&EIO=3";
            mSocket = IO.socket(rootUrl,opts);
        } catch (URISyntaxException e) {
            throw new RuntimeException(e);
        }
    }

    public void connect(){
        // Checks connected() first, so a call made after the connection is up does nothing.
        if(!mSocket.connected()){
            mSocket.connect();
        }
    }

    public void disconnect(){
        mSocket.disconnect();
    }

    public void emit(String event,JSONObject data){
        mSocket.emit(event,data);
    }

    /**
     * Exposes the underlying socket, for example so callers can register event listeners with
     * on().
     */
    public Socket getSocketInstance(){
        return mSocket;
    }

    public boolean isConnected(){
        return mSocket.connected();
    }
}
