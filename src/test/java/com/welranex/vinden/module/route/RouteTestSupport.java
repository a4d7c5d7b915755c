package com.welranex.vinden.module.route;

import com.welranex.vinden.common.DaoSessionClient;
import com.welranex.vinden.common.network.StandInNetwork;
import com.welranex.vinden.data.dao.DaoSession;
import com.welranex.vinden.data.model.Route;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import stubs.server.StandInServer;

/** The stand-in server the route and configuration tests share, and waiting for the app's async answers. */
public final class RouteTestSupport {
    private static StandInServer server;

    private RouteTestSupport() {
    }

    public static synchronized StandInServer server() throws IOException {
        if (server == null) {
            server = StandInServer.start(0);
        }
        return StandInNetwork.pointAppAt(server);
    }

    /** Idles the main looper until the condition holds (answers come from OkHttp threads). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        StandInNetwork.await(condition, 5_000);
    }

    public static DaoSession session() {
        return new DaoSessionClient(RuntimeEnvironment.getApplication()).session();
    }

    /** The database outlives a test in the same sandbox: each route test starts from no routes, stops or points. */
    public static void noRoutes() {
        session().getRouteDao().deleteAll();
        session().getCheckerDao().deleteAll();
        session().getPointDao().deleteAll();
    }

    public static Route storeRoute(int routeId, int number, String name, String routeName, String description) {
        Route route = new Route();
        route.setRouteId(routeId);
        route.setRouteNumber(number);
        route.setName(name);
        route.setRouteName(routeName);
        route.setDescription(description);
        route.setRouteColor("#1565C0");
        route.setSchedule("05:00 - 23:00");
        session().getRouteDao().insert(route);
        return route;
    }
}
