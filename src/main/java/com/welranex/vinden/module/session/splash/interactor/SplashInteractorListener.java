/*
 * Callbacks the interactor fires toward the presenter: updated user data, a skipped update, or a
 * fetched profile photo.
 */
package com.welranex.vinden.module.session.splash.interactor;

import com.welranex.vinden.network.gateway.userdata.dto.response.GetUpdatedUserResponse;

public interface SplashInteractorListener {
    void onGetUserDataUpdated(GetUpdatedUserResponse getUpdatedUserResponse);


    void onGetUserDataUpdatedIgnore();

    void onGetPhoto(String idUser, String PhotoUser);

}
