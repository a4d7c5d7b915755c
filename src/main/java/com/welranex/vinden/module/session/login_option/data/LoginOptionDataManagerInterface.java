/*
 * Defines the operations the login-option screen may ask its data manager for: register a
 * listener, send login and code requests, update the notification token, and store favorites, the
 * user and the wallet. Results of the network calls come back only through the registered
 * listener, not as return values.
 */
package com.welranex.vinden.module.session.login_option.data;

import com.welranex.vinden.data.model.Favorite;
import com.welranex.vinden.data.model.User;
import com.welranex.vinden.data.model.Wallet;
import com.welranex.vinden.network.gateway.accounts.dto.request.LoginRequestDTO;
import com.welranex.vinden.network.gateway.accounts.dto.request.UpdateTokenNotificationRequestDTO;
import com.welranex.vinden.network.gateway.userdata.IUserDataDataManagerInterface;

import java.util.List;

public interface LoginOptionDataManagerInterface extends IUserDataDataManagerInterface {

    void setListener(LoginOptionDataManagerListener listener);

    void goToSendCode(String account, String email);

    void login(LoginRequestDTO body);

    void insertFavorites(List<Favorite> favorites);

    void insertUser(User user);

    void resendCodeVerifyAccount(String account);

    void saveTokenNotification(UpdateTokenNotificationRequestDTO requestDTO);

    // Wallet
    void insertWallet(Wallet wallet);
}
