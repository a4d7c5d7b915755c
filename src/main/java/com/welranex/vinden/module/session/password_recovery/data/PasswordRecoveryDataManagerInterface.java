/*
 * Contract for the layer that sends a password reset request and reports the outcome to one
 * registered listener.
 */
package com.welranex.vinden.module.session.password_recovery.data;

import com.welranex.vinden.network.gateway.accounts.dto.request.RecoverPasswordRequestDTO;

public interface PasswordRecoveryDataManagerInterface {

    void setListener(PasswordRecoveryDataManagerListener listener);
    void resetPassword(RecoverPasswordRequestDTO dto);

}
