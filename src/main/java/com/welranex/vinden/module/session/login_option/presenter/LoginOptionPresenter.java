/*
 * The constructor registers the presenter as the interactor's listener, so every request the view
 * starts comes back through one of the callback methods below. A login shows a progress dialog
 * that stays open through onLogin and the follow-up user-data request. It closes only in a
 * terminal callback such as onError, onGetUserDataUpdated or onGetUserDataApiError.
 * pendingVerification is the one piece of mutable state. requireVerifyAccount sets it, and
 * successResendCodeVerifyAccount reads it. Navigation always goes through the router, with the
 * activity taken from the view.
 */
package com.welranex.vinden.module.session.login_option.presenter;

import android.app.Activity;

import com.welranex.vinden.R;
import com.welranex.vinden.common.preferences.AppPreferences;
import com.welranex.vinden.data.model.Favorite;
import com.welranex.vinden.data.model.User;
import com.welranex.vinden.data.model.Wallet;
import com.welranex.vinden.helper.AndroidID;
import com.welranex.vinden.helper.DeviceInfo;
import com.welranex.vinden.helper.FacebookModelImasd;
import com.welranex.vinden.helper.GoogleModelImasd;
import com.welranex.vinden.module.session.login_option.interactor.LoginOptionInteactorListener;
import com.welranex.vinden.module.session.login_option.interactor.LoginOptionInteractorInterface;
import com.welranex.vinden.module.session.login_option.mappers.FavoriteMapperKt;
import com.welranex.vinden.module.session.login_option.mappers.UserMapperKt;
import com.welranex.vinden.module.session.login_option.models.SocialType;
import com.welranex.vinden.module.session.login_option.models.WalletType;
import com.welranex.vinden.module.session.login_option.router.LoginOptionNavigationInterface;
import com.welranex.vinden.module.session.login_option.view.LoginOptionViewInterface;
import com.welranex.vinden.module.session.register.models.RegisterFieldsForSocialModel;
import com.welranex.vinden.module.session.register.models.RegisterForMigrateModel;
import com.welranex.vinden.network.gateway.accounts.dto.request.GrantType;
import com.welranex.vinden.network.gateway.accounts.dto.request.LoginRequestDTO;
import com.welranex.vinden.network.gateway.accounts.dto.response.FavoriteLocation;
import com.welranex.vinden.network.gateway.accounts.dto.response.LoginRequireVerifyResponseDTO;
import com.welranex.vinden.network.gateway.accounts.dto.response.LoginResponseDTO;
import com.welranex.vinden.network.gateway.accounts.dto.response.TariffUserModelResponse;
import com.welranex.vinden.network.gateway.accounts.dto.response.UserData;
import com.welranex.vinden.network.gateway.userdata.dto.response.GetUpdatedUserResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Drives the login options screen: e-mail and password or social sign-in, the device code, guest
 * entry and the ways out of the screen. A successful sign-in stores the user, favorites, wallet and
 * session preferences, refreshes the user's tariff data and then opens home.
 */
public class LoginOptionPresenter implements LoginOptionPresenterInterface, LoginOptionInteactorListener {

    private final LoginOptionViewInterface view;
    /**
     * All network and database work goes through this object. Its results return through the
     * listener methods of this class.
     */
    private final LoginOptionInteractorInterface iterator;
    private final LoginOptionNavigationInterface router;
    private final AppPreferences pref;
    private final Activity activity;
    /**
     * The account that must be verified; its code is sent again before the code screen opens.
     */
    private LoginRequireVerifyResponseDTO pendingVerification;

    public LoginOptionPresenter(LoginOptionViewInterface view, LoginOptionInteractorInterface iterator,
                                LoginOptionNavigationInterface router, AppPreferences pref) {
        this.view = view;
        this.iterator = iterator;
        this.router = router;
        this.pref = pref;
        // The activity is read from the view once, so the view must already be attached to its
        // Activity when the presenter is built.
        this.activity = view.getActivity();
        // The interactor keeps a reference to this presenter from here on, so its callbacks can
        // arrive only after construction.
        this.iterator.setListener(this);
    }

