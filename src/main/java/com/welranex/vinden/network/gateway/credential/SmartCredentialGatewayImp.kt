/*
 * Sends the credential-registration request through Retrofit and queues it asynchronously.
 */
package com.welranex.vinden.network.gateway.credential

import com.welranex.vinden.helper.ServiceNetworkImasd
import com.welranex.vinden.helper.SmartCredentialRequestImasd
import com.welranex.vinden.helper.VindenAppImas
import network.EmptyResponse
import retrofit2.Callback

class SmartCredentialGatewayImp : ISmartCredentialGateway {
    override fun registerCredential(request: SmartCredentialRequestImasd, callback: Callback<EmptyResponse>) {
        // Each call builds a fresh service proxy; the !! throws NullPointerException before
        // queuing if smartCredentialRegister returns null, and enqueue returns at once, with the
        // result passed to the callback later.
        VindenAppImas.getRetrofit()
            .create(ServiceNetworkImasd.homeService::class.java)
            .smartCredentialRegister(request)!!
            .enqueue(callback)
    }
}
