/*
 * Checks that the route download service, run under Robolectric, pulls a route from a local server
 * into the app database and then sends a local broadcast. Each test starts a fresh server and
 * points the base-URL system property at it, and the teardown stops the server and clears the
 * property again. The test gives server and database the same route id 7, listens for the
 * completed-search action, creates the service, waits for that broadcast and destroys the service.
 * Only then does it assert the stored points, stops, download flag and preference values.
 */
package com.welranex.vinden.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import org.robolectric.RuntimeEnvironment;

import com.welranex.vinden.common.network.StandInNetwork;
import com.welranex.vinden.application.VindenApp;
import com.welranex.vinden.common.network.AppConfigurations;
import com.welranex.vinden.data.dao.DaoSession;
import com.welranex.vinden.data.dao.PointDao;
import com.welranex.vinden.data.model.Checker;
import com.welranex.vinden.data.model.Route;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import java.util.ArrayList;
import java.util.List;

import stubs.server.RouteEndpoints;
import stubs.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class RoutesDownloadServiceTest {
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start(0);
        // Sets the property named by AppConfigurations.BASE_URL_PROPERTY to this server's address;
        // stopServer clears it so the address does not outlast the test.
        System.setProperty(AppConfigurations.BASE_URL_PROPERTY, server.url());
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty(AppConfigurations.BASE_URL_PROPERTY);
    }

    @Test
    public void downloadsEveryPendingRouteIntoTheDatabaseThenBroadcastsTheEnd() throws Exception {
        List<double[]> line = List.of(new double[]{20.97, -89.62}, new double[]{20.98, -89.61}, new double[]{20.99, -89.60});
        // Serves route 7 with the three line points above and two stops, which is where the later
        // counts of three points and two checkers come from.
        server.part(RouteEndpoints.class).putRoute(7, "Centro", line, List.of(
                new RouteEndpoints.Stop("s1", "Plaza", 20.97, -89.62, 0, false),
                new RouteEndpoints.Stop("s2", "Mercado", 20.99, -89.60, 1, true)));
        DaoSession db = VindenApp.getDaoSessionApp();
        Route route = new Route();
        route.setRouteId(7);
        route.setName("Centro");
        // Inserts the same route id locally without setting the download flag, so the later
        // getIsDownload check shows that the service set it.
        db.getRouteDao().insert(route);

        Context context = RuntimeEnvironment.getApplication();
        List<String> received = new ArrayList<>();
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                received.add(intent.getAction());
            }
        };
        // The filter admits only the completed-search action, so received holds nothing but those
        // broadcasts.
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver,
                new IntentFilter(BroadcastRoutesServiceType.SERVICE_COMPLETED_SEARCH.getAction()));

        ServiceController<RoutesDownloadService> controller = Robolectric.buildService(RoutesDownloadService.class);
        // The instance is taken before create() so the test can reach its pref field afterwards.
        RoutesDownloadService service = controller.get();
        controller.create();
        service.pref.setReceiverRoutesServices(BroadcastRoutesServiceType.SERVICE_COMPLETED_SEARCH);

        // Waits until the receiver has recorded a broadcast, with 15_000 as the limit given to
        // await; every assertion below runs only after this and after destroy().
        StandInNetwork.await(() -> !received.isEmpty(), 15_000);
        controller.destroy();

        // The list must hold exactly one action, so a second completed-search broadcast before
        // this point fails the test.
        assertEquals(List.of(BroadcastRoutesServiceType.SERVICE_COMPLETED_SEARCH.getAction()), received);
        assertEquals(3, service.pref.getStatusDownloadRoutes());
        assertEquals(3, db.getPointDao().queryBuilder().where(PointDao.Properties.RouteId.eq(7)).count());
        List<Checker> stops = db.getCheckerDao().loadAll();
        assertEquals(2, stops.size());
        assertEquals("Plaza", stops.get(0).getName());
        // Reloads the row from the database, because the in-memory route was inserted before the
        // service ran and still holds the old flag.
        db.getRouteDao().refresh(route);
        assertTrue(route.getIsDownload());
        assertEquals(100, service.pref.getDownloadRoutesPercentage());
    }
}