    @Override
    public void login(String user, String password) {
        view.showProgressDialog(activity.getString(R.string.pg_login), activity.getString(R.string.please_wait));
        // Password grant with no social id and no network. Names are sent as empty strings.
        iterator.login(newRequest(user, password, GrantType.PASSWORD, null, null, "", ""));
    }

    /**
     * When facebookModel is non-null it supplies the account and googleModel is ignored; otherwise
     * googleModel supplies it.
     */
    @Override
    public void socialMediaLogin(FacebookModelImasd facebookModel, GoogleModelImasd googleModel) {
        view.showProgressDialog(activity.getString(R.string.pg_login), activity.getString(R.string.please_wait));
        LoginRequestDTO request;
        if (facebookModel != null) {
            // The password is null. The Facebook id becomes socialId, and FACEBOOK's display name
            // becomes the network.
            request = newRequest(facebookModel.getEmail(), null, GrantType.SOCIAL_LOGIN, facebookModel.getId(),
                    SocialType.FACEBOOK.getDisplayName(), facebookModel.getFirstName(), facebookModel.getLastName());
        } else {
            request = newRequest(googleModel.getPersonEmail(), null, GrantType.SOCIAL_LOGIN, googleModel.getPersonId(),
                    SocialType.GOOGLE.getDisplayName(), googleModel.getPersonGivenName(), googleModel.getPersonFamilyName());
        }
        iterator.login(request);
    }

    private LoginRequestDTO newRequest(String user, String password, GrantType grantType, String socialId,
                                       String network, String names, String lastName) {
        // The fourth argument is null for every grant type. The notification token, device id and
        // device info are attached to each request. A null first or last name is sent as "", so a
        // Facebook profile without last_name sends an empty last name.
        return new LoginRequestDTO(user, password, grantType.getValue(), null, socialId, network,
                pref.getRemoteNotification().getNotificationToken(), AndroidID.Companion.androidId(activity),
                DeviceInfo.Companion.deviceInfo(), names == null ? "" : names, lastName == null ? "" : lastName);
    }

    @Override
    public void goToHome() {
        router.goToHome(activity);
    }

    @Override
    public void goToSendCode(String email, String token) {
        // This only forwards to the interactor. No progress dialog is shown for it.
        iterator.goToSendCode(email, token);
    }

    @Override
    public void goToMaintenance() {
        router.goToMaintenance(activity);
    }

    @Override
    public void goToLoginByUserAndPass() {
        router.goToLoginByUserPass(activity);
    }

    @Override
    public void goToPasswordRecovery() {
        router.goToPasswordRecovery(activity);
    }

    @Override
    public void goToRegister() {
        router.goToRegister(activity);
    }

    @Override
    public void goToUpdate() {
        router.goToUpdate(activity);
    }

    /**
     * Guest mode stores only this flag; no user, favorites or session flag are written.
     */
    @Override
    public void startUserGuest() {
        pref.setUserGuest(true);
        router.goToHome(activity);
    }

    @Override
    public void onError(String error) {
        // The progress dialog is hidden first, so the error dialog is not left behind it.
        view.hideProgressDialog();
        view.onErrorSimpleDialog(activity.getString(R.string.an_error_occurred), error, null);
    }

    @Override
    public void onWarning(String message) {
        view.hideProgressDialog();
        view.onWarningSimpleDialog(activity.getString(R.string.attention), message, null);
    }

    @Override
    public void onCode(String message) {
        view.hideProgressDialog();
        view.onCode(message);
    }

    @Override
    public void onInvalidCode() {
        // Unlike onCode, this leaves the progress dialog as it is.
        view.onInvalidCode();
    }

    @Override
    public void successCode() {
        view.successCode();
    }

    @Override
    public void onMap(String message) {
        view.hideProgressDialog();
        view.onMap(message);
    }

    @Override
    public void requireVerifyAccount(LoginRequireVerifyResponseDTO response) {
        // The progress dialog stays open while the code is resent. The response is kept so the
        // verify screen can receive it once the resend succeeds.
        pendingVerification = response;
        iterator.resendCodeVerifyAccount(response.getEmail());
    }

