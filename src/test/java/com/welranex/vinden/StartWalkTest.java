/*
 * Walks a new user from the splash through intro, login and home by dispatched touches.
 * Robolectric does not launch the next activity by itself, so each next screen is opened from the
 * intent the previous one started. A local server answers the network calls, and the main looper
 * is pumped wherever work is posted or answers arrive. After the test the hub connection, the
 * server and four stored tables are cleared, in that order.
 */
package com.welranex.vinden;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.location.Location;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.welranex.vinden.common.DaoSessionClient;
import com.welranex.vinden.common.network.StandInNetwork;
import com.welranex.vinden.common.view.form.EdittextApp;
import com.welranex.vinden.data.dao.DaoSession;
import com.welranex.vinden.helper.ConnectToServerRSginal;
import com.welranex.vinden.module.home.home.view.HomeActivity;
import com.welranex.vinden.module.route.checker_list.view.CheckerListActivity;
import com.welranex.vinden.module.route.city_routes.view.CityRoutesActivity;
import com.welranex.vinden.module.session.SessionScreens;
import com.welranex.vinden.module.session.password_recovery.view.PasswordRecoveryActivity;
import com.welranex.vinden.module.session.register.view.RegisterActivity;
import com.welranex.vinden.module.session.splash.view.SplashActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubs.maps.GoogleMapStandIn;
import stubs.maps.MapsRendererStandIn;
import stubs.server.StandInServer;

