package com.welranex.vinden.common.network.features.interceptors

import android.content.Context
import android.webkit.WebView

import of.b1_2
import of.k0_2
import of.v0_2

import uf.f_2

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
        // Kept when building a WebView throws, so the header always has a value.
        var userAgentValue: String? = DEFAULT_USER_AGENT
        try {
            userAgentValue = WebView(context).settings.userAgentString
        } catch (_: Exception) { }
        this.userAgent = userAgentValue
    }

    // endregion

    // region Request interceptors

    override fun interceptRequest(chain: k0_2): v0_2 = (chain as f_2).e.b().apply {
        // Falls back to the default if the WebView reported no user agent string.
        b(USER_AGENT_KEY, userAgent ?: DEFAULT_USER_AGENT)
    }.a()
    // endregion

    // region Response interceptors

    override fun interceptResponse(chain: k0_2, response: b1_2): b1_2 = response

    // endregion

}
