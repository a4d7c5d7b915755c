package com.welranex.vinden.module.route.arrival_time.view;

import static com.welranex.vinden.module.route.RouteTestSupport.server;
import static com.welranex.vinden.module.route.RouteTestSupport.session;
import static com.welranex.vinden.module.route.RouteTestSupport.storeRoute;
import static com.welranex.vinden.module.route.RouteTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welranex.vinden.R;
import com.welranex.vinden.data.model.Checker;

import com.welranex.vinden.module.route.RouteTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubs.server.RouteEndpoints;

@RunWith(RobolectricTestRunner.class)
public class ArrivalTimesActivityTest {

    /** The database outlives the test in this sandbox: leave no routes behind. */
    @After
    public void noRoutesLeft() {
        RouteTestSupport.noRoutes();
    }

    private ActivityController<ArrivalTimesActivity> open(RouteEndpoints endpoints) {
        RouteTestSupport.noRoutes();
        storeRoute(9, 9, "Sur", "Ruta 9", "Sur - Centro");
        Checker stop = new Checker();
        stop.setRouteId(9);
        stop.setServerId("p9");
        stop.setName("Parque");
        session().getCheckerDao().insert(stop);
        endpoints.addArrival(new RouteEndpoints.Arrival("p9", 9, 4, true));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArrivalTimesActivity.class)
                .putExtra("routeId", 9).putExtra("checkerId", "p9").putExtra("nameRoute", "Ruta 9");
        return Robolectric.buildActivity(ArrivalTimesActivity.class, intent).setup();
    }

    @Test
    public void listsTheBusesExpectedAtAStopAndRefreshesOnPull() throws Exception {
        RouteEndpoints endpoints = server().part(RouteEndpoints.class);
        endpoints.refreshSeconds = 0;
        endpoints.clearArrivals();
        ArrivalTimesActivity activity = open(endpoints).get();
        RecyclerView list = activity.findViewById(R.id.rv_stop_times);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);

        // A second bus shows up after pulling to refresh.
        endpoints.addArrival(new RouteEndpoints.Arrival("p9", 9, 12, false));
        SwipeRefreshLayout swipe = activity.findViewById(R.id.swipeRefreshLayout);
        swipe.setRefreshing(true);
        activity.onReloadTimesClicked(swipe);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(View.GONE, activity.findViewById(R.id.tv_stop_times_empty).getVisibility());
    }

    @Test
    public void reloadsOnItsOwnAtTheIntervalTheServerGives() throws Exception {
        RouteEndpoints endpoints = server().part(RouteEndpoints.class);
        endpoints.refreshSeconds = 1;
        endpoints.clearArrivals();
        ActivityController<ArrivalTimesActivity> screen = open(endpoints);
        RecyclerView list = screen.get().findViewById(R.id.rv_stop_times);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);

        // The first timed reload comes 5 s after the answer.
        endpoints.addArrival(new RouteEndpoints.Arrival("p9", 9, 12, false));
        Thread.sleep(4000);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        screen.destroy();
    }
}
