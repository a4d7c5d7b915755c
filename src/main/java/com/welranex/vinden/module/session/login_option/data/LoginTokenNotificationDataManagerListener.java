/*
 * Listener for callers that only need the notification-token update from the login-option data
 * manager. It gives empty default bodies to the login, registration, verification and resend
 * callbacks, so an implementer can ignore those flows. successCode, onInvalidCode and
 * successSaveTokenNotification still have to be implemented.
 */
package com.welranex.vinden.module.session.login_option.data;

import com.welranex.vinden.network.gateway.accounts.dto.request.LoginRequestDTO;
import com.welranex.vinden.network.gateway.accounts.dto.response.LoginRequireVerifyResponseDTO;
import com.welranex.vinden.network.gateway.accounts.dto.response.LoginResponseDTO;

public interface LoginTokenNotificationDataManagerListener extends LoginOptionDataManagerListener {
    String TAG = "ISP";

    //---------------------- Metodos overrides listener LoginOptionDataManagerListener ------------
    @Override
    default void onLogin(LoginResponseDTO data) { }

    /**
     * Empty default, so a login that needs registration or verification is dropped silently by an
     * implementer that does not override it.
     */
    @Override
    default void requireRegisterFromNotMigrate(LoginRequestDTO request, LoginResponseDTO response) { }

    @Override
    default void requireRegisterFromSocial(LoginRequestDTO request) { }

    @Override
    default void successResendCodeVerifyAccount(String message) { }

    @Override
    default void requireVerifyAccount(LoginRequireVerifyResponseDTO requireVerifyResponseDTO) { }
}
