/*
 * Forwards a button press on a WebView JavaScript dialog, together with its JsResult, to one of
 * three static BIWebViewManager handlers chosen by the id set at construction.
 */
package com.welranex.vinden.helper.webview.biwebview;

import android.content.DialogInterface;
import android.webkit.JsResult;

public final class JsResultClickListener implements DialogInterface.OnClickListener {
    public final int id;
    public final JsResult result;

    public JsResultClickListener(JsResult jsResult, int i) {
        this.id = i;
        this.result = jsResult;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.id;
        if (i2 == 0) {
            BIWebViewManager.onAlertDialogClick(this.result, dialogInterface, i);
        } else if (i2 == 1) {
            BIWebViewManager.onAlertDialogButtonClick(this.result, dialogInterface, i);
        } else {
            BIWebViewManager.onConfirmDialogButtonClick(this.result, dialogInterface, i);
        }
    }
}
