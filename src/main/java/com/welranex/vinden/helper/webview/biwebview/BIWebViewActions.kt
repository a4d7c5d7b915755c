/*
 * Commands a checkout web view accepts: load a page, register the event listener, and send a
 * message to page script.
 */
package com.welranex.vinden.helper.webview.biwebview

interface BIWebViewActions {
    fun loadUrl(url: String)
    fun setOnEventReceivedListener(listener: (BIWebViewEvent) -> Unit)
    fun sendJavascriptCommand(message: String)
}
