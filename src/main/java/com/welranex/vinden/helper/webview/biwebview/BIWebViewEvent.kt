/*
 * Events a checkout web view reports to its listener: page-load stages, loader state, calls from
 * page script, and failures.
 */
package com.welranex.vinden.helper.webview.biwebview

import com.welranex.vinden.module.home.checkout.entity.ResponseCheckoutPay

sealed class BIWebViewEvent {
    object PageLoaded : BIWebViewEvent()
    object PageFinished : BIWebViewEvent()
    data class ButtonLoaded(val success: Boolean) : BIWebViewEvent()
    data class Loader(val loading: Boolean) : BIWebViewEvent()
    /**
     * errorCode is the code passed to onPageLoadError, or ErrorCodes.EXCEPTION_DEFAULT when the
     * manager caught an exception itself.
     */
    data class Error(val error: Throwable, val errorCode: Int) : BIWebViewEvent()
    data class MessageReceived(val message: String) : BIWebViewEvent()
    data class ResponsePay(val data: ResponseCheckoutPay) : BIWebViewEvent()
}
