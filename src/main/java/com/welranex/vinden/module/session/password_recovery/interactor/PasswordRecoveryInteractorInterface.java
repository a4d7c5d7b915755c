/*
 * Contract the presenter calls to start a password reset; results come back through the single
 * listener given to setListener.
 */
package com.welranex.vinden.module.session.password_recovery.interactor;

import com.welranex.vinden.network.gateway.accounts.dto.request.RecoverPasswordRequestDTO;

public interface PasswordRecoveryInteractorInterface {

    void setListener(PasswordRecoveryInteactorListener listener);
    void resetPassword(RecoverPasswordRequestDTO dto);

}
