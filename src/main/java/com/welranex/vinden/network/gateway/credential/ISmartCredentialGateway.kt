/*
 * Declares the call for sending a credential-registration request, with the outcome delivered to a
 * Retrofit callback.
 */
package com.welranex.vinden.network.gateway.credential

import com.welranex.vinden.helper.SmartCredentialRequestImasd
import network.EmptyResponse
import retrofit2.Callback

interface ISmartCredentialGateway {
    fun registerCredential(request: SmartCredentialRequestImasd, callback: Callback<EmptyResponse>)
}
