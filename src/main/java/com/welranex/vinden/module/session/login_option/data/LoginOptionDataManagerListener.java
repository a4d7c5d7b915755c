/*
 * Callbacks through which the login-option data manager reports each outcome of its requests.
 * These cover a finished login, registration or verification being needed, code results, a resend
 * message and a saved notification token. Errors and warnings travel through the inherited
 * ManagerListener methods.
 */
package com.welranex.vinden.module.session.login_option.data;

import com.welranex.vinden.common.base.managerlistener.ManagerListener;
import com.welranex.vinden.network.gateway.accounts.dto.request.LoginRequestDTO;
import com.welranex.vinden.network.gateway.accounts.dto.response.LoginRequireVerifyResponseDTO;
import com.welranex.vinden.network.gateway.accounts.dto.response.LoginResponseDTO;

public interface LoginOptionDataManagerListener extends ManagerListener {

    void onLogin(LoginResponseDTO data);

    void successCode();

    void onInvalidCode();

    void requireRegisterFromNotMigrate(LoginRequestDTO body, LoginResponseDTO loginResponseDTO);

    void requireVerifyAccount(LoginRequireVerifyResponseDTO requireVerifyResponseDTO);

    void requireRegisterFromSocial(LoginRequestDTO body);

    void successResendCodeVerifyAccount(String message);

    /**
     * Called after every successful login as well as after a token update that returns true.
     */
    void successSaveTokenNotification();
}
