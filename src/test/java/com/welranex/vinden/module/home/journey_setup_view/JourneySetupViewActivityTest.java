/*
 * Checks that confirming a trip on the journey setup screen fills its route list with the options
 * that come back. The trip helper builds the launch intent with the trip as JSON under the
 * POSITION_TRAVEL key. The test starts a HomeSession before building the activity, clicks confirm,
 * waits for the list adapter and then counts its rows. tearDown stops the session only when a test
 * has started one.
 */
package com.welranex.vinden.module.home.journey_setup_view;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.welranex.vinden.helper.data_intent.IntentParameterHelper;
import com.welranex.vinden.helper.data_intent.ParameterKey;
import com.welranex.vinden.helper.model.PositionTravelModel;
import com.welranex.vinden.module.home.HomeSession;
import com.welranex.vinden.module.home.journey_setup_view.view.journeySetupViewActivity;
import com.welranex.vinden.module.home.journey_setup_view.view.journeySetupViewAdapterTime;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JourneySetupViewActivityTest {
    /**
     * Set only when a test starts its session, so tearDown can tell whether there is anything to
     * stop.
     */
    private HomeSession session;

    @After
    public void tearDown() {
        if (session != null) session.stop();
    }

    /**
     * Serializes the trip with the helper's shared Gson, so the screen reads it with the same
     * settings. The origin is passed in both coordinate pairs ahead of the destination, and the
     * leading 3 is passed as it stands.
     */
    private static Intent trip(String fromLat, String fromLng, String toLat, String toLng) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), journeySetupViewActivity.class);
        PositionTravelModel model = new PositionTravelModel(3, fromLat, fromLng, fromLat, fromLng, toLat, toLng);
        intent.putExtra(ParameterKey.POSITION_TRAVEL.name(), IntentParameterHelper.Companion.getGson().toJson(model));
        return intent;
    }

    @Test
    public void aTripBetweenTwoPointsListsTheServersOptions() throws Exception {
        // From beside Plaza Grande to beside Gran Plaza: only route 1 serves both ends, in that order.
        Intent intent = trip("20.9672", "-89.6236", "21.0210", "-89.6233");
        // Started before the screen is built, so it is already in place when confirm is pressed.
        session = HomeSession.start();
        journeySetupViewActivity screen = Robolectric.buildActivity(journeySetupViewActivity.class, intent).setup().get();

        screen.binding.btnConfirm.performClick();
        // The adapter is only set once the options have arrived, so a null adapter means they are
        // still loading.
        HomeSession.await(() -> screen.binding.rvRoute.getAdapter() != null);

        journeySetupViewAdapterTime options = (journeySetupViewAdapterTime) screen.binding.rvRoute.getAdapter();
        // One row, matching the single route the comment above expects.
        assertEquals(1, options.getItemCount());
    }
}
