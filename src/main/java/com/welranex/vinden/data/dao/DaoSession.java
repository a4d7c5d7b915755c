/*
 * Gives each session its own copy of every DAO configuration, so the identity scope (the cache of
 * loaded entities by key) belongs to this session alone. The constructor clones the configs,
 * builds one DAO per entity over its clone and this session, and registers each DAO under its
 * entity class so the base session's generic calls can find it. clear() empties every cache, and
 * the getters return the same DAO objects for the whole life of the session.
 */
package com.welranex.vinden.data.dao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import com.welranex.vinden.data.model.User;
import com.welranex.vinden.data.model.Route;
import com.welranex.vinden.data.model.Point;
import com.welranex.vinden.data.model.Checker;
import com.welranex.vinden.data.model.Favorite;
import com.welranex.vinden.data.model.Version;
import com.welranex.vinden.data.model.Wallet;

/**
 * {@inheritDoc}
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig userDaoConfig;
    private final DaoConfig routeDaoConfig;
    private final DaoConfig pointDaoConfig;
    private final DaoConfig checkerDaoConfig;
    private final DaoConfig favoriteDaoConfig;
    private final DaoConfig versionDaoConfig;
    private final DaoConfig walletDaoConfig;

    private final UserDao userDao;
    private final RouteDao routeDao;
    private final PointDao pointDao;
    private final CheckerDao checkerDao;
    private final FavoriteDao favoriteDao;
    private final VersionDao versionDao;
    private final WalletDao walletDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps the master's config untouched. get returns null for an unregistered DAO
        // class, and clone then throws NullPointerException.
        userDaoConfig = daoConfigMap.get(UserDao.class).clone();
        // type decides which cache kind, if any, the DAO uses; the same type applies to all seven
        // configs.
        userDaoConfig.initIdentityScope(type);

        routeDaoConfig = daoConfigMap.get(RouteDao.class).clone();
        routeDaoConfig.initIdentityScope(type);

        pointDaoConfig = daoConfigMap.get(PointDao.class).clone();
        pointDaoConfig.initIdentityScope(type);

        checkerDaoConfig = daoConfigMap.get(CheckerDao.class).clone();
        checkerDaoConfig.initIdentityScope(type);

        favoriteDaoConfig = daoConfigMap.get(FavoriteDao.class).clone();
        favoriteDaoConfig.initIdentityScope(type);

        versionDaoConfig = daoConfigMap.get(VersionDao.class).clone();
        versionDaoConfig.initIdentityScope(type);

        walletDaoConfig = daoConfigMap.get(WalletDao.class).clone();
        walletDaoConfig.initIdentityScope(type);

        // The DAOs are created only after all the configs exist, each with the session's own
        // clone.
        userDao = new UserDao(userDaoConfig, this);
        routeDao = new RouteDao(routeDaoConfig, this);
        pointDao = new PointDao(pointDaoConfig, this);
        checkerDao = new CheckerDao(checkerDaoConfig, this);
        favoriteDao = new FavoriteDao(favoriteDaoConfig, this);
        versionDao = new VersionDao(versionDaoConfig, this);
        walletDao = new WalletDao(walletDaoConfig, this);

        // Maps each entity class to its DAO, so session-level calls that take an entity reach the
        // matching table.
        registerDao(User.class, userDao);
        registerDao(Route.class, routeDao);
        registerDao(Point.class, pointDao);
        registerDao(Checker.class, checkerDao);
        registerDao(Favorite.class, favoriteDao);
        registerDao(Version.class, versionDao);
        registerDao(Wallet.class, walletDao);
    }

    /**
     * Only cached objects are dropped; no rows are deleted, and later loads read fresh from the
     * database.
     */
    public void clear() {
        userDaoConfig.clearIdentityScope();
        routeDaoConfig.clearIdentityScope();
        pointDaoConfig.clearIdentityScope();
        checkerDaoConfig.clearIdentityScope();
        favoriteDaoConfig.clearIdentityScope();
        versionDaoConfig.clearIdentityScope();
        walletDaoConfig.clearIdentityScope();
    }

    /**
     * The same instance is returned for as long as the session lives.
     */
    public UserDao getUserDao() {
        return userDao;
    }

    public RouteDao getRouteDao() {
        return routeDao;
    }

    public PointDao getPointDao() {
        return pointDao;
    }

    public CheckerDao getCheckerDao() {
        return checkerDao;
    }

    public FavoriteDao getFavoriteDao() {
        return favoriteDao;
    }

    public VersionDao getVersionDao() {
        return versionDao;
    }

    public WalletDao getWalletDao() {
        return walletDao;
    }
}
