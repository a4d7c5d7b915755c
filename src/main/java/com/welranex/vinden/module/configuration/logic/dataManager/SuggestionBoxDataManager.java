package com.welranex.vinden.module.configuration.logic.dataManager;

import com.welranex.vinden.application.VindenApp;
import com.welranex.vinden.data.dao.DaoSession;
import com.welranex.vinden.data.model.Route;
import com.welranex.vinden.data.model.User;

import java.util.List;

/**
 * Singleton. The static DaoSession is read again on every getInstance call.
 */
public class SuggestionBoxDataManager {
    private static SuggestionBoxDataManager dataManager;
    /**
     * Entity service
     */
    private static DaoSession daoSession;

    /**
     * Instance of suggestion box data manager
     * @return suggestion box data manager singleton
     */
    public static SuggestionBoxDataManager getInstance(){
        if(dataManager==null) dataManager = new SuggestionBoxDataManager();
        daoSession = VindenApp.getDaoSessionApp();
        return dataManager;
    }

    /**
     * Method to return the user logged
     * @return
     */
    public User getUser(){
        // unique() expects at most one stored user and returns null when there is none.
        // SmartCredentialDataManager instead takes the last row.
        return daoSession.getUserDao().queryBuilder().unique();
    }

    /**
     * Method to get list of route
     * @return  List of route
     */
    public List<Route> getRouteList() {
        return daoSession.getRouteDao().loadAll();
    }
}
