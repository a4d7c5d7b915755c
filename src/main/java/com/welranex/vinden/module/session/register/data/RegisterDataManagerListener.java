/*
 * Callbacks through which RegisterDataManager delivers the gender list and the registration
 * response. The onWarning and onError methods it also calls are inherited from ManagerListener,
 * which declares onGender as well.
 */
package com.welranex.vinden.module.session.register.data;

import com.welranex.vinden.common.base.managerlistener.ManagerListener;
import com.welranex.vinden.network.gateway.accounts.dto.response.GenderDTO;
import com.welranex.vinden.network.gateway.accounts.dto.response.RegisterUserResponseDTO;

import java.util.List;

public interface RegisterDataManagerListener extends ManagerListener {

    @Override
    void onGender(List<GenderDTO> genderList);

    void onRegister(RegisterUserResponseDTO registerResult);
}
