/*
 * Callbacks the register interactor uses to report results back to its listener: gender options,
 * the registration response, and the errors and warnings inherited from the base listener.
 */
package com.welranex.vinden.module.session.register.interactor;

import com.welranex.vinden.common.base.interactor.InteractorBaseListener;
import com.welranex.vinden.network.gateway.accounts.dto.response.GenderDTO;
import com.welranex.vinden.network.gateway.accounts.dto.response.RegisterUserResponseDTO;

import java.util.List;

public interface RegisterInteactorListener extends InteractorBaseListener {

    void onGender(List<GenderDTO> dto);
    void onRegister(RegisterUserResponseDTO dto);
}
