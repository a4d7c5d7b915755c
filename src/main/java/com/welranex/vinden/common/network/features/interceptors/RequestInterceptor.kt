/*
 * Interceptor contract split into a request-rewriting step and a response-handling step, both
 * given the OkHttp chain.
 */
package com.welranex.vinden.common.network.features.interceptors

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

interface RequestInterceptor {

    fun interceptRequest    (chain: Interceptor.Chain): Request
    fun interceptResponse   (chain: Interceptor.Chain, response: Response): Response

}
