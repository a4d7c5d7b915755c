/*
 * Tests the home screen against the local server: the route catalogue download, nearby, night and
 * searched routes, live buses on a chosen route, drawer navigation, the no-wifi path, a failed bus
 * list and the banner. Each test installs the maps renderer, signs in with an about screen's
 * preferences, and open() gives the home a map and a location fix at GRAN_PLAZA; the map is kept
 * in a field so its pins can be counted. Tests set server flags such as catalogueServed,
 * unitsServed and bannerUrl before opening. After each test the hub is disconnected, the server
 * stopped, and the route, point, checker and version tables emptied.
 */
package com.welranex.vinden.module.home.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.navigation.NavigationView;
import com.welranex.vinden.R;
import com.welranex.vinden.common.preferences.AppPreferences;
import com.welranex.vinden.data.model.Route;
import com.welranex.vinden.data.model.User;
import com.welranex.vinden.data.model.Version;
import com.welranex.vinden.module.home.HomeSession;
import com.welranex.vinden.module.home.about.view.AboutActivity;
import com.welranex.vinden.module.home.home.view.HomeActivity;
import com.welranex.vinden.module.session.SessionScreens;
import com.welranex.vinden.module.session.login_option.view.LoginOptionActivity;
import com.welranex.vinden.service.RoutesDownloadService;
import com.welranex.vinden.common.DaoSessionClient;
import com.welranex.vinden.data.dao.DaoSession;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import com.welranex.vinden.helper.ConnectToServerRSginal;

