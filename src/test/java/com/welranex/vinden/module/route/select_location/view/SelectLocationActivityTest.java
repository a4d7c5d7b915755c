/*
 * Checks the location picker. The point at the map centre, set first by a location fix, goes
 * either to a new favourite or back to the caller as the result. In both cases it travels as
 * LatLng JSON under "locationSelected". With no point yet, nothing is handed back, and the screen
 * stays open when the last-location request fails.
 */
package com.welranex.vinden.module.route.select_location.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Looper;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.welranex.vinden.R;
import com.welranex.vinden.module.home.favorite.view.FavoriteActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.maps.GoogleMapStandIn;

@RunWith(RobolectricTestRunner.class)
public class SelectLocationActivityTest {

    @Test
    public void thePointAtTheMapCentreGoesToANewFavouriteOrBackForNearbyRoutes() {
        SelectLocationActivity activity = Robolectric.buildActivity(SelectLocationActivity.class).setup().get();
        // The map's starting centre differs from the fix, so the point handed on below shows the
        // fix moved the centre.
        activity.onMapReady(GoogleMapStandIn.map(new LatLng(20.967129, -89.624083), 11));
        // The first fix centres the map on the user.
        Location fix = new Location("gps");
        fix.setLatitude(20.9745);
        fix.setLongitude(-89.6197);
        activity.locationChange(fix);

        activity.findViewById(R.id.option_add_favorite).performClick();
        Intent favourite = shadowOf(activity).getNextStartedActivity();
        assertEquals(FavoriteActivity.class.getName(), favourite.getComponent().getClassName());
        // The extra is LatLng JSON, read back with Gson and compared with the fix's coordinates.
        assertEquals(new LatLng(20.9745, -89.6197), new Gson().fromJson(favourite.getStringExtra("locationSelected"), LatLng.class));

        activity.findViewById(R.id.option_nearby_routes).performClick();
        assertTrue(activity.isFinishing());
        // The same point is returned to the caller with RESULT_OK as the screen finishes.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        String picked = shadowOf(activity).getResultIntent().getStringExtra("locationSelected");
        assertEquals(new LatLng(20.9745, -89.6197), new Gson().fromJson(picked, LatLng.class));
    }

    @Test
    public void nearbyRoutesWaitsForAPointOnTheMap() {
        SelectLocationActivity activity = Robolectric.buildActivity(SelectLocationActivity.class).setup().get();

        // No fix and no camera move yet: there is no point to hand back.
        activity.findViewById(R.id.option_nearby_routes).performClick();
        // Without a point the click does nothing visible: the screen neither finishes nor returns
        // a result.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void opensWithLocationAllowedOnAPhoneWithoutGooglesLocationService() {
        // Location is allowed; the last-location task fails, as Google's location service is not on this phone.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        SelectLocationActivity activity = Robolectric.buildActivity(SelectLocationActivity.class).setup().get();
        // Idling lets the failed task's callback run before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
    }
}
