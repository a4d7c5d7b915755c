/*
 * Persists splash-screen data for the interactor. It clears the session through SessionManager and
 * passes user, wallet and photo writes to base-class helpers. It writes the version row directly
 * through the DAO session. The user-data gateway is only stored and handed back to callers.
 */
package com.welranex.vinden.module.session.splash.data;

import android.content.Context;
import android.util.Log;

import com.welranex.vinden.common.BaseDataManager;
import com.welranex.vinden.data.dao.DaoSession;
import com.welranex.vinden.data.model.User;
import com.welranex.vinden.data.model.Version;
import com.welranex.vinden.data.model.Wallet;
import com.welranex.vinden.helper.SessionManager;
import com.welranex.vinden.network.gateway.userdata.IUserDataGateway;

import javax.inject.Inject;

public class SplashDataManager extends BaseDataManager implements SplashDataManagerInterface {

    private final SessionManager sessionManager;
    private final DaoSession daoSession;
    private final IUserDataGateway userDataGateway;
    private final Context context;

    @Inject
    public SplashDataManager(SessionManager sessionManager
            , DaoSession daoSession
            , IUserDataGateway userDataGateway
            , Context context) {
        // The base class receives the same DAO session and context, which its insert helpers rely
        // on.
        super(daoSession, context);
        this.sessionManager = sessionManager;
        this.daoSession = daoSession;
        this.userDataGateway = userDataGateway;
        this.context = context;
    }

    @Override
    public void clearDataUserGuest() {
        sessionManager.clearSession();
    }

    @Override
    public IUserDataGateway getIUserDataGateway() {
        return userDataGateway;
    }

    @Override
    public void insertUser(User user) {
        insertOrReplaceCurrentUser(user);
    }

    @Override
    public void insertVersion( Version version) {
        try{
            // Deleting all rows before inserting keeps at most one version row. An exception from
            // either step is logged and swallowed, so callers cannot tell whether the write
            // happened.
            daoSession.getVersionDao().deleteAll();
            daoSession.getVersionDao().insert(version);
        }   catch ( Exception e){
            Log.e("aviso", "No se pudo acceder a la tabla VERSION", e);
        }

    }

    @Override
    public void insertWallet(Wallet wallet) {
        insertOrReplaceCurrentWallet(wallet);
    }

    @Override
    public void updatePhotoProfile(String idUser, String PhotoUser) {
        insertOrupdatePhotoProfile(idUser, PhotoUser);
    }
}
