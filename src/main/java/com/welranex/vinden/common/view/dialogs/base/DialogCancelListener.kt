/*
 * Routes a dialog's cancel event by an integer kind: 0 treats the stored object as a callback, 1
 * as a JsResult, 2 as an SslErrorHandler, and any other value cancels it as a dialog.
 */
package com.welranex.vinden.common.view.dialogs.base

import android.content.DialogInterface
import android.webkit.JsResult
import android.webkit.SslErrorHandler
import com.welranex.vinden.helper.webview.biwebview.BIWebViewManager
import com.welranex.vinden.helper.webview.biwebview.CustomWebViewClient


class DialogCancelListener(val dialog: Any, val kind: Int) : DialogInterface.OnCancelListener {
    @Suppress("UNCHECKED_CAST")
    override fun onCancel(di: DialogInterface) {
        // Each cast relies on dialog matching kind; a mismatch throws ClassCastException when the
        // dialog is cancelled.
        when (kind) {
            0    -> DialoogAppManager.onCancelActionDismiss(dialog as () -> Unit,di)
            1    -> BIWebViewManager.cancelOnDismiss(dialog as JsResult,di)
            2    -> CustomWebViewClient.onSslDialogCancelled(dialog as SslErrorHandler,di)
            else -> (dialog as DialogInterface).cancel()
        }

    }

}
