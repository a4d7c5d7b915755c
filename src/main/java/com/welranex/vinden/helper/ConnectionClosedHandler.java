/*
 * Adapts the SignalR closed-connection callback by passing its exception on to
 * ConnectToServerRSginal.logConnectionError.
 */
package com.welranex.vinden.helper;

import com.microsoft.signalr.OnClosedCallback;

public final class ConnectionClosedHandler implements OnClosedCallback {
    @Override // com.microsoft.signalr.OnClosedCallback
    public final void invoke(Exception exc) {
        ConnectToServerRSginal.logConnectionError(exc);
    }
}
