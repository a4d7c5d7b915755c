/*
 * Relays between the presentation layer and the data manager. Calls go down to the data manager
 * almost unchanged, and the data manager's callbacks come back up to the presentation listener.
 * The constructor registers this object as the data manager's listener. Every relay reads its own
 * listener without a null check, so setListener must run before any asynchronous result arrives.
 * Updated user data is fetched through three callbacks, and errors and warnings both end as an
 * ignore signal.
 */
package com.welranex.vinden.module.session.account_configuration.interactor;

import com.welranex.vinden.data.model.User;
import com.welranex.vinden.data.model.Wallet;
import com.welranex.vinden.module.session.account_configuration.data.AccountConfigurationDataManagerInterface;
import com.welranex.vinden.module.session.account_configuration.data.AccountConfigurationDataManagerListener;
import com.welranex.vinden.network.gateway.accounts.dto.request.UpdateRequestDTO;
import com.welranex.vinden.network.gateway.accounts.dto.response.GenderDTO;
import com.welranex.vinden.network.gateway.accounts.dto.response.UpdateDataDTO;
import com.welranex.vinden.network.gateway.userdata.dto.response.GetUpdatedUserResponse;

import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;

public class AccountConfigurationIterator implements AccountConfigurationInteractorInterface, AccountConfigurationDataManagerListener {

    private final AccountConfigurationDataManagerInterface dataManager;
    private AccountConfigurationIteratorListener accountConfigurationIteratorListener;

    @Inject
    public AccountConfigurationIterator(AccountConfigurationDataManagerInterface dataManager) {
        this.dataManager = dataManager;
        // Registering here replaces whatever listener the data manager held, so callbacks go to
        // the most recently built interactor.
        this.dataManager.setListener(this);
    }

    @Override
    public void setListener(AccountConfigurationIteratorListener accountConfigurationIteratorListener) {
        this.accountConfigurationIteratorListener = accountConfigurationIteratorListener;
    }

    @Override
    public User getUser() {
        return dataManager.getUser();
    }

    @Override
    public void insertUser(User user) {
        // The user is saved whatever the stored user's photo is. A non-empty stored photo
        // overrides the incoming one. A null stored user throws here.
        if (user != null) {
            // Example: stored photo "a.png" and incoming "b.png" saves "a.png"; stored "" keeps
            // the incoming "b.png".
            if (dataManager.getUser().getPhotoProfileUrl() != null && !dataManager.getUser().getPhotoProfileUrl().isEmpty()) {
                user.setPhotoProfileUrl(dataManager.getUser().getPhotoProfileUrl());
            }
            dataManager.insertUser(user);
        }
    }

    @Override
    public void insertWallet(Wallet wallet) {
        dataManager.insertWallet(wallet);
    }

    @Override
    public void getGender() {
        dataManager.getGender();
    }

    @Override
    public void updateUser(UpdateRequestDTO updateRequestDTO) {
        dataManager.updateUser(updateRequestDTO);
    }

    @Override
    public void getUserDataInfoUpdated() {
        // Success, error and warning callbacks, in that order, for retrieveUpdatedUserInfo from
        // the inherited data manager contract.
        dataManager.retrieveUpdatedUserInfo(
                (it) -> handleUserDataUpdatedResponse(it),
                (it) -> handleUserDataUpdateError(it),
                (it) -> handleUserDataUpdateWarning(it)
        );
    }


    /**
     * Required by the data manager listener contract; map and code callbacks are ignored here.
     */
    @Override
    public void onMap(String map) {
        //  Not implemented here
    }

    @Override
    public void onCode(String code) {
        //  Not implemented here
    }

    @Override
    public void onUpdate(UpdateDataDTO updateDataDTO) {
        accountConfigurationIteratorListener.onUpdate(updateDataDTO);
    }

    @Override
    public void onGender(List<GenderDTO> gender) {
        accountConfigurationIteratorListener.onGender(gender);
    }

    @Override
    public void onError(String error) {
        accountConfigurationIteratorListener.onError(error);
    }

    @Override
    public void onWarning(String error) {
        accountConfigurationIteratorListener.onWarning(error);
    }



    /**
     * The Kotlin Unit return type lets these methods serve as callbacks; null is returned in place
     * of a Unit value.
     */
    private Unit handleUserDataUpdatedResponse(GetUpdatedUserResponse response) {
        accountConfigurationIteratorListener.onGetUserDataUpdated(response);
        return null;
    }

    /**
     * The message is discarded. Error and warning both lead to the same ignore callback, so the
     * listener cannot tell them apart.
     */
    private Unit handleUserDataUpdateError(String error) {
        accountConfigurationIteratorListener.onGetUserDataUpdatedIgnore();
        return null;
    }

    private Unit handleUserDataUpdateWarning(String warning) {
        accountConfigurationIteratorListener.onGetUserDataUpdatedIgnore();
        return null;
    }
}
