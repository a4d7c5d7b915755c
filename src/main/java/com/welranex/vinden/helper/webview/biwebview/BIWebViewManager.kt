/*
 * Drives a checkout page inside a WebView and turns what happens there into BIWebViewEvent values
 * for one listener. Construction configures the view, injects a bridge object that page script
 * calls, and installs clients that forward load progress, errors and JavaScript dialogs. Data
 * flows back to the page by evaluating script: sendInitialData calls createOrder with a token, a
 * JSON payment request and a language, and sendJavascriptCommand calls handleMessage. Events
 * raised before setOnEventReceivedListener is called are dropped, so the listener should be set
 * before loading.
 */
package com.welranex.vinden.helper.webview.biwebview

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.webkit.ConsoleMessage
import android.webkit.JavascriptInterface
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import com.welranex.vinden.module.home.checkout.CheckoutContract
import com.welranex.vinden.module.home.checkout.entity.DataCheckOutEntity
import com.welranex.vinden.module.home.checkout.entity.ResponseCheckoutPay
import com.google.gson.Gson

class BIWebViewManager(
    private val webView: WebView,
    private val context: Context
) : BIWebViewActions, CheckoutContract.CheckOutWebview {

    /**
     * EXCEPTION_DEFAULT tags exceptions caught in loadUrl and sendJavascriptCommand.
     */
    class ErrorCodes {
        companion object {
            const val FILE_NOT_FOUND = -1
            const val ERR_CONNECTION_REFUSED = -6
            const val NOT_FOUND = 404
            const val EXCEPTION_DEFAULT = 60004
        }
    }

    /**
     * Gson serialises these property names as the JSON keys the page receives, so renaming a
     * property changes the payload.
     */
    data class PaymentRequest(
        val OpcionPago: Int,
        val IdUsuario: String,
        val Monto: Double,
        val Concepto: String,
        val IdPaquete: String,
        val IdMonedero: String,
        val EmailUsuario: String,
        val IdAplicacion: String
    )

    /**
     * Holds a single listener; a later call replaces it, and while it is null every event is
     * discarded.
     */
    private var onEventReceivedListener: ((BIWebViewEvent) -> Unit)? = null

    init {
        setupWebView()
    }

    private fun setupWebView() {
        configureWebViewSettings()
        // The bridge is added during construction, before any page loads, because an injected
        // object only becomes visible to pages loaded after it is added.
        addJavascriptInterface()
        setupWebChromeClient()
    }

    private fun configureWebViewSettings() {
        webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            // An HTTPS page may not pull resources over plain HTTP.
            mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        }
    }

    @SuppressLint("JavascriptInterface")
    private fun addJavascriptInterface() {
        // Only methods marked @JavascriptInterface are callable from script, and WebView runs them
        // on its own background thread, so the listener is invoked off the main thread here.
        webView.addJavascriptInterface(object {
            @JavascriptInterface
            fun initialized(data: String) {
                // toBoolean is true only for "true" in any letter case, so "TRUE" gives
                // ButtonLoaded(true) and "1" gives ButtonLoaded(false).
                onEventReceivedListener?.invoke(BIWebViewEvent.ButtonLoaded(data.toBoolean()))
            }

            @JavascriptInterface
            fun postMessage(message: String) {
                onEventReceivedListener?.invoke(BIWebViewEvent.MessageReceived(message))
            }

            @JavascriptInterface
            fun responsePay(data: String) {
                // data must be an integer string: "200" yields ResponseCheckoutPay(200, "200"),
                // while "ok" makes toInt throw and no event is sent.
                val response = ResponseCheckoutPay(
                    data.toInt(),
                    data
                )
                onEventReceivedListener?.invoke(BIWebViewEvent.ResponsePay(response))
            }
        }, JS_INTERFACE_NAME)
    }

    private fun setupWebChromeClient() {
        webView.webChromeClient = createWebChromeClient()
        // CustomWebViewClient reports load progress and failures through the listener built below.
        webView.webViewClient = CustomWebViewClient(createWebViewLoadListener())
    }

    private fun createWebChromeClient() = object : WebChromeClient() {
        override fun onJsAlert(
            view: WebView?,
            url: String?,
            message: String?,
            result: JsResult?
        ): Boolean {
            showAlertDialog(message, result)
            // Returning true tells WebView the app will resolve result itself, so its default
            // dialog is not shown.
            return true
        }

        override fun onJsConfirm(
            view: WebView?,
            url: String?,
            message: String?,
            result: JsResult?
        ): Boolean {
            showConfirmDialog(message, result)
            return true
        }

        override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
            consoleMessage?.let {
                val logMessage = it.message()
                val sourceId = it.sourceId()
                val lineNumber = it.lineNumber()
            }
            return super.onConsoleMessage(consoleMessage)
        }
    }

    /**
     * Maps each load callback to exactly one event, passing isLoading and errorCode through
     * unchanged.
     */
    private fun createWebViewLoadListener() = object : WebViewLoadListener {
        override fun onPageLoaded() {
            onEventReceivedListener?.invoke(BIWebViewEvent.PageLoaded)
        }

        override fun onPageFinished() {
            onEventReceivedListener?.invoke(BIWebViewEvent.PageFinished)
        }

        override fun onPageLoader(isLoading: Boolean) {
            onEventReceivedListener?.invoke(BIWebViewEvent.Loader(isLoading))
        }

        override fun onPageLoadError(errorCode: Int, description: String?, failingUrl: String?) {
            val error = Throwable(
                buildString {
                    appendLine("Error loading page.")
                    appendLine("Error code: $errorCode")
                    appendLine("Description: $description")
                    append("Failing URL: $failingUrl")
                }
            )
            onEventReceivedListener?.invoke(BIWebViewEvent.Error(error, errorCode))
        }
    }

    /**
     * The page's alert call waits until result is resolved, so the dialog cannot be dismissed
     * except by OK, which confirms it.
     */
    private fun showAlertDialog(message: String?, result: JsResult?) {
        AlertDialog.Builder(context)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok) { _, _ -> result?.confirm() }
            .setCancelable(false)
            .create()
            .show()
    }

    /**
     * OK resolves the script's confirm call as true; Cancel, back or tapping outside resolve it as
     * false.
     */
    private fun showConfirmDialog(message: String?, result: JsResult?) {
        AlertDialog.Builder(context)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok) { _, _ -> result?.confirm() }
            .setNegativeButton(android.R.string.cancel) { _, _ -> result?.cancel() }
            .setOnCancelListener { result?.cancel() }
            .create()
            .show()
    }

    override fun loadUrl(url: String) {
        try {
            // Exceptions are reported as an Error event instead of reaching the caller.
            webView.loadUrl(url)
        } catch (e: Exception) {
            onEventReceivedListener?.invoke(BIWebViewEvent.Error(e, ErrorCodes.EXCEPTION_DEFAULT))
        }
    }

    override fun sendInitialData(data: DataCheckOutEntity, language: String) {
        // The token is read from data and passed separately to the command builder.
        val initialDataJs = createSetAmountAndOptionPayCommand(data.token, data, language)
        webView.evaluateJavascript(initialDataJs, null)
    }

    override fun sendJavascriptCommand(message: String) {
        try {
            val encodedCommand = "handleMessage(${Gson().toJson(message)})"
            // For message abc this runs javascript: handleMessage("abc"); and the script result is
            // ignored.
            webView.evaluateJavascript("javascript: $encodedCommand;", null)
        } catch (e: Exception) {
            onEventReceivedListener?.invoke(BIWebViewEvent.Error(e, ErrorCodes.EXCEPTION_DEFAULT))
        }
    }

    override fun setOnEventReceivedListener(listener: (BIWebViewEvent) -> Unit) {
        onEventReceivedListener = listener
    }

    /**
     * For token abc and language es this returns createOrder('abc',
     * '{"OpcionPago":1,...,"Monto":10.0,...}','es'), with each value placed as-is between single
     * quotes.
     */
    private fun createSetAmountAndOptionPayCommand(token: String, data: DataCheckOutEntity, language: String): String {
        val paymentRequest = PaymentRequest(
            OpcionPago = data.optionPay,
            IdUsuario = data.IdUser,
            Monto = data.amount,
            Concepto = data.concept,
            IdPaquete = data.IdPackage,
            IdMonedero = data.IdWallet,
            EmailUsuario = data.EmailUser,
            IdAplicacion = data.IdApp
        )

        val jsonPaymentRequest = Gson().toJson(paymentRequest)
        return "createOrder('$token', '$jsonPaymentRequest','$language')"
    }

}
