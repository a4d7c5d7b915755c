/*
 * Links the LoginOption data manager and its listener: commands pass straight through to the data
 * manager, and data manager events return here to be passed on to the registered
 * LoginOptionInteactorListener. The interactor does its own work on only a few events: it saves
 * the login token into AppPreferences before reporting onLogin, and it marks the stored
 * remote-notification model as synchronized. The listener field is used without a null check, so
 * setListener must run before any data manager event can arrive.
 */
package com.welranex.vinden.module.session.login_option.interactor;

import com.welranex.vinden.common.preferences.AppPreferences;
import com.welranex.vinden.data.model.Favorite;
import com.welranex.vinden.data.model.User;
import com.welranex.vinden.data.model.Wallet;
import com.welranex.vinden.module.session.login_option.data.LoginOptionDataManagerInterface;
import com.welranex.vinden.module.session.login_option.data.LoginOptionDataManagerListener;
import com.welranex.vinden.module.session.login_option.mappers.TokenMapperKt;
import com.welranex.vinden.module.session.login_option.models.RemoteNotificationModel;
import com.welranex.vinden.network.gateway.accounts.dto.request.LoginRequestDTO;
import com.welranex.vinden.network.gateway.accounts.dto.response.GenderDTO;
import com.welranex.vinden.network.gateway.accounts.dto.response.LoginRequireVerifyResponseDTO;
import com.welranex.vinden.network.gateway.accounts.dto.response.LoginResponseDTO;
import com.welranex.vinden.network.gateway.accounts.dto.response.TokenData;
import com.welranex.vinden.network.gateway.userdata.dto.response.GetUpdatedUserResponse;
import com.google.gson.Gson;

import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;

/**
 * Clase que se encarga de implementar la lógica y proveer información pertinente a las demás capas relacionadas al módulo LoginOption
 */
public class LoginOptionIterator implements LoginOptionInteractorInterface, LoginOptionDataManagerListener {

    /**
     * Preference store that receives the login token and the remote-notification model.
     */
    private final AppPreferences pref;
    private final LoginOptionDataManagerInterface dataManager;

    /**
     * Set only through setListener; every forwarding callback dereferences it directly.
     */
    private LoginOptionInteactorListener loginOptionInteactorListener;

    @Inject
    public LoginOptionIterator(AppPreferences pref, LoginOptionDataManagerInterface dataManager) {
        this.dataManager = dataManager;
        // Registers this instance as the data manager's listener, so every data manager event
        // comes back through the override methods below.
        dataManager.setListener(this);
        this.pref = pref;
    }

    /**
     * Each of these helpers returns Unit so a method reference to it can be passed where
     * retrieveUpdatedUserInfo expects a Kotlin function.
     */
    private Unit notifyUserDataUpdated(GetUpdatedUserResponse response) {
        loginOptionInteactorListener.onGetUserDataUpdated(response);
        return null;
    }

    private Unit notifyError(String error) {
        this.loginOptionInteactorListener.onError(error);
        return null;
    }

    private Unit notifyUserDataApiError(String error) {
        loginOptionInteactorListener.onGetUserDataApiError(error);
        return null;
    }

    @Override
    public void login(LoginRequestDTO request) {
        dataManager.login(request);
    }

    @Override
    public void goToSendCode(String email, String token) {
        dataManager.goToSendCode(email, token);
    }

    @Override
    public void setListener(LoginOptionInteactorListener listener) {
        loginOptionInteactorListener = listener;
    }

    @Override
    public void insertFavorites(List<Favorite> favorites) {
        dataManager.insertFavorites(favorites);
    }

    @Override
    public void insertUser(User user) {
        dataManager.insertUser(user);
    }

    @Override
    public void resendCodeVerifyAccount(String email) {
        dataManager.resendCodeVerifyAccount(email);
    }

    @Override
    public void getUserDataUpdated() {
        // The three arguments are, in order, the success handler, the general error handler, and
        // the API error handler; each one sends its result to a different listener method.
        dataManager.retrieveUpdatedUserInfo(
                this::notifyUserDataUpdated,
                this::notifyError,
                this::notifyUserDataApiError
        );
    }

    @Override
    public void insertWallet(Wallet wallet) {
        dataManager.insertWallet(wallet);
    }

    @Override
    public void onError(String error) {
        loginOptionInteactorListener.onError(error);
    }

    @Override
    public void onCode(String message) {
        loginOptionInteactorListener.onCode(message);
    }

    @Override
    public void onInvalidCode() {
        loginOptionInteactorListener.onInvalidCode();
    }

    @Override
    public void successCode() {
        loginOptionInteactorListener.successCode();
    }

    @Override
    public void onWarning(String message) {
        loginOptionInteactorListener.onWarning(message);
    }

    @Override
    public void onMap(String message) {
        loginOptionInteactorListener.onMap(message);
    }

    @Override
    public void requireVerifyAccount(LoginRequireVerifyResponseDTO response) {
        loginOptionInteactorListener.requireVerifyAccount(response);
    }

    @Override
    public void requireRegisterFromSocial(LoginRequestDTO registerRequest) {
        loginOptionInteactorListener.requireRegisterFromSocial(registerRequest);
    }

    @Override
    public void requireRegisterFromNotMigrate(LoginRequestDTO registerRequest, LoginResponseDTO response) {
        loginOptionInteactorListener.requireRegisterFromNotMigrate(registerRequest, response);
    }

    @Override
    public void onLogin(LoginResponseDTO response) {
        // The token is stored before the listener is told, so anything the listener does inside
        // onLogin can already read the saved authentication token from preferences.
        TokenData token = response.getToken();
        new Gson();
        // Converts the response's TokenData into the authentication JWT model through the Kotlin
        // mapper before saving it.
        pref.setAuthTokenModel(TokenMapperKt.toAuthenticationJWT(token));
        loginOptionInteactorListener.onLogin(response);
    }

    @Override
    public void successSaveTokenNotification() {
        // Read-modify-write: loads the stored model, sets the flag, and writes the whole model
        // back so its other fields are kept.
        RemoteNotificationModel model = pref.getRemoteNotification();
        model.setSynchronizedWithServer(true);
        pref.setRemoteNotification(model);
    }

    @Override
    public void onGender(List<GenderDTO> genders) {
    }

    @Override
    public void successResendCodeVerifyAccount(String message) {
        loginOptionInteactorListener.successResendCodeVerifyAccount(message);
    }
}
