/*
 * Checks that tapping a trip option on the journey setup screen opens the route trace screen, with
 * that option broken into legs. The test confirms a trip, waits for the options, lays out the list
 * and clicks the first row's lv_item view. It then builds the started activity from the captured
 * intent. It counts the chips in the flexbox and the rows of the leg list, and finally hands the
 * screen a map so its drawing code runs.
 */
package com.welranex.vinden.module.home.route_trace;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.google.android.gms.maps.model.LatLng;
import com.welranex.vinden.R;
import com.welranex.vinden.helper.data_intent.IntentParameterHelper;
import com.welranex.vinden.helper.data_intent.ParameterKey;
import com.welranex.vinden.helper.model.PositionTravelModel;
import com.welranex.vinden.module.home.HomeSession;
import com.welranex.vinden.module.home.journey_setup_view.view.journeySetupViewActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.maps.GoogleMapStandIn;

@RunWith(RobolectricTestRunner.class)
public class RouteTraceActivityTest {
    private HomeSession session;

    @After
    public void tearDown() {
        if (session != null) session.stop();
    }

    @Test
    public void aTappedTripOptionIsTracedLegByLeg() throws Exception {
        session = HomeSession.start();
        PositionTravelModel model = new PositionTravelModel(3, "20.9672", "-89.6236", "20.9672", "-89.6236", "21.0210", "-89.6233");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), journeySetupViewActivity.class)
                .putExtra(ParameterKey.POSITION_TRAVEL.name(), IntentParameterHelper.Companion.getGson().toJson(model));
        journeySetupViewActivity trips = Robolectric.buildActivity(journeySetupViewActivity.class, intent).setup().get();
        trips.binding.btnConfirm.performClick();
        HomeSession.await(() -> trips.binding.rvRoute.getAdapter() != null);
        // Lays out the list so the first row's view holder exists before it is clicked.
        HomeSession.layout(trips.binding.rvRoute);
        trips.binding.rvRoute.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.lv_item).performClick();

        // The intent the option row started; building from it gives the trace screen exactly what
        // the tap sent.
        Intent open = shadowOf(trips).getNextStartedActivity();
        RouteTraceActivity trace = Robolectric.buildActivity(RouteTraceActivity.class, open).setup().get();
        // walk, arrow, bus 1, arrow, walk
        assertEquals(5, trace.binding.flexbox.getChildCount());
        // Index 2 is the middle chip, the bus, and its number text must read 1.
        assertEquals("1", ((TextView) trace.binding.flexbox.getChildAt(2).findViewById(R.id.txtNumber)).getText().toString());
        RecyclerView legs = trace.binding.rvTrace;
        assertEquals(4, legs.getAdapter().getItemCount()); // walk, ride, walk and the arrival

        // Nothing is asserted after this call; the test only needs onMapReady to complete without
        // throwing.
        trace.onMapReady(GoogleMapStandIn.map(new LatLng(20.99, -89.62), 12));
    }
}
