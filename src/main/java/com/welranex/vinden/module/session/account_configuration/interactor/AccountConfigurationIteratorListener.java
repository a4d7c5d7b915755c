package com.welranex.vinden.module.session.account_configuration.interactor;

import com.welranex.vinden.common.base.interactor.InteractorBaseListener;
import com.welranex.vinden.network.gateway.accounts.dto.response.GenderDTO;
import com.welranex.vinden.network.gateway.accounts.dto.response.UpdateDataDTO;
import com.welranex.vinden.network.gateway.userdata.dto.response.GetUpdatedUserResponse;

import java.util.List;

/**
 * Results the interactor delivers to the presentation layer: update success, the gender list, and
 * fetched user data, or a signal that the fetch failed. Errors and warnings come through the
 * inherited base listener.
 */
public interface AccountConfigurationIteratorListener extends InteractorBaseListener {

    void onUpdate(UpdateDataDTO updateDataDTO);

    void onGender(List<GenderDTO> genders);

    void onGetUserDataUpdated(GetUpdatedUserResponse response);

    /**
     * Called with no detail when the fetch ends in either an error or a warning.
     */
    void onGetUserDataUpdatedIgnore();
}
