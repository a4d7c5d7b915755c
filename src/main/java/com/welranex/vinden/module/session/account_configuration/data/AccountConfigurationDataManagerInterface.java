/*
 * Contract for the account settings data layer: user and wallet storage, plus gender and update
 * requests whose results arrive later through the listener set with setListener.
 */
package com.welranex.vinden.module.session.account_configuration.data;

import com.welranex.vinden.data.model.User;
import com.welranex.vinden.data.model.Wallet;
import com.welranex.vinden.network.gateway.accounts.dto.request.UpdateRequestDTO;
import com.welranex.vinden.network.gateway.userdata.IUserDataDataManagerInterface;

public interface AccountConfigurationDataManagerInterface extends IUserDataDataManagerInterface {

    void insertUser(User user);

    void insertWallet(Wallet wallet);

    User getUser();

    void getGender();

    void updateUser(UpdateRequestDTO updateRequest);

    void setListener(AccountConfigurationDataManagerListener listener);

}
