/*
 * Passes a button press on an SSL error dialog, with its SslErrorHandler, to CustomWebViewClient:
 * id 0 goes to the positive handler and every other id to the negative one.
 */
package com.welranex.vinden.helper.webview.biwebview;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

public final class SslErrorClickListener implements DialogInterface.OnClickListener {
    /**
     * Received by the chosen static method along with the dialog and the button index.
     */
    public final SslErrorHandler handler;
    public final int id;

    public SslErrorClickListener(SslErrorHandler sslErrorHandler, int i) {
        this.id = i;
        this.handler = sslErrorHandler;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        if (this.id != 0) {
            CustomWebViewClient.onSslNegativeClicked(this.handler, dialogInterface, i);
        } else {
            CustomWebViewClient.onSslPositiveClicked(this.handler, dialogInterface, i);
        }
    }
}
