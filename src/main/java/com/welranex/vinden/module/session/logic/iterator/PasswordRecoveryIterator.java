/*
 * Sends a password recovery request to the security service through the app's Retrofit instance.
 * The call is queued asynchronously, and its response or failure goes only to the supplied
 * callback, with nothing stored locally.
 */
package com.welranex.vinden.module.session.logic.iterator;

import com.welranex.vinden.application.VindenApp;
import com.melneto.core.transporte.network.ServiceNetwork;
import com.melneto.core.transporte.network.request.PasswordRecoveryRequest;
import com.melneto.core.transporte.network.response.PasswordRecoveryResponse;

import retrofit2.Call;
import retrofit2.Callback;

public class PasswordRecoveryIterator {

    public void resetPassword(PasswordRecoveryRequest recoveryRequest, Callback<PasswordRecoveryResponse> callback) {
        ServiceNetwork.securityService apiService = VindenApp.getRetrofit().create(ServiceNetwork.securityService.class);
        Call<PasswordRecoveryResponse> call = apiService.passwordRecovery(recoveryRequest);
        call.enqueue(callback);
    }
}
