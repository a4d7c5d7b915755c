/*
 * Gives the smart credential screen access to the locally stored User rows through a lazily
 * created singleton and a static DaoSession. getInstance fetches the session from the application
 * again on every call, so the instance methods use whichever session was fetched last. Call
 * getInstance before using them. Both methods treat the last row of the user table as the current
 * user.
 */
package com.welranex.vinden.module.configuration.logic.dataManager;

import com.welranex.vinden.application.VindenApp;
import com.welranex.vinden.data.dao.DaoSession;
import com.welranex.vinden.data.model.User;

import java.util.Date;
import java.util.List;

public class SmartCredentialDataManager {
    private static SmartCredentialDataManager dataManager;
    /**
     * Entity service
     */
    private static DaoSession daoSession;

    /**
     * Instance of smart credential data manager
     * @return smart credential data manager singleton
     */
    public static SmartCredentialDataManager getInstance(){
        if(dataManager==null) dataManager = new SmartCredentialDataManager();
        daoSession = VindenApp.getDaoSessionApp();
        return dataManager;
    }

    /**
     * Method to return the user logged
     * @return
     */
    public User getUser(){
        List<User> users = daoSession.getUserDao().queryBuilder().list();
        // With no rows this returns null; otherwise it returns the last row, so three rows give
        // index 2.
        if(users!=null&&users.size()>0) return users.get(users.size()-1);
        return null;
    }

    public void updateFolio(String folio){
        List<User> users = daoSession.getUserDao().queryBuilder().list();
        // There is no empty check here: with no stored user, get(-1) throws
        // IndexOutOfBoundsException.
        User user = users.get(users.size()-1);
        user.setSmartCredentialFolio(folio);
        // The date is stored as the text of Date.toString at the moment of the call.
        user.setSmartCredentialDate(new Date().toString());
        // Writes the changed row back under its existing key.
        daoSession.getUserDao().insertOrReplace(user);
    }
}