/**
 * The ways in from the first screen, by touch, on a phone of 360 x 740 dp: each control a user touches must be shown,
 * have a size, lie within the screen and take a touch dispatched at its centre to the window.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class StartWalkTest {
    /**
     * One point feeds both the map handed to Home and the location fix, so the user stands inside
     * the map's view.
     */
    private static final LatLng GRAN_PLAZA = new LatLng(21.0212, -89.6235);
    /**
     * JUnit makes a new instance for each test method, so each test gets its own server, stopped
     * in stop().
     */
    private final StandInServer server = StandInNetwork.start();

    @After
    public void stop() {
        // Home's hub connection and the routes it stored outlive the test in this JVM, as in HomeActivityTest.
        ConnectToServerRSginal.INSTANCE.disconnect();
        server.stop();
        // A fresh DAO session on the same application reaches the tables Home filled, so the next
        // test starts with none of its routes, points, checkers or versions.
        DaoSession dao = new DaoSessionClient(RuntimeEnvironment.getApplication()).session();
        dao.getRouteDao().deleteAll();
        dao.getPointDao().deleteAll();
        dao.getCheckerDao().deleteAll();
        dao.getVersionDao().deleteAll();
    }

    @Test
    public void aNewUserReachesEachWayInByTouch() throws Exception {
        // Installed before any activity is built. The account is created on the server with the
        // same e-mail and password the login later types.
        MapsRendererStandIn.install();
        SessionScreens.account(server, "ana@example.com", "Aa123456");
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Runs every main-looper task due within four seconds of virtual time, so anything the
        // splash posts with a delay up to that has run before the next screen is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        Activity intro = open(SessionScreens.awaitNextStarted(splash));
        tap(intro, R.id.btnStart);

        Activity login = open(SessionScreens.awaitNextStarted(intro));
        tap(login, R.id.option_register);
        assertStarted(RegisterActivity.class, login);
        tap(login, R.id.opt_reset_pass);
        assertStarted(PasswordRecoveryActivity.class, login);
        type(login, ((EdittextApp) login.findViewById(R.id.et_user_name)).getEditText(), "ana@example.com");
        type(login, ((EdittextApp) login.findViewById(R.id.et_password)).getEditText(), "Aa123456");
        tap(login, R.id.opt_login);

        HomeActivity home = (HomeActivity) open(SessionScreens.awaitNextStarted(login));
        home.onMapReady(GoogleMapStandIn.map(GRAN_PLAZA, 16));
        Location fix = new Location("gps");
        fix.setLatitude(GRAN_PLAZA.latitude);
        fix.setLongitude(GRAN_PLAZA.longitude);
        // The same fix is delivered through both location methods Home exposes.
        home.onLocationChanged(fix);
        home.locationChange(fix);
        tap(home, R.id.ly_night_routes);
        tap(home, R.id.ly_nearby_routes);
        // A missing list makes findViewById return null, which fails instanceof, so the cast on
        // the right runs only once a RecyclerView is there.
        StandInNetwork.await(() -> home.findViewById(R.id.rv_routes) instanceof RecyclerView
                && ((RecyclerView) home.findViewById(R.id.rv_routes)).getChildCount() > 0, 10_000);
        touch(home, ((RecyclerView) home.findViewById(R.id.rv_routes)).getChildAt(0).findViewById(R.id.container_route));
        assertStarted(CheckerListActivity.class, home);

        tap(home, R.id.leftCollapContainer);
        type(home, home.findViewById(R.id.et_search), "norte");
        // Looked up once before the wait and captured by the lambda; if it is null, the wait
        // throws NullPointerException instead of timing out.
        ListView found = home.findViewById(R.id.list_search_routes);
        StandInNetwork.await(() -> found.getChildCount() > 0, 10_000);
        assertOnScreen(home.getWindow().getDecorView(), found.getChildAt(0));

        openDrawer(home);
        touch(home, shown(home.findViewById(R.id.nav_view), home.getString(R.string.drawer_city_routes)));
        assertStarted(CityRoutesActivity.class, home);
        openDrawer(home);
        touch(home, shown(home.findViewById(R.id.nav_view), home.getString(R.string.drawer_logout)));
        Dialog logout = ShadowDialog.getLatestDialog();
        // button2 is the negative button of the platform alert layout; the test checks only that
        // touching it closes the dialog.
        touch(logout.getWindow().getDecorView(), logout.findViewById(android.R.id.button2));
        assertFalse(logout.isShowing());
    }

    /**
     * Builds the screen named by the intent's explicit component and passes the intent so its
     * extras arrive; an intent without a component throws NullPointerException here. Idling
     * afterwards runs work posted during setup.
     */
    private static Activity open(Intent intent) throws Exception {
        Activity next = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return next;
    }

    private static void assertStarted(Class<? extends Activity> screen, Activity from) {
        assertEquals(screen.getName(), SessionScreens.awaitNextStarted(from).getComponent().getClassName());
    }

    /** Opens the drawer with the toolbar's menu button; it slides in as the window draws its frames. */
    private static void openDrawer(HomeActivity home) {
        Toolbar bar = home.findViewById(R.id.toolbar);
        View menu = null;
        // The last ImageButton child wins; with none, menu stays null and touch fails on the "the
        // control is there" assertion.
        for (int i = 0; i < bar.getChildCount(); i++) if (bar.getChildAt(i) instanceof ImageButton) menu = bar.getChildAt(i);
        touch(home, menu);
        View window = home.getWindow().getDecorView();
        // Bitmap.createBitmap throws for a zero width or height, so the window must already be
        // laid out.
        Canvas frame = new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888));
        // Sixty frames of 16 ms advance about 960 ms of virtual time, with a draw between each
        // step.
        for (int i = 0; i < 60; i++) {
            window.draw(frame);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    /** The shown text view under the root that reads the text. */
    private static View shown(View root, String text) {
        // contentEquals compares against any CharSequence, so styled text such as a Spanned still
        // matches, which String.equals would not.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) return root;
        if (root instanceof ViewGroup) {
            // Searches depth first in child order: the first shown match wins, and null means no
            // shown view reads the text.
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = shown(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Types into a field, after touching it. */
    private static void type(Activity screen, EditText field, String text) {
        touch(screen, field);
        // Focus proves the touch reached the field itself rather than a view lying over it.
        assertTrue("the touch reaches the field", field.hasFocus());
        field.setText(text);
    }

    private static void tap(Activity screen, int id) {
        touch(screen, screen.findViewById(id));
    }

    private static void touch(Activity screen, View view) {
        touch(screen.getWindow().getDecorView(), view);
    }

    /** Touches the view's centre through its window, after checking that it is shown, has a size and lies on the screen. */
    private static void touch(View window, View view) {
        Rect onScreen = assertOnScreen(window, view);
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // DOWN and UP share one timestamp, making a zero-length tap at the float centre: a
            // rect from 0 to 101 px wide is touched at x = 50.5.
            MotionEvent event = MotionEvent.obtain(now, now, action, onScreen.exactCenterX(), onScreen.exactCenterY(), 0);
            window.dispatchTouchEvent(event);
            event.recycle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Rect assertOnScreen(View window, View view) {
        assertNotNull("the control is there", view);
        // getResourceEntryName needs a real id, so views without one are named by toString.
        String name = view.getId() == View.NO_ID ? view.toString() : view.getResources().getResourceEntryName(view.getId());
        assertTrue(name + " is shown", view.isShown());
        Rect onScreen = new Rect();
        // getGlobalVisibleRect is false when the view is fully clipped, and its rect is in window
        // coordinates, the same ones the touch uses.
        assertTrue(name + " has a size on the screen", view.getGlobalVisibleRect(onScreen) && view.getWidth() > 0 && view.getHeight() > 0);
        assertTrue(name + " lies within the screen " + onScreen, new Rect(0, 0, window.getWidth(), window.getHeight()).contains(onScreen));
        return onScreen;
    }
}
