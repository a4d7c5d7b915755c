/*
 * Checks both exits of the map point picker. The first test gives the screen a map from
 * GoogleMapStandIn, moves the camera to a new point and presses confirm. It then checks that the
 * next activity is the journey setup screen, that the destination is the camera's final position,
 * that the origin is kept and that the picker is finishing. The second test presses cancel without
 * ever giving the screen a map. It checks that the destination the picker was launched with comes
 * back unchanged.
 */
package com.welranex.vinden.module.home.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.welranex.vinden.helper.data_intent.IntentParameterHelper;
import com.welranex.vinden.helper.data_intent.ParameterKey;
import com.welranex.vinden.helper.model.PositionTravelModel;
import com.welranex.vinden.module.home.journey_setup_view.view.journeySetupViewActivity;
import com.welranex.vinden.module.home.location.view.LocationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.maps.GoogleMapStandIn;

@RunWith(RobolectricTestRunner.class)
public class LocationActivityTest {
    @Test
    public void confirmHandsTheTripScreenThePointTheMapStoppedAt() {
        // The destination pair is empty here, so the map has to supply it.
        PositionTravelModel trip = new PositionTravelModel(3, "20.9672", "-89.6236", "20.9672", "-89.6236", "", "");
        Intent pick = new Intent(RuntimeEnvironment.getApplication(), LocationActivity.class)
                .putExtra(ParameterKey.POSITION_TRAVEL.name(), IntentParameterHelper.Companion.getGson().toJson(trip));
        LocationActivity screen = Robolectric.buildActivity(LocationActivity.class, pick).setup().get();
        // The map starts centred on the origin at zoom 15.
        GoogleMap map = GoogleMapStandIn.map(new LatLng(20.9672, -89.6236), 15);
        screen.onMapReady(map);
        // Drains the main looper, so anything onMapReady posted has run before the camera moves.
        shadowOf(Looper.getMainLooper()).idle();
        map.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(21.021, -89.6233)));
        // Drained again, so the screen has reacted to the camera move before confirm is pressed.
        shadowOf(Looper.getMainLooper()).idle();

        screen.binding.btnConfirm.performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(journeySetupViewActivity.class.getName(), next.getComponent().getClassName());
        PositionTravelModel chosen = IntentParameterHelper.Companion.getGson()
                .fromJson(next.getStringExtra(ParameterKey.POSITION_TRAVEL.name()), PositionTravelModel.class);
        // Compared as doubles with a tolerance, because the exact text stored depends on how the
        // screen formats the number. The origin below is still checked against its launch string
        // exactly.
        assertEquals(21.021, Double.parseDouble(chosen.getSelectToLatitud()), 1e-9);
        assertEquals(-89.6233, Double.parseDouble(chosen.getSelectToLongitud()), 1e-9);
        assertEquals("20.9672", chosen.getSelectFromLatitud());
        // The picker closes itself after handing over the point.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void cancelBeforeTheMapLoadsKeepsTheChosenPoint() {
        // Here the destination is already chosen and the middle pair is empty.
        PositionTravelModel trip = new PositionTravelModel(3, "20.9672", "-89.6236", "", "", "21.021", "-89.6233");
        Intent pick = new Intent(RuntimeEnvironment.getApplication(), LocationActivity.class)
                .putExtra(ParameterKey.POSITION_TRAVEL.name(), IntentParameterHelper.Companion.getGson().toJson(trip));
        LocationActivity screen = Robolectric.buildActivity(LocationActivity.class, pick).setup().get();

        // No onMapReady call happens in this test, so cancel has to work without a map.
        screen.binding.btnCancel.performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        PositionTravelModel back = IntentParameterHelper.Companion.getGson()
                .fromJson(next.getStringExtra(ParameterKey.POSITION_TRAVEL.name()), PositionTravelModel.class);
        // Exact string match: the chosen point must come back as the same text it arrived with.
        assertEquals("21.021", back.getSelectToLatitud());
        assertEquals("-89.6233", back.getSelectToLongitud());
    }
}
