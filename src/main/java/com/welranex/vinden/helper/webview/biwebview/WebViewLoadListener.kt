/*
 * Receives page loader, loaded, finished and error events from CustomWebViewClient.
 */
package com.welranex.vinden.helper.webview.biwebview

interface WebViewLoadListener {
    fun onPageFinished()
    fun onPageLoaded()
    fun onPageLoader(isLoading: Boolean)
    fun onPageLoadError(errorCode: Int, description: String?, failingUrl: String?)
}
