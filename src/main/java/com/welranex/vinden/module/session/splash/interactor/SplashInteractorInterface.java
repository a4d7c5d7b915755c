/*
 * Operations the splash presenter calls on its interactor. getUserDataInfoUpdated and
 * updatePhotoProfile report back through the listener rather than a return value, so setListener
 * must be called before them.
 */
package com.welranex.vinden.module.session.splash.interactor;

import com.welranex.vinden.data.model.User;
import com.welranex.vinden.data.model.Version;
import com.welranex.vinden.data.model.Wallet;

public interface SplashInteractorInterface {


    void clearDataUserGuest();

    void getUserDataInfoUpdated();

    void insertOrUpdatePhotoProfile(String idUser, String   PhotoUser);

    void insertUser(User user);

    void insertVersion( Version version);

    void insertWallet(Wallet wallet);

    void listFavorite();

    void setListener(SplashInteractorListener listener);

    void updatePhotoProfile(String idUser);

}
