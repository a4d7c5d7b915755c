/*
 * Drives the splash screen. It asks the interactor for refreshed user data. On success it writes
 * tariff, configuration, topic and session values to preferences, persists the user and wallet,
 * then moves the view to home. Skipped updates go straight to home. Photo results are turned into
 * a stored path or URL in both the database and preferences, and every navigation method passes
 * the view's activity to the router.
 */
package com.welranex.vinden.module.session.splash.presenter;

import com.welranex.vinden.common.preferences.AppPreferences;
import com.welranex.vinden.data.model.User;
import com.welranex.vinden.data.model.Version;
import com.welranex.vinden.data.model.Wallet;
import com.welranex.vinden.helper.TopicFirebase;
import com.welranex.vinden.helper.extensions.ImageExtensionsKt;
import com.welranex.vinden.module.session.login_option.mappers.UserMapperKt;
import com.welranex.vinden.module.session.login_option.models.WalletType;
import com.welranex.vinden.module.session.splash.interactor.SplashInteractorInterface;
import com.welranex.vinden.module.session.splash.interactor.SplashInteractorListener;
import com.welranex.vinden.module.session.splash.router.SplashNavigationInterface;
import com.welranex.vinden.module.session.splash.view.SplashViewInterface;
import com.welranex.vinden.network.gateway.accounts.dto.response.TariffUserModelResponse;
import com.welranex.vinden.network.gateway.accounts.dto.response.UserData;
import com.welranex.vinden.network.gateway.balances.response.BalanceResponseDTO;
import com.welranex.vinden.network.gateway.userdata.dto.response.GetUpdatedUserResponse;

import java.util.Objects;

import javax.inject.Inject;

