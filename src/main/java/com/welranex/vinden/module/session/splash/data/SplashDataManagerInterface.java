/*
 * Contract for splash persistence. Because it extends the user-data interface, implementers also
 * supply the remote user-info and photo lookups that the interactor invokes.
 */
package com.welranex.vinden.module.session.splash.data;

import com.welranex.vinden.data.model.User;
import com.welranex.vinden.data.model.Version;
import com.welranex.vinden.data.model.Wallet;
import com.welranex.vinden.network.gateway.userdata.IUserDataDataManagerInterface;

public interface SplashDataManagerInterface extends IUserDataDataManagerInterface {

    void clearDataUserGuest();


    void insertUser(User user);

    void insertVersion(Version version);

    void insertWallet(Wallet wallet);

    void updatePhotoProfile(String idUser, String PhotoUser);

}
