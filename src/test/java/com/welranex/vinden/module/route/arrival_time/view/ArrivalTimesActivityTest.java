/*
 * Drives the arrival-times screen against the shared test server. Each test sets the arrivals for
 * stop p9 of route 9 and reaches the screen the way a user does, through the stop list, then waits
 * until the list shows what the server holds. open clears the database, registers route 9 with one
 * stop, stores its row, taps that stop and builds the activity the tap started. drag pulls the
 * list down with real touch events. The teardown turns off the window-visibility and
 * real-animation switches that open turns on.
 */
package com.welranex.vinden.module.route.arrival_time.view;

import static com.welranex.vinden.module.route.RouteTestSupport.server;
import static com.welranex.vinden.module.route.RouteTestSupport.storeRoute;
import static com.welranex.vinden.module.route.RouteTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welranex.vinden.R;
import com.welranex.vinden.module.route.RouteTestSupport;
import com.welranex.vinden.module.route.checker_list.view.CheckerListActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowView;

import java.time.Duration;
import java.util.List;

import stubs.server.RouteEndpoints;

@RunWith(RobolectricTestRunner.class)
public class ArrivalTimesActivityTest {
    /** Robolectric draws a window only when it is marked visible; the pull's spinner ends its animation in a draw. */
    private static final String WINDOWS_VISIBLE = "robolectric.areWindowsMarkedVisible";

    /** The database outlives the test in this sandbox: leave no routes behind. */
    @After
    public void noRoutesLeft() {
        RouteTestSupport.noRoutes();
        // open turns both switches on; clearing them here keeps later tests in this sandbox from
        // drawing windows or running real view animations.
        System.clearProperty(WINDOWS_VISIBLE);
        ShadowView.setUseRealViewAnimations(false);
    }

    /** Taps the stop "Parque" in the list of route 9's stops and opens the arrival times it leads to. */
    private ActivityController<ArrivalTimesActivity> open(RouteEndpoints endpoints) throws Exception {
        // The shared server and the database both keep data across tests, so the rows are cleared
        // before this route is set up, not only after.
        RouteTestSupport.noRoutes();
        // The arrivals the tests add name stop p9 and route 9, so they belong to the single stop
        // registered here.
        endpoints.putRoute(9, "Sur", List.of(new double[]{20.95, -89.62}, new double[]{20.97, -89.62}),
                List.of(new RouteEndpoints.Stop("p9", "Parque", 20.95, -89.62, 1, false)));
        // Stores route 9 under the same id the intent below passes to the stop list.
        storeRoute(9, 9, "Sur", "Ruta 9", "Sur - Centro");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CheckerListActivity.class).putExtra("routeId", 9);
        CheckerListActivity stops = Robolectric.buildActivity(CheckerListActivity.class, intent).setup().get();
        RecyclerView rows = stops.findViewById(R.id.rv_checkers);
        // Position 1 is the first stop, because position 0 is the start row; the stop-list test
        // sees 4 rows for 2 stops.
        waitFor(() -> rows.getAdapter() != null && rows.findViewHolderForAdapterPosition(1) != null);
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.container_stop_time).performClick();
        // The intent the tap started carries what the stop list chose, so the arrival screen opens
        // for that stop as it would in the app.
        Intent next = shadowOf(stops).getNextStartedActivity();
        // Set only after the stop list is built, so that only the arrival-times screen gets drawn
        // windows and real animations for the pull.
        System.setProperty(WINDOWS_VISIBLE, "true");
        ShadowView.setUseRealViewAnimations(true);
        return Robolectric.buildActivity(ArrivalTimesActivity.class, next).setup();
    }

    /** A finger drags 300 px down from the top of the view, through the activity's window. */
    private static void drag(View view) {
        // With the view's top at y=100 in the window, the finger goes down at 102, moves to 132,
        // 162 and on to 402 in 10 ms steps, and lifts at 402 after 110 ms.
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + 2;
        // Events go to the root view so each parent on the way, including the one that handles the
        // pull, can see and intercept the gesture.
        View window = view.getRootView();
        long start = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            window.dispatchTouchEvent(MotionEvent.obtain(start, start + i * 10, MotionEvent.ACTION_MOVE, x, y + i * 30, 0));
        }
        window.dispatchTouchEvent(MotionEvent.obtain(start, start + 110, MotionEvent.ACTION_UP, x, y + 300, 0));
        // The spinner settles in an animation whose end calls the refresh listener.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void listsTheBusesExpectedAtAStopAndRefreshesOnPull() throws Exception {
        RouteEndpoints endpoints = server().part(RouteEndpoints.class);
        // Set before the screen opens, because the first answer the screen gets already carries
        // it.
        endpoints.refreshSeconds = 0;
        // Arrivals left on the shared server by another test are removed, so the first load shows
        // exactly one row.
        endpoints.clearArrivals();
        endpoints.addArrival(new RouteEndpoints.Arrival("p9", 9, 4, true));
        ArrivalTimesActivity activity = open(endpoints).get();
        RecyclerView list = activity.findViewById(R.id.rv_stop_times);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);

        // A second bus shows up after pulling the list down.
        endpoints.addArrival(new RouteEndpoints.Arrival("p9", 9, 12, false));
        drag(list);
        // A second row can only come from a new request, so it proves the pull fetched the
        // arrivals again.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(View.GONE, activity.findViewById(R.id.tv_stop_times_empty).getVisibility());
    }

    @Test
    public void aStopWithNoBusesSaysSo() throws Exception {
        RouteEndpoints endpoints = server().part(RouteEndpoints.class);
        endpoints.refreshSeconds = 0;
        endpoints.clearArrivals();
        ArrivalTimesActivity activity = open(endpoints).get();
        TextView empty = activity.findViewById(R.id.tv_stop_times_empty);
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(activity.getString(R.string.list_empty), empty.getText().toString());
        // Pulling an empty screen must leave the empty message showing.
        drag(empty);
        assertEquals(View.VISIBLE, empty.getVisibility());
    }

    @Test
    public void reloadsOnItsOwnAtTheIntervalTheServerGives() throws Exception {
        RouteEndpoints endpoints = server().part(RouteEndpoints.class);
        // The only test that sets 1; the two pull tests use 0.
        endpoints.refreshSeconds = 1;
        endpoints.clearArrivals();
        endpoints.addArrival(new RouteEndpoints.Arrival("p9", 9, 4, true));
        ActivityController<ArrivalTimesActivity> screen = open(endpoints);
        RecyclerView list = screen.get().findViewById(R.id.rv_stop_times);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);

        // The first timed reload comes 5 s after the answer.
        endpoints.addArrival(new RouteEndpoints.Arrival("p9", 9, 12, false));
        // The sleep lets real time pass on this thread, and waitFor can then run for up to 5 s
        // more. That covers the reload due 5 s after the answer: 4 s plus a wait of up to 5 s.
        Thread.sleep(4000);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // Only this test destroys its screen, and it is the test whose screen reloads on its own.
        screen.destroy();
    }
}
