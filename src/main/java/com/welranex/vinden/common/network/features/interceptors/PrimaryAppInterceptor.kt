/*
 * Adds a User-Agent header to every outgoing request and passes responses through unchanged. The
 * header value is read once, at construction, from a WebView's default user agent string.
 */
package com.welranex.vinden.common.network.features.interceptors

import android.content.Context
import android.webkit.WebView

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class PrimaryAppInterceptor(context: Context) : RequestInterceptor {

    // region Private Properties

    private var userAgent   : String? = null

    companion object {
        private const val USER_AGENT_KEY    = "User-Agent"
        private const val DEFAULT_USER_AGENT: String = "MobileApp/1.0"
    }

    // endregion

    // region Initializer

    init {
        var userAgentValue: String? = DEFAULT_USER_AGENT
        // If building the WebView throws, the catch keeps DEFAULT_USER_AGENT, so constructing the
        // interceptor never fails.
        try {
            userAgentValue = WebView(context).settings.userAgentString
        } catch (_: Exception) { }
        this.userAgent = userAgentValue
    }

    // endregion

    // region Request interceptors

    override fun interceptRequest(chain: Interceptor.Chain): Request = chain.request().newBuilder().apply {
        // header() replaces any User-Agent the request already set. The fallback covers a null
        // userAgent.
        header(USER_AGENT_KEY, userAgent ?: DEFAULT_USER_AGENT)
    }.build()
    // endregion

    // region Response interceptors

    override fun interceptResponse(chain: Interceptor.Chain, response: Response): Response = response

    // endregion

}