import stubs.maps.GoogleMapStandIn;
import stubs.maps.MapsRendererStandIn;
import stubs.server.HomeEndpoints;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    private static final LatLng GRAN_PLAZA = new LatLng(21.0212, -89.6235);
    private HomeSession session;
    private AppPreferences pref;

    @Before
    public void signIn() throws Exception {
        // Installed before any screen is built, so every map the tests create uses it.
        MapsRendererStandIn.install();
        // An about screen makes no network client, so the app reads the server's address only
        // after signIn has set it.
        pref = Robolectric.buildActivity(AboutActivity.class).create().get().pref;
        session = HomeSession.start(pref);
    }

    @After
    public void stop() {
        // The hub is a singleton that outlives the activity, so it is closed before its server
        // goes away.
        ConnectToServerRSginal.INSTANCE.disconnect();
        session.stop();
        // The database outlives the test; a stored version would make the next test's check find
        // the catalogue current and skip the download it waits for.
        dao().getRouteDao().deleteAll();
        dao().getPointDao().deleteAll();
        dao().getCheckerDao().deleteAll();
        dao().getVersionDao().deleteAll();
    }

    private static DaoSession dao() {
        return new DaoSessionClient(RuntimeEnvironment.getApplication()).session();
    }

    /**
     * Set by each open(); pinsAt reads the markers of the map given to the most recently opened
     * home.
     */
    private GoogleMap map;

    private HomeActivity open() {
        return open(null);
    }

    private HomeActivity open(Intent intent) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        map = GoogleMapStandIn.map(GRAN_PLAZA, 16);
        home.onMapReady(map);
        Location fix = new Location("gps");
        fix.setLatitude(GRAN_PLAZA.latitude);
        fix.setLongitude(GRAN_PLAZA.longitude);
        // Both location callbacks get the same fix, so each path of the screen sees the position.
        home.onLocationChanged(fix);
        home.locationChange(fix);
        return home;
    }

    /** Home opened from the splash checks the route version and downloads the catalogue; it is how the routes reach the phone. */
    private HomeActivity openWithRoutes() {
        HomeActivity home = open(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("homeOrigin", 301));
        // Three is the whole catalogue: the server's two day routes and one night route.
        HomeSession.await(() -> home.presenter.getRoutes().size() == 3);
        return home;
    }

    @Test
    public void storedRoutesStartTheirPointsDownload() {
        HomeActivity home = openWithRoutes();
        // The first service the application started is the download of the stored routes' points.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(RoutesDownloadService.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void aCatalogueThatCameBackEmptyIsDownloadedAtTheNextCheck() {
        // The server answers the catalogue empty for the first check.
        session.home.catalogueServed = false;
        open(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("homeOrigin", 301));
        // An empty catalogue ends the check with status 3 and no routes.
        HomeSession.await(() -> pref.getStatusDownloadRoutes() == 3);
        session.home.catalogueServed = true;
        // Succeeding here shows the empty answer left no version that would mark the catalogue as
        // current.
        openWithRoutes();
    }

    @Test
    public void nearbyRoutesComeFromTheServer() {
        HomeActivity home = openWithRoutes();
        home.findViewById(R.id.ly_nearby_routes).performClick();
        HomeSession.await(() -> home.findViewById(R.id.rv_routes) != null);
        RecyclerView list = home.findViewById(R.id.rv_routes);
        // Only one of the three routes counts as near the fix at GRAN_PLAZA.
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void nightRoutesListOnlyTheNightOnes() {
        HomeActivity home = openWithRoutes();
        home.findViewById(R.id.ly_night_routes).performClick();
        // The server holds two day routes and one night route.
        HomeSession.await(() -> home.findViewById(R.id.rv_routes) != null);
        RecyclerView list = home.findViewById(R.id.rv_routes);
        // One row: the single night route.
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void aSearchFindsTheRoutesWhoseNamesMatch() {
        HomeActivity home = openWithRoutes();
        EditText search = home.findViewById(R.id.et_search);
        search.setText("norte");
        ListView found = home.findViewById(R.id.list_search_routes);
        // The search list fills asynchronously, so its count is awaited.
        HomeSession.await(() -> found.getAdapter().getCount() == 1);
        assertEquals("Centro - Norte", ((Route) found.getAdapter().getItem(0)).getName());

        // A text that matches no route name shows the shared empty text.
        search.setText("línea 99");
        TextView empty = home.findViewById(R.id.search_routes_empty);
        HomeSession.await(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(home.getString(R.string.list_empty), empty.getText().toString());
    }

    @Test
    public void aChosenRouteShowsEachOfItsLiveBusesOnceEvenWhenTheHubAnswersBeforeTheList() throws Exception {
        // first is already on the server; second and other are added, other on route 2.
        HomeEndpoints.Bus first = new HomeEndpoints.Bus(101, "U-101", 1, 20.9700, -89.6220); // the server's own
        HomeEndpoints.Bus second = new HomeEndpoints.Bus(102, "U-102", 1, 20.9800, -89.6180);
        HomeEndpoints.Bus other = new HomeEndpoints.Bus(201, "U-201", 2, 20.9690, -89.6000);
        session.home.putBus(second);
        session.home.putBus(other);
        // The home fetches the Remote Config values that name the bus states the map shows.
        HomeActivity home = openWithRoutes();
        chooseWithTheHubFirst(home, "norte", 1);
        // Each route 1 bus has exactly one pin, although the hub and the list both supply it.
        assertEquals(1, pinsAt(first));
        assertEquals(1, pinsAt(second));
        // The hub goes on moving the markers drawn from the list.
        HomeSession.await(() -> GoogleMapStandIn.pins(map).stream().anyMatch(p -> p.title != null
                && p.title.contains("{*}") && p.position.latitude == first.lat()));
        // Choosing route 2 must remove route 1's pins and show only its own bus.
        chooseWithTheHubFirst(home, "oriente", 2);
        HomeSession.await(() -> pinsAt(other) == 1 && pinsAt(first) == 0 && pinsAt(second) == 0);
    }

    private long pinsAt(HomeEndpoints.Bus bus) {
        // Exact double comparison, so a pin counts only when the map holds the bus's coordinates
        // unchanged.
        return GoogleMapStandIn.pins(map).stream().filter(p -> p.position.latitude == bus.lat()
                && p.position.longitude == bus.lng()).count();
    }

    /**
     * Chooses the route the search finds. The choice asks the hub and the server's bus list at once: the main looper
     * runs task by task until the route is chosen, so the list's request (a coroutine on the main thread) waits in
     * the queue while the hub's thread hands positions to the main looper (after each it sets statusUpdateUnits);
     * then the looper runs until the list's answer closes the units dialog.
     */
    private void chooseWithTheHubFirst(HomeActivity home, String search, int routeId) throws InterruptedException {
        ((EditText) home.findViewById(R.id.et_search)).setText(search);
        ListView found = home.findViewById(R.id.list_search_routes);
        HomeSession.await(() -> found.getAdapter().getCount() == 1);
        // getView builds a fresh row from the adapter, so the click works without laying out the
        // list.
        found.getAdapter().getView(0, null, found).findViewById(R.id.route_container).performClick();
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        long end = System.currentTimeMillis() + 10_000;
        // Sleeps when idle so the hub's thread can post; this loop and the next share one 10 s
        // deadline.
        while (pref.getRouteIdUnitShowing() != routeId && System.currentTimeMillis() < end) {
            if (looper.isIdle()) Thread.sleep(10);
            else looper.runOneTask();
        }
        Dialog units = ShadowDialog.getLatestDialog();
        // The units dialog must still be open, showing that the list's answer has not run yet.
        assertTrue(units instanceof ProgressDialog && units.isShowing());
        // Cleared so the following wait sees only positions handed over after this point.
        pref.setStatusUpdateUnits(false);
        while (!pref.getStatusUpdateUnits() && System.currentTimeMillis() < end) Thread.sleep(10);
        // Fails here when the hub delivered no positions before the deadline.
        assertTrue("the hub's positions came", pref.getStatusUpdateUnits());
        // The await runs the looper, letting the queued list request answer and close the dialog.
        HomeSession.await(() -> !units.isShowing());
    }

    @Test
    public void aGuestOpensAboutFromTheDrawer() {
        pref.setUserGuest(true);
        // A guest with no stored user still gets a working drawer.
        dao().getUserDao().deleteAll();
        HomeActivity home = open();
        NavigationView nav = home.findViewById(R.id.nav_view);
        MenuItem about = nav.getMenu().findItem(R.id.menu_option_about);
        // Calls the drawer's listener directly with the menu item.
        home.onNavigationItemSelected(about);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aUserSignedOutForAMissingPhoneKeepsTheDevicesTopics() {
        // A JSON array naming the user, as the topic list is stored.
        pref.setListTopic("[\"" + HomeSession.USER + "\"]");
        dao().getUserDao().deleteAll();
        // The same user with an empty phone field, which the virtual ticket option refuses.
        User noPhone = new User(null, HomeSession.USER, "Ana", "Pérez", "López", "ana@example.com", "ana", null, "F", "", "", "");
        dao().getUserDao().insert(noPhone.encryptEntity(RuntimeEnvironment.getApplication(), HomeSession.USER));
        HomeActivity home = open();
        NavigationView nav = home.findViewById(R.id.nav_view);
        home.onNavigationItemSelected(nav.getMenu().findItem(R.id.menu_option_virtual_ticket));
        // The user is sent to the login options.
        assertEquals(LoginOptionActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // The next sign-in unsubscribes the topics this list names.
        assertEquals("[\"" + HomeSession.USER + "\"]", pref.getListTopic());
    }

    @Test
    public void routesDownloadedFromTheNoWifiDialogAreStoredWithTheirVersion() {
        ((WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE)).setWifiEnabled(false);
        HomeActivity home = open(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("homeOrigin", 301));
        // Waits for a dialog whose message is the no-wifi text.
        AlertDialog noWifi = (AlertDialog) SessionScreens.awaitDialog(android.R.id.message,
                RuntimeEnvironment.getApplication().getString(R.string.red_wifi));
        // The positive button downloads the routes over the current connection.
        noWifi.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        HomeSession.await(() -> home.presenter.getRoutes().size() == 3);
        // The next check finds the catalogue current and does not download it again.
        assertEquals(List.of(String.valueOf(session.home.version)),
                dao().getVersionDao().loadAll().stream().map(Version::getVersion).toList());
    }

    private static long errorsShown() {
        // getShownDialogs keeps dialogs already closed, so this count only grows and a new error
        // shows as an increase.
        return ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(R.id.tvMessage) != null
                && d.getContext().getString(R.string.error_default_system)
                .equals(((TextView) d.findViewById(R.id.tvMessage)).getText().toString())).count();
    }

    @Test
    public void theRouteListStillAnswersAfterItsBusListFailed() {
        pref.setShowUnitsOutTime(false);
        // The server fails the bus list request.
        session.home.unitsServed = false;
        HomeActivity home = openWithRoutes();
        home.findViewById(R.id.ly_night_routes).performClick();
        HomeSession.await(() -> home.findViewById(R.id.rv_routes) != null);
        RecyclerView list = home.findViewById(R.id.rv_routes);
        // Laid out so getChildAt(0) exists.
        HomeSession.layout(list);
        // Turns on the night route's display before asking for its buses.
        list.getChildAt(0).findViewById(R.id.sc_show_route).performClick();
        // The night route has no bus on the hub; showing its buses fails.
        long errors = errorsShown();
        list.getChildAt(0).findViewById(R.id.img_route_status).performClick();
        HomeSession.await(() -> errorsShown() > errors);
        // Laid out again, as the row may have been rebound after the error.
        HomeSession.layout(list);
        list.getChildAt(0).findViewById(R.id.img_route_status).performClick();
        // The second tap is still handled, and no route is left marked as showing its units.
        assertEquals(0, pref.getRouteIdUnitShowing());
    }

    @Test
    public void theServersBannerShowsOnceTheRoutesAreDownloaded() {
        // The banner is served from the test server's own address.
        session.home.bannerUrl = session.server.url() + "banner.png";
        openWithRoutes();
        // The started service downloads the routes' points; at 100% the download dialog closes and asks for the banner.
        ServiceController<RoutesDownloadService> service = Robolectric.buildService(RoutesDownloadService.class).create();
        HomeSession.await(() -> ShadowDialog.getShownDialogs().stream()
                .anyMatch(d -> d.isShowing() && d.findViewById(R.id.img_banner) != null));
        // Destroyed so its work ends before teardown stops the server.
        service.destroy();
    }
}