    @Override
    public void successResendCodeVerifyAccount(String message) {
        view.hideProgressDialog();
        // Without an earlier requireVerifyAccount nothing opens, although the dialog is still
        // hidden. The field is never cleared, so a later resend reuses the last response.
        if (pendingVerification != null) {
            router.goToVerifyAccount(activity, pendingVerification);
        }
    }

    @Override
    public void requireRegisterFromSocial(LoginRequestDTO request) {
        view.hideProgressDialog();
        // The fields are rebuilt from the request the interactor sends back: the user value,
        // names, last name, network and social id. This lets the register screen start with what
        // the social login already had.
        router.goToRegisterForSocial(activity, new RegisterFieldsForSocialModel(request.getUsername(),
                request.getNames(), request.getLastName(), request.getNetwork(), request.getSocialId()));
    }

    @Override
    public void requireRegisterFromNotMigrate(LoginRequestDTO request, LoginResponseDTO response) {
        view.hideProgressDialog();
        router.goToRegisterForMigrate(activity, new RegisterForMigrateModel(request, response));
    }

    /**
     * The user, favorites, wallet and session preferences are stored first; the tariff data is
     * then fetched and home opens when it answers.
     */
    @Override
    public void onLogin(LoginResponseDTO response) {
        UserData userData = response.getUserData();
        // The topic is saved with the user id before anything is stored locally.
        view.saveTopic(userData.getUserId());
        User user = UserMapperKt.toUserModel(userData);
        iterator.insertUser(user);
        List<Favorite> favorites = new ArrayList<>();
        // Each server favorite is mapped to a local Favorite, and the whole list goes to storage
        // in one insert call.
        for (FavoriteLocation favorite : response.getFavorites()) {
            favorites.add(FavoriteMapperKt.toFavoriteModel(favorite));
        }
        iterator.insertFavorites(favorites);
        // The wallet is written here from the login data and again from the refreshed data in
        // onGetUserDataUpdated.
        saveWalletUser(userData);
        // A city id of 0 or less is replaced by 1. For example, 0 becomes 1 and 7 stays 7.
        pref.setCityId(userData.getCityID() <= 0 ? 1 : userData.getCityID());
        pref.setExistSession(true);
        pref.setUserGuest(false);
        // A missing photo is stored as "" rather than null.
        pref.setImgUserProfile(userData.getPhotoUrl() == null ? "" : userData.getPhotoUrl());
        // The progress dialog is still showing. Home opens only from onGetUserDataUpdated or
        // onGetUserDataApiError.
        iterator.getUserDataUpdated();
    }

    @Override
    public void successUpdateTokenNotificationServer() {
    }

    @Override
    public void onGetUserDataUpdated(GetUpdatedUserResponse response) {
        // The rate name, and a tariff made of card type and rate type id, both come from the
        // balance of the refreshed response.
        pref.setNameTypeRate(response.getBalance().getNameTypeRate());
        pref.setTariffUser(new TariffUserModelResponse(response.getBalance().getCardType(),
                response.getBalance().getTypeRateId()));
        pref.setAppConfigurationServer(response.getConfigurations());
        // This second write uses the refreshed user data. When that data has no walletId,
        // saveWalletUser stores nothing.
        saveWalletUser(response.getUserData());
        view.hideProgressDialog();
        router.goToHome(activity);
    }

    /**
     * The session is already stored, so failing to refresh the tariff data still opens home.
     */
    @Override
    public void onGetUserDataApiError(String error) {
        view.hideProgressDialog();
        router.goToHome(activity);
    }

    private void saveWalletUser(UserData userData) {
        // With no walletId, no wallet is stored.
        if (userData.getWalletId() == null) {
            return;
        }
        Wallet wallet = new Wallet();
        // The wallet is tied to the signed-in user's id and always gets the USER wallet type.
        wallet.setUserID(userData.getUserId());
        wallet.setWalletID(userData.getWalletId());
        wallet.setWalletNumber(userData.getWalletNumber());
        wallet.setWalletType(WalletType.USER.getValue());
        iterator.insertWallet(wallet);
    }
}
