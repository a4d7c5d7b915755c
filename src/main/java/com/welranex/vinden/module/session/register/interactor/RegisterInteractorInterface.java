/*
 * Requests the register screen can start: loading gender options and submitting a registration,
 * with answers delivered to the listener set here.
 */
package com.welranex.vinden.module.session.register.interactor;

import com.welranex.vinden.network.gateway.accounts.dto.request.RegisterUserRequestDTO;

public interface RegisterInteractorInterface {

    void gender();
    void register(RegisterUserRequestDTO dto);
    void setListener(RegisterInteactorListener listener);
}
