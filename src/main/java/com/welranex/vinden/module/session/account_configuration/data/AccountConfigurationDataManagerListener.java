/*
 * Adds the successful-update callback, carrying the server's response, to the callbacks inherited
 * from ManagerListener.
 */
package com.welranex.vinden.module.session.account_configuration.data;

import com.welranex.vinden.common.base.managerlistener.ManagerListener;
import com.welranex.vinden.network.gateway.accounts.dto.response.UpdateDataDTO;

public interface AccountConfigurationDataManagerListener extends ManagerListener {

    void onUpdate(UpdateDataDTO updateDataDTO);
}
