/*
 * Checks the stop list of a route. The screen downloads route 7's stops from the test server,
 * stores them in the local database and lists them between a start row and an end row. sheetOption
 * long-presses the first stop, picks one option in the bottom sheet and returns the intent that
 * option started. This lets one test check both where each option leads and which stop it passes
 * on.
 */
package com.welranex.vinden.module.route.checker_list.view;

import static com.welranex.vinden.module.route.RouteTestSupport.server;
import static com.welranex.vinden.module.route.RouteTestSupport.storeRoute;
import static com.welranex.vinden.module.route.RouteTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.welranex.vinden.R;
import com.welranex.vinden.module.route.RouteTestSupport;
import com.welranex.vinden.module.route.arrival_time.view.ArrivalTimesActivity;
import com.welranex.vinden.module.route.checker_list.view.component.BottomSheetStopTimeDialog;
import com.welranex.vinden.module.route.route_map_detail.view.RouteMapDetailActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import stubs.server.RouteEndpoints;

@RunWith(RobolectricTestRunner.class)
public class CheckerListActivityTest {

    /** The database outlives the test in this sandbox: leave no routes behind. */
    @After
    public void noRoutesLeft() {
        RouteTestSupport.noRoutes();
    }

    @Test
    public void downloadsAndListsTheStopsOfARouteTheServerHolds() throws Exception {
        // Cleared first so that the database count below starts from nothing.
        RouteTestSupport.noRoutes();
        // The path begins and ends at the same point. The two stops are s1 and s2.
        server().part(RouteEndpoints.class).putRoute(7, "Centro",
                List.of(new double[]{20.97, -89.62}, new double[]{20.98, -89.63}, new double[]{20.97, -89.62}),
                List.of(new RouteEndpoints.Stop("s1", "Plaza Grande", 20.97, -89.62, 1, false),
                        new RouteEndpoints.Stop("s2", "Mercado", 20.98, -89.63, 2, true)));
        storeRoute(7, 7, "Centro", "Ruta 7", "Centro - Norte");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CheckerListActivity.class).putExtra("routeId", 7);
        CheckerListActivity activity = Robolectric.buildActivity(CheckerListActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_checkers);
        // The row count is asserted at once after this wait, so the adapter is expected to appear
        // only together with the downloaded stops.
        waitFor(() -> list.getAdapter() != null);

        // The two stops the server holds, between the start and end rows.
        assertEquals(4, list.getAdapter().getItemCount());
        // Two rows in the database: each downloaded stop is stored once.
        assertEquals(2, RouteTestSupport.session().getCheckerDao().queryBuilder().list().size());

        // A long press opens the sheet; its detail option opens the arrival times of that stop, its map option the map.
        Intent next = sheetOption(activity, R.id.opt_detail);
        assertEquals(ArrivalTimesActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("s1", next.getStringExtra("checkerId"));
        // A second call long-presses again, so the sheet is opened anew for this option.
        next = sheetOption(activity, R.id.opt_map);
        assertEquals(RouteMapDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("s1", next.getStringExtra("checkerId"));
    }

    private static Intent sheetOption(CheckerListActivity activity, int option) {
        // Calls the screen's long-press handler directly with route 7 and stop s1, as a long press
        // on the first row would.
        activity.itemLongClick(7, "s1", "Plaza Grande");
        // Idling lets the fragment transaction that shows the sheet commit before the sheet is
        // looked up by its tag.
        shadowOf(Looper.getMainLooper()).idle();
        BottomSheetStopTimeDialog sheet = (BottomSheetStopTimeDialog) activity.getSupportFragmentManager()
                .findFragmentByTag("CheckerListActivity");
        sheet.requireView().findViewById(option).performClick();
        // Idling runs the option's click work, so the started activity is recorded before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }
}
