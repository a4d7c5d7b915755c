/*
 * Loads every stored route through the greenDAO session, sorted by ascending route number.
 */
package com.welranex.vinden.module.route.city_routes.data;

import com.welranex.vinden.data.dao.DaoSession;
import com.welranex.vinden.data.dao.RouteDao;
import com.welranex.vinden.data.model.Route;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * data manager
 */
public class CityRoutesDataManager implements CityRoutesDataManagerInterface {

    private DaoSession daoSession;

    @Inject
    public CityRoutesDataManager(DaoSession daoSession) {
        this.daoSession = daoSession;
    }

    @Override
    public List<Route> getRouteList() {
        // A fresh builder per call reapplies the ordering each time; list() loads all matching
        // rows at once, and an empty table yields an empty list.
        QueryBuilder<Route> queryBuilder = daoSession.getRouteDao().queryBuilder();
        queryBuilder.orderAsc(RouteDao.Properties.RouteNumber);
        return queryBuilder.list();
    }
}
