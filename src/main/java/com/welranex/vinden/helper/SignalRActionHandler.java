/*
 * Adapts SignalR Action1 callbacks to a Kotlin Function1. The selector decides how the received
 * object is passed to ConnectToServerRSginal.
 */
package com.welranex.vinden.helper;

import com.microsoft.signalr.Action1;

import kotlin.jvm.functions.Function1;

public final class SignalRActionHandler implements Action1 {
    public final int selector;
    public final Function1 handler;

    public SignalRActionHandler(int i, Function1 function1) {
        this.selector = i;
        this.handler = function1;
    }

    @Override // com.microsoft.signalr.Action1
    public final void invoke(Object obj) {
        switch (this.selector) {
            case 0:
                // Selector 0 casts the payload to Object[], so a non-array payload fails with
                // ClassCastException; every other selector passes the payload through unchanged.
                ConnectToServerRSginal.handleReceivedList(this.handler, (Object[]) obj);
                return;
            default:
                ConnectToServerRSginal.handleReceivedModel(obj, this.handler);
                return;
        }
    }
}
