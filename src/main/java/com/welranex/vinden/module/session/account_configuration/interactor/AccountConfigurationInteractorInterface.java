/*
 * Operations the presentation layer calls on the account settings interactor; every asynchronous
 * result comes back through the listener given to setListener.
 */
package com.welranex.vinden.module.session.account_configuration.interactor;

import com.welranex.vinden.data.model.User;
import com.welranex.vinden.data.model.Wallet;
import com.welranex.vinden.network.gateway.accounts.dto.request.UpdateRequestDTO;

public interface AccountConfigurationInteractorInterface {

    void setListener(AccountConfigurationIteratorListener listener);

    User getUser();

    void insertUser(User user);

    void insertWallet(Wallet wallet);

    void getGender();

    void updateUser(UpdateRequestDTO updateRequest);

    /**
     * The result arrives as onGetUserDataUpdated on success, or as onGetUserDataUpdatedIgnore on
     * an error or a warning.
     */
    void getUserDataInfoUpdated();

}
