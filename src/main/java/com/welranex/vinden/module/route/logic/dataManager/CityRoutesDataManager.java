/*
 * Lists every stored route sorted by route number, ascending. It queries through the DAO session
 * that getInstance takes from the application and keeps in a static field, so the session is unset
 * until getInstance has run.
 */
package com.welranex.vinden.module.route.logic.dataManager;

import com.welranex.vinden.application.VindenApp;
import com.welranex.vinden.data.dao.DaoSession;
import com.welranex.vinden.data.dao.RouteDao;
import com.welranex.vinden.data.model.Route;

import java.util.List;

public class CityRoutesDataManager {

    private static DaoSession daoSession;

    private static CityRoutesDataManager dataManager = null;

    public static CityRoutesDataManager getInstance() {
        if (dataManager == null) {
            dataManager = new CityRoutesDataManager();
        }

        daoSession = VindenApp.getDaoSessionApp();

        return dataManager;
    }

    public List<Route> getRouteList(){

        return daoSession.getRouteDao().queryBuilder().orderAsc(RouteDao.Properties.RouteNumber).list();
    }
}
