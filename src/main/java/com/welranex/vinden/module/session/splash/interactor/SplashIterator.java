/*
 * Interactor between the splash presenter and its data managers. Most methods forward directly,
 * while the user-info and photo lookups turn data-manager callbacks into listener calls. The
 * listener is shared state set by setListener and read inside every callback, so it must be set
 * before those lookups run.
 */
package com.welranex.vinden.module.session.splash.interactor;

import com.welranex.vinden.data.model.User;
import com.welranex.vinden.data.model.Version;
import com.welranex.vinden.data.model.Wallet;
import com.welranex.vinden.module.home.favorite_list.data.FavoriteListDataManagerInterface;
import com.welranex.vinden.module.session.splash.data.SplashDataManagerInterface;
import com.welranex.vinden.network.gateway.userdata.dto.response.GetUpdatedUserResponse;

import javax.inject.Inject;

import kotlin.Unit;

public class SplashIterator implements SplashInteractorInterface {

    private SplashDataManagerInterface dataManager;
    private FavoriteListDataManagerInterface dataManagerFavorite;
    /**
     * Null until setListener is called; the callbacks and notifyPhotoReceived dereference it
     * without a check.
     */
    private SplashInteractorListener listener;


    @Inject
    public SplashIterator(SplashDataManagerInterface dataManager,
                          FavoriteListDataManagerInterface dataManagerFavorite) {
        this.dataManager = dataManager;
        this.dataManagerFavorite = dataManagerFavorite;
    }


    @Override
    public void clearDataUserGuest() {
        dataManager.clearDataUserGuest();
    }

    @Override
    public void getUserDataInfoUpdated() {
        // The first callback carries the response. Both failure-style callbacks collapse into
        // onGetUserDataUpdatedIgnore. Each lambda returns null only to satisfy the callback's
        // return type.
        dataManager.retrieveUpdatedUserInfo((GetUpdatedUserResponse response) -> {
            listener.onGetUserDataUpdated(response);
            return null;

        }, (String e) -> {
            listener.onGetUserDataUpdatedIgnore();
            return null;
        },
        (String e) -> {
            listener.onGetUserDataUpdatedIgnore();
            return null;     });
    }


    @Override
    public void insertOrUpdatePhotoProfile(String idUser, String PhotoUser) {
        dataManager.updatePhotoProfile(idUser, PhotoUser);
    }

    @Override
    public void insertUser(User user) {
        dataManager.insertUser(user);
    }

    public void insertVersion( Version version) {
        dataManager.insertVersion(version);
    }

    public void insertWallet(Wallet wallet) {
        dataManager.insertWallet(wallet);
    }

    public void listFavorite(){
        dataManagerFavorite.getFavorites();
    }

    /** Hands a found profile photo to the listener (the photo lookup's success callback). */
    public static Unit notifyPhotoReceived(SplashIterator iterator, String idUser, String photoPerfil) {
        // Needs a non-null listener on the given iterator; returning Unit.INSTANCE lets it serve
        // where a Kotlin function is expected.
        iterator.listener.onGetPhoto(idUser, photoPerfil);
        return Unit.INSTANCE;
    }

    @Override
    public void setListener(SplashInteractorListener listener) {
        this.listener = listener;
    }

    @Override
    public void updatePhotoProfile(String idUser) {

        // Only a found photo reaches the listener. The error and empty-photo callbacks return
        // without notifying, so the presenter hears nothing in those cases.
        dataManager.photoPerfil( (String photoPerfil) -> {
            listener.onGetPhoto(idUser, photoPerfil);
            return null;
        }, (String error)  -> {
            return null;
        }, (String     empytPhoto) ->{
            return null;
        });
    }
}
