/*
 * Commands the presenter sends to the LoginOption interactor; none return a value, and results
 * arrive later through the listener given to setListener, which must be set before any request
 * completes.
 */
package com.welranex.vinden.module.session.login_option.interactor;

import com.welranex.vinden.data.model.Favorite;
import com.welranex.vinden.data.model.User;
import com.welranex.vinden.data.model.Wallet;
import com.welranex.vinden.network.gateway.accounts.dto.request.LoginRequestDTO;

import java.util.List;

public interface LoginOptionInteractorInterface {

    void login(LoginRequestDTO request);

    void goToSendCode(String email, String token);

    /**
     * Holds a single listener; a later call replaces the earlier one.
     */
    void setListener(LoginOptionInteactorListener listener);

    void insertFavorites(List<Favorite> favorites);

    void insertUser(User user);

    void resendCodeVerifyAccount(String email);

    void getUserDataUpdated();

    void insertWallet(Wallet wallet);
}
