/*
 * Keeps the smart credential folio in AppPreferences and tells a single listener when registration
 * succeeds. registerCredential and updateFolio both write the folio through SaveOrUpdate, and
 * getFolio reads the same preference back. The current user comes from the inherited
 * getCurrentUser.
 */
package com.welranex.vinden.module.configuration.smart_credential.data;

import android.content.Context;

import com.welranex.vinden.common.BaseDataManager;
import com.welranex.vinden.common.preferences.AppPreferences;
import com.welranex.vinden.data.dao.DaoSession;
import com.welranex.vinden.data.model.User;
import com.welranex.vinden.network.gateway.credential.ISmartCredentialGateway;

import javax.inject.Inject;

public class SmartCredentialDataManager extends BaseDataManager  implements SmartCredentialDataManagerInterface {

    private DaoSession daoSession;
    private ISmartCredentialGateway gateway;
    private Context context;
    AppPreferences appPreferences;
    /**
     * Holds one callback target, which each setListener call replaces. registerCredential
     * dereferences it, so it must be set first.
     */
    private SmartCredentialDataManagerListener listener;


    @Inject
    public SmartCredentialDataManager(DaoSession daoSession, ISmartCredentialGateway gateway, Context context, AppPreferences appPreferences) {
        super(daoSession, context);
        this.daoSession = daoSession;
        this.gateway = gateway;
        this.context = context;
        this.appPreferences = appPreferences;
    }

    /**
     * Overwrites any earlier folio, because the preference holds only one value.
     */
    public void SaveOrUpdate(String folio){
        appPreferences.setCard(folio);
    }

    @Override
    public String getFolio(){
        return appPreferences.getCard();
    }

    @Override
    public User getUser() {
        return getCurrentUser();
    }

    @Override
    public void registerCredential(String folio, String key) {
        SaveOrUpdate(folio);
        // Runs synchronously right after the write, so the listener hears of success before
        // registerCredential returns.
        listener.onRegisterCredentialSuccess();
    }

    @Override
    public void setListener(SmartCredentialDataManagerListener listener) {
        this.listener = listener;
    }

    @Override
    public void updateFolio(String folio) {
        SaveOrUpdate(folio);
        User user = getUser();
        // Reads the current user and stores it again through the inherited
        // insertOrReplaceCurrentUser, after the folio is saved.
        insertOrReplaceCurrentUser(user);
    }

}
