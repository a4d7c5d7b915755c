/*
 * Actions the splash view invokes on its presenter: guest cleanup, user refresh, navigation
 * targets, version storage, photo refresh and favorites loading.
 */
package com.welranex.vinden.module.session.splash.presenter;

import com.welranex.vinden.data.model.Version;

public interface SplashPresenterInterface {

    void cleanSessionUserGuest();

    void getUserDataInfoUpdated();

    void goToHome();

    void goToIntro();

    void goToLoginOptions();

    void goToMaintenance();

    void insertVersion( Version version);

    void updatePhotoProfile(String idUser);

    void listFavorite();
}
