package com.welranex.vinden.common.network.features.interceptors

import of.b1_2
import of.k0_2
import of.v0_2

/**
 * Hooks around each call: one runs before the request is sent, the other after its response
 * arrives. Returning the response unchanged adds no effect.
 */
interface RequestInterceptor {

    fun interceptRequest    (chain: k0_2): v0_2
    fun interceptResponse   (chain: k0_2, response: b1_2): b1_2

}
