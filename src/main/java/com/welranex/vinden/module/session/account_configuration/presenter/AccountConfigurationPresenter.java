/*
 * Mediates the account configuration screen: the view calls it to edit the profile, load genders,
 * refresh user data or navigate, and it passes the work to the interactor or the navigation
 * object. The constructor registers the presenter as the interactor's listener, so results come
 * back through onUpdate, onGender, onGetUserDataUpdated, onGetUserDataUpdatedIgnore, onError and
 * onWarning. Each of the three server requests opens a progress dialog first, and every one of
 * those callbacks closes it. A refresh writes tariff, rate name, server configuration and edit
 * flag to preferences, then stores the mapped user, wallet, session flag and city before telling
 * the view.
 */
package com.welranex.vinden.module.session.account_configuration.presenter;

import android.app.Activity;

import com.welranex.vinden.R;
import com.welranex.vinden.application.VindenApp;
import com.welranex.vinden.common.preferences.AppPreferences;
import com.welranex.vinden.data.model.User;
import com.welranex.vinden.data.model.Wallet;
import com.welranex.vinden.module.session.account_configuration.interactor.AccountConfigurationInteractorInterface;
import com.welranex.vinden.module.session.account_configuration.interactor.AccountConfigurationIteratorListener;
import com.welranex.vinden.module.session.account_configuration.router.AccountConfigurationNavigationInterface;
import com.welranex.vinden.module.session.account_configuration.view.AccountConfigurationViewInterface;
import com.welranex.vinden.module.session.login_option.mappers.UserMapperKt;
import com.welranex.vinden.module.session.login_option.models.WalletType;
import com.welranex.vinden.module.session.swap.RegisterViewModel;
import com.welranex.vinden.network.gateway.accounts.dto.request.UpdateRequestDTO;
import com.welranex.vinden.network.gateway.accounts.dto.response.GenderDTO;
import com.welranex.vinden.network.gateway.accounts.dto.response.TariffUserModelResponse;
import com.welranex.vinden.network.gateway.accounts.dto.response.UpdateDataDTO;
import com.welranex.vinden.network.gateway.accounts.dto.response.UserData;
import com.welranex.vinden.network.gateway.balances.response.BalanceResponseDTO;
import com.welranex.vinden.network.gateway.userdata.dto.response.GetUpdatedUserResponse;
import com.facebook.login.LoginManager;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class AccountConfigurationPresenter implements AccountConfigurationPresenterInterface, AccountConfigurationIteratorListener {

    private final AccountConfigurationViewInterface view;

    private final AccountConfigurationInteractorInterface iterator;

    private final AccountConfigurationNavigationInterface navigation;

    private final Activity activity;

    /**
     * Preferences that receive the tariff, rate name, server configuration, edit flag, session
     * flag and city when a refresh succeeds.
     */
    private AppPreferences pref;

    //Constructor
    @Inject
    public AccountConfigurationPresenter(AccountConfigurationViewInterface view,
                                         AccountConfigurationInteractorInterface iterator,
                                         AccountConfigurationNavigationInterface navigation,
                                         AppPreferences pref) {
        this.view = view;
        this.iterator = iterator;
        this.navigation = navigation;
        // The activity is read once from the view and used for string lookups in the request
        // methods and the success alert.
        this.activity = view.getActivity();
        this.pref = pref;
        // Registers this presenter to receive the interactor's results; the callbacks below are
        // the only place the progress dialogs opened by requests are closed.
        this.iterator.setListener(this);
    }

    @Override
    public void goToChangePassword(){ navigation.presentChangePassword(); }

    @Override
    public void goToDeleteAccount() {
        navigation.presentDeleteAccount();
    }

    @Override
    public void updateUser(RegisterViewModel updateViewModel) {
        // The stored user supplies the id sent with the request, while every other field comes
        // from the form's view model.
        User us = getUser();
        view.showProgressDialog(activity.getString(R.string.update_information), activity.getString(R.string.please_wait));
        UpdateRequestDTO request = new UpdateRequestDTO(us.getUserId(), updateViewModel.getName(),
                updateViewModel.getFirstSurname(), updateViewModel.getSecondSurname(),
                updateViewModel.getEmail(), updateViewModel.getBirthDay(), updateViewModel.getCurp(),
                updateViewModel.getGender(), updateViewModel.getImgProfileBase64(), true);
        iterator.updateUser(request);
    }

    /**
     * Only the two source codes navigate; any other value leaves this screen where it is.
     */
    @Override
    public void goToPreviusScreen(int source) {
        // 303: opened from home, 900: opened from configuration
        if (source == 303) {
            navigation.goToHome();
        } else if (source == 900){
            navigation.goToConfiguration();
        }
    }

    @Override
    public User getUser() {
        return iterator.getUser();
    }

    @Override
    public void getUserDataInfoUpdated(){
        view.showProgressDialog(activity.getString(R.string.logout_dialog_title),
                activity.getString(R.string.please_wait));
        iterator.getUserDataInfoUpdated();
    }

    @Override
    public void onGetUserDataUpdatedIgnore() {
        view.hideProgressDialog();
    }

    /**
     * Preferences are written and the user is persisted before view.onGetUserDataUpdated, so the
     * refreshed values are already stored when the view is notified.
     */
    @Override
    public void onGetUserDataUpdated(GetUpdatedUserResponse response) {
        view.hideProgressDialog();
        int cardType = response.getBalance().getCardType();
        String typeRateId = response.getBalance().getTypeRateId();
        String nameTypeRate = response.getBalance().getNameTypeRate();
        boolean editUser = response.getUserData().getEdit();
        TariffUserModelResponse data = new TariffUserModelResponse(cardType, typeRateId);
        pref.setTariffUser(data);
        pref.setNameTypeRate(nameTypeRate);
        pref.setAppConfigurationServer(response.getConfigurations());
        pref.setEditUser(editUser);
        saveUserData(response);
        view.onGetUserDataUpdated();
    }

    @Override
    public void getGender() {
        view.showProgressDialog(activity.getString(R.string.logout_dialog_title),
                activity.getString(R.string.please_wait));
        iterator.getGender();
    }

    @Override
    public void onUpdate(UpdateDataDTO updateDataDTO) {
        // The view receives the updated data before the loader closes and the success alert is
        // shown.
        view.onUpdate(updateDataDTO);
        view.hideProgressDialog();
        view.showDialogAlert(activity.getString(R.string.success), activity.getString(R.string.update_info_success));
    }

    @Override
    public void onError(String message) {
        // A failed update, gender fetch or refresh only closes the loader; the session is kept.
        view.hideProgressDialog();
        view.onErrorSimpleDialog(view.getActivity().getString(R.string.attention), message, null);
    }

    @Override
    public void onWarning(String message) {
        view.hideProgressDialog();
        view.onWarningSimpleDialog(view.getActivity().getString(R.string.attention), message, null);
    }

    @Override
    public void onGender(List<GenderDTO> data) {
        view.hideProgressDialog();
        view.onGender(data);
    }

    private void clearSessionAndHideLoader() {
        view.hideProgressDialog();
        LoginManager.getInstance().logOut();
        VindenApp.closeGoogleSession();
    }

    /**
     * Persists a refreshed user in a fixed order: the mapped User through the interactor, then the
     * wallet, then the session flag and city, then the tariff from the balance.
     */
    private void processOnLoginSuccess(UserData user, BalanceResponseDTO balance, User u) {
        iterator.insertUser(u);
        Objects.requireNonNull(user);
        saveWalletUser(user);
        updateSessionData(user, u);
        saveTariffData(balance);
    }

    private void saveWalletUser(UserData user) {
        String walletId = user.getWalletId();
        String walletNumber = user.getWalletNumber();

        // Without a wallet id no wallet is written; a null wallet number alone does not stop the
        // insert.
        if (walletId == null) return;

        Wallet wallet = new Wallet();
        wallet.setUserID(user.getUserId());
        wallet.setWalletID(walletId);
        wallet.setWalletNumber(walletNumber);
        wallet.setWalletType(WalletType.USER.getValue());

        iterator.insertWallet(wallet);
    }

    private void updateSessionData(UserData user, User u) {
        pref.setExistSession(true);
        pref.setCityId(parseCityUser(user));
    }

    /**
     * Non-positive city ids fall back to 1: a city id of 0 or -2 gives 1, while 12 stays 12.
     */
    private int parseCityUser(UserData user) {
        try {
            return user.getCityID() <= 0 ? 1 : user.getCityID();
        } catch (Exception ex) {
            return  user.getCityID();
        }
    }

    /**
     * Rewrites the tariff preference from the balance's card type and rate id; on the refresh path
     * these match the values onGetUserDataUpdated already wrote from the same balance.
     */
    private void saveTariffData(BalanceResponseDTO userData) {
        int cardType = userData.getCardType();
        String typeRateId = userData.getTypeRateId();
        TariffUserModelResponse data = new TariffUserModelResponse(cardType, typeRateId);
        pref.setTariffUser(data);
    }

    /**
     * Maps the server's user data to the local User model and passes both, with the balance, to
     * processOnLoginSuccess.
     */
    private void saveUserData(GetUpdatedUserResponse response) {
        UserData userData = response.getUserData();
        Objects.requireNonNull(userData);

        User user = UserMapperKt.toUserModel(userData);
        processOnLoginSuccess(userData, response.getBalance(), user);


    }


}
