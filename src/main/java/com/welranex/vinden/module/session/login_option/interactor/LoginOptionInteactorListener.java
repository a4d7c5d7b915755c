/*
 * Callbacks that the LoginOption interactor sends to its listener. LoginOptionIterator passes on
 * most of them straight from the data manager's events, stores the session token before calling
 * onLogin, and calls the two user-data callbacks from getUserDataUpdated.
 */
package com.welranex.vinden.module.session.login_option.interactor;

import com.welranex.vinden.network.gateway.accounts.dto.request.LoginRequestDTO;
import com.welranex.vinden.network.gateway.accounts.dto.response.LoginRequireVerifyResponseDTO;
import com.welranex.vinden.network.gateway.accounts.dto.response.LoginResponseDTO;
import com.welranex.vinden.network.gateway.userdata.dto.response.GetUpdatedUserResponse;

/**
 * Clase que maneja los eventos del interactor LoginOption
 */
public interface LoginOptionInteactorListener {

    /**
     * Carries a failure message, including the general error path of the user-data refresh.
     */
    void onError(String error);

    void onCode(String message);

    void onInvalidCode();

    void successCode();

    void onWarning(String message);

    void onMap(String message);

    void requireVerifyAccount(LoginRequireVerifyResponseDTO response);

    void requireRegisterFromSocial(LoginRequestDTO request);

    void requireRegisterFromNotMigrate(LoginRequestDTO request, LoginResponseDTO response);

    void onLogin(LoginResponseDTO response);

    void successResendCodeVerifyAccount(String message);

    void successUpdateTokenNotificationServer();

    /**
     * Receives the refreshed user data requested by getUserDataUpdated.
     */
    void onGetUserDataUpdated(GetUpdatedUserResponse response);

    /**
     * Kept apart from onError so a caller can treat an API-level rejection of the user-data
     * refresh differently from a general failure.
     */
    void onGetUserDataApiError(String error);
}