public class SplashPresenter implements SplashPresenterInterface,
        SplashInteractorListener {
    private SplashViewInterface view;
    private SplashInteractorInterface iterator;
    private SplashNavigationInterface navigation;
    private AppPreferences pref;


    @Inject
    public SplashPresenter(SplashViewInterface view, SplashInteractorInterface iterator,
                           SplashNavigationInterface navigation, AppPreferences pref) {
        this.view = view;
        this.iterator = iterator;
        this.navigation = navigation;
        this.pref = pref;
        // Registering in the constructor means interactor callbacks reach this presenter as soon
        // as it exists.
        iterator.setListener(this);
    }

    private int parseCityUser(UserData userData) {
        try {
            // A city id of zero or below falls back to 1: 0 becomes 1, -3 becomes 1, 7 stays 7.
            return userData.getCityID() <= 0 ? 1 : userData.getCityID();
        } catch (Exception e) {
            return userData.getCityID();
        }
    }

    private void processOnLoginSuccess(UserData userData, BalanceResponseDTO dto, User user) {
        // Order matters: the user, wallet, session flags and tariff are all saved before the view
        // navigates home, so the next screen finds them persisted.
        iterator.insertUser(user);
        saveWalletUser(Objects.requireNonNull(userData));
        updateSessionData(userData, user);
        saveTariffData(dto);
        view.goToHomeFromUserUpdated();
    }

    private void saveTariffData(BalanceResponseDTO balanceResponseDTO) {
        // Rebuilds the tariff from the balance's card type and rate id and overwrites the stored
        // one.
        int cardType = balanceResponseDTO.getCardType();
        String typeRateId = balanceResponseDTO.getTypeRateId();
        TariffUserModelResponse tariff = new TariffUserModelResponse(cardType, typeRateId);

        pref.setTariffUser(tariff);
    }

    private void saveUserData( GetUpdatedUserResponse getUpdatedUserResponse) {
        UserData userData = getUpdatedUserResponse.getUserData();
        // A null user data object throws NullPointerException here, before this method writes any
        // user, wallet or preference.
        User user = UserMapperKt.toUserModel(Objects.requireNonNull(userData));
        processOnLoginSuccess(userData, getUpdatedUserResponse.getBalance(), user);
    }

    private void saveWalletUser(UserData userData) {

        String walletId = userData.getWalletId();
        String walletNumber = userData.getWalletNumber();
        // Without a wallet id no wallet row is written; a null wallet number is still stored as
        // is.
        if (walletId == null) {
            return;
        }
        Wallet wallet = new Wallet();
        wallet.setUserID(userData.getUserId());
        wallet.setWalletID(walletId);
        wallet.setWalletNumber(walletNumber);
        wallet.setWalletType(WalletType.USER.getValue());
        iterator.insertWallet(wallet);

    }


    private void updateSessionData(UserData userData, User user) {
        // Marks that a session exists and stores the city id as normalised by parseCityUser.
        pref.setExistSession(true);
        pref.setCityId(parseCityUser(userData));
    }


    @Override
    public void cleanSessionUserGuest() {
        // Cleared only for guest users; signed-in sessions are left untouched.
        if (pref.isUserGuest()) {
            iterator.clearDataUserGuest();
        }
    }

    @Override
    public void getUserDataInfoUpdated() {
        iterator.getUserDataInfoUpdated();
    }

    @Override
    public void goToHome() {
        navigation.goToHome(view.getActivity());
    }

    @Override
    public void goToIntro() {
        navigation.goToIntro(view.getActivity());
    }

    @Override
    public void goToLoginOptions() {
        navigation.goToLoginOption(view.getActivity());
    }

    @Override
    public void goToMaintenance() {
        navigation.goToMaintenance(view.getActivity());
    }

    public void insertVersion( Version version) {
        iterator.insertVersion(version);
    }
    public void listFavorite(){
        iterator.listFavorite();
    }

    public void onGetPhoto(String idUser, String PhotoUser) {
        // A placeholder UserData carrying only the photo value and city id 1 is run through the
        // user mapper. The stored URL is whatever the mapper derives from that photo.
        User user = UserMapperKt.toUserModel(new UserData("", "", "", "", "",
                "", "", "", "", PhotoUser, 1,
                "", "", Boolean.FALSE, false));
        // A null photo still goes through the mapper, and its result is written to both the
        // database and preferences.
        if (PhotoUser == null) {
            iterator.insertOrUpdatePhotoProfile(idUser, user.getPhotoProfileUrl());
            pref.setImgUserProfile(user.getPhotoProfileUrl());
        } else {
            // A value that is not a URL is a Base64 image that gets stored as a local file
            if (!ImageExtensionsKt.isLikelyURL(PhotoUser)) {
                try {
                    String base64Image = PhotoUser;
                    // The same filename is used on every call.
                    String filename = "ca06c966_4777_11ee_be56_0242ac120002_profile.png";
                    user.setPhotoProfileUrl(ImageExtensionsKt.saveBase64ToFileUpload(view.getActivity(), base64Image, filename));
                    iterator.insertOrUpdatePhotoProfile(idUser, user.getPhotoProfileUrl());
                    pref.setImgUserProfile(user.getPhotoProfileUrl());
                } catch (Exception e) {
                    // Any failure decoding or writing the image stores an empty string, so the
                    // database and preferences still agree.
                    user.setPhotoProfileUrl("");
                    iterator.insertOrUpdatePhotoProfile(idUser, user.getPhotoProfileUrl());
                    pref.setImgUserProfile(user.getPhotoProfileUrl());
                }
            } else {
                // URL values are stored as the mapper produced them, without touching files.
                iterator.insertOrUpdatePhotoProfile(idUser, user.getPhotoProfileUrl());
                pref.setImgUserProfile(user.getPhotoProfileUrl());
            }
        }
    }

    @Override
    public void onGetUserDataUpdated(GetUpdatedUserResponse getUpdatedUserResponse) {
        // Balance and user data are dereferenced without null checks, so a response missing either
        // throws here. Preference writes happen first, then topic subscription, then persistence
        // and navigation inside saveUserData.
        int cardTyper = getUpdatedUserResponse.getBalance().getCardType();
        String typerateId = getUpdatedUserResponse.getBalance().getTypeRateId();
        String typerateName = getUpdatedUserResponse.getBalance().getNameTypeRate();
        boolean edit = getUpdatedUserResponse.getUserData().getEdit();
        TariffUserModelResponse tariff = new TariffUserModelResponse(cardTyper, typerateId);
        pref.setTariffUser(tariff);
        pref.setNameTypeRate(typerateName);
        pref.setAppConfigurationServer(getUpdatedUserResponse.getConfigurations());
        pref.setEditUser(edit);
        TopicFirebase.Companion.Subscription(getUpdatedUserResponse.getUserData().getUserId());
        // The user's id is added to the stored topic list and the updated list is saved. That list
        // and the user id are then passed to the unsubscribe helper.
        pref.setListTopic(TopicFirebase.Companion.AddListTopic(getUpdatedUserResponse.getUserData().getUserId(),
                pref.getListTopic()));
        TopicFirebase.Companion.removeOnlyUnSubscriptionListTopic(pref.getListTopic(),
                getUpdatedUserResponse.getUserData().getUserId());
        saveUserData(getUpdatedUserResponse);
    }

    @Override
    public void onGetUserDataUpdatedIgnore() {
        // Navigation happens before the edit flag is reset to false.
        view.goToHomeFromUserUpdated();
        pref.setEditUser(false);
    }

    @Override
    public void updatePhotoProfile(String idUser) {
        iterator.updatePhotoProfile(idUser);
    }

}
