/*
 * The contract the register screen uses to request genders, submit a registration, and attach the
 * listener that receives the results.
 */
package com.welranex.vinden.module.session.register.data;

import com.welranex.vinden.network.gateway.accounts.dto.request.RegisterUserRequestDTO;

public interface RegisterDataManagerInterface {

    void getGender();

    void register(RegisterUserRequestDTO user);

    void setListener(RegisterDataManagerListener dataManagerListener);
}
