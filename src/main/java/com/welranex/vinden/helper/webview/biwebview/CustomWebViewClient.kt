/*
 * Watches a WebView's navigation and loading and forwards the results to a WebViewLoadListener.
 * Page start and commit drive the listener's loader only for URLs containing the checkout address,
 * while page finish is always reported. Main-frame network and HTTP errors become onPageLoadError
 * calls, and any exception thrown on the way is recorded in Crashlytics instead of propagating.
 * Navigations to three configured address patterns are refused and the WebView steps back. SSL
 * errors raise a dialog, and every outcome of that dialog cancels the load.
 */
package com.welranex.vinden.helper.webview.biwebview

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.DialogInterface
import android.graphics.Bitmap
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import com.welranex.vinden.R
import com.welranex.vinden.common.network.AppConfigurations
import com.google.firebase.crashlytics.FirebaseCrashlytics

class CustomWebViewClient(private val loadListener: WebViewLoadListener) : WebViewClient() {

    /**
     * The three addresses are matched as substrings with contains, so any URL that embeds one of
     * them, in its path or query, is blocked.
     */
    var urlMercado           = "https://www.mercadopago.com.mx/tools/receipt-view"
    var urlMercadoHelp       = "https://www.mercadopago.com.mx/ayuda/compra-protegida-compradores"
    var urlMercadoMarket     = "market://details?id=com.mercadopago.wallet&referrer="

    /**
     * Callers pass an empty string for a null URL. Start and commit share this test, so the loader
     * shown in onPageStarted is hidden for the same pages.
     */
    private fun requireNotifyLoader(stringURL: String): Boolean {
        return stringURL.contains(AppConfigurations.PAYMENT_URL_CHECKOUT)
    }

    /**
     * Repeats the same three substring checks as shouldOverrideUrlLoading, so when called from
     * there it always steps back unless view is null.
     */
    fun navigateBackIfBlocked(url: String?, view: WebView?) {
        if (url != null && (url.contains(urlMercado) || url.contains(urlMercadoHelp) || url.contains(urlMercadoMarket)) && view != null) {
            view.goBack()
        }
    }

    // Ignored; errors are reported through the WebResourceRequest overload
    override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {}

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        // A null request does not compare equal to false, so it still reports. Only errors from
        // confirmed sub-frame requests are dropped.
        if ((request?.isForMainFrame == false)){
            return
        }
        try {
            super.onReceivedError(view, request, error)
            // A null error falls back to ERROR_UNKNOWN, so the listener still receives a code.
            val errorCode        = error?.errorCode ?: WebViewClient.ERROR_UNKNOWN
            val description      = error?.description?.toString()
            val failingUrl       = request?.url?.toString()

            loadListener.onPageLoadError(errorCode, description, failingUrl)
        } catch (exc: Exception) {
            FirebaseCrashlytics.getInstance().recordException(exc)
        }
    }

    override fun onPageCommitVisible(view: WebView?, url:String?) {
        super.onPageCommitVisible(view, url)
        // The loader is hidden first, and then onPageLoaded fires, for the same checkout pages
        // that showed it in onPageStarted.
        if (requireNotifyLoader(url ?: "")) {
            loadListener.onPageLoader(false)
            loadListener.onPageLoaded()
        }
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        loadListener.onPageFinished()
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        if (requireNotifyLoader(url ?: "")) {
            loadListener.onPageLoader(true)
        }
    }

    @SuppressLint("WebViewClientOnReceivedSslError")
    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        // Without a view there is no context for the dialog, so the method returns before touching
        // the handler.
        val context = view?.context ?: return

        val builder: AlertDialog.Builder = AlertDialog.Builder(context)
        builder.setMessage(context.getString(R.string.ssl_error_question))
        builder.setPositiveButton(context.getString(R.string.option_agree)) { dialog, which ->
            onSslPositiveClicked(handler, dialog, which)
        }
        builder.setNegativeButton(context.getString(R.string.option_cancel)) { dialog, which ->
            onSslNegativeClicked(handler, dialog, which)
        }
        // Dismissing the dialog without pressing a button also cancels the handler, the same as
        // both buttons.
        builder.setOnCancelListener { dialog ->
            onSslDialogCancelled(handler, dialog)
        }
        val dialog: AlertDialog = builder.create()
        dialog.show()
    }

    override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
        // Catches errors refused by server's side
        if (request?.isForMainFrame == false) return

        // A null response sends nothing. Otherwise the status code and reason phrase are passed as
        // the error code and description.
        errorResponse?.let {
            try {
                val code            = errorResponse.statusCode
                val description     = errorResponse.reasonPhrase
                val failingUrl      = request?.url?.toString()

                loadListener.onPageLoadError(code, description, failingUrl)
            } catch(exc: Exception) {
                FirebaseCrashlytics.getInstance().recordException(exc)
            }
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // With a null request, toString gives the text "null", which matches none of the patterns,
        // so loading goes ahead. A true result keeps the WebView from loading a blocked address.
        val url = request?.url.toString()
        if (url.contains(urlMercado) || url.contains(urlMercadoHelp) || url.contains(urlMercadoMarket)) {
            navigateBackIfBlocked(url, view)
            return true
        }

        return false
    }

    companion object {
        private fun onSslDialogCancelled(handler: SslErrorHandler?, dialog: DialogInterface) {
            handler?.cancel()
        }
        @JvmStatic fun onSslNegativeClicked(handler: SslErrorHandler?, dialog: DialogInterface, which: Int) {
            handler?.cancel()
        }
        @JvmStatic fun onSslPositiveClicked(handler: SslErrorHandler?, dialog: DialogInterface, which: Int) {
            handler?.cancel()
        }
    }
}
