/*
 * Checks the route map screen. Route 5's path and stops come from the test server, and the test
 * map records the lines, pins and camera the screen sets on it. The stop named in the intent
 * decides where the camera points, which pin shows at first and what the title says.
 */
package com.welranex.vinden.module.route.route_map_detail.view;

import static com.welranex.vinden.module.route.RouteTestSupport.server;
import static com.welranex.vinden.module.route.RouteTestSupport.storeRoute;
import static com.welranex.vinden.module.route.RouteTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PolylineOptions;
import com.welranex.vinden.module.route.RouteTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import stubs.maps.GoogleMapStandIn;
import stubs.maps.MapsRendererStandIn;
import stubs.server.RouteEndpoints;

@RunWith(RobolectricTestRunner.class)
public class RouteMapDetailActivityTest {

    @After
    public void noRoutesLeft() {
        RouteTestSupport.noRoutes();
    }

    @Test
    public void drawsTheDownloadedLineAndStopsOfTheRoute() throws Exception {
        // Installed before the activity is built, so the screen's map code has a renderer to use
        // in this sandbox.
        MapsRendererStandIn.install();
        RouteTestSupport.noRoutes();
        // Three path points, with a stop at the first point and a stop at the last.
        server().part(RouteEndpoints.class).putRoute(5, "Oriente",
                List.of(new double[]{20.96, -89.60}, new double[]{20.97, -89.61}, new double[]{20.98, -89.62}),
                List.of(new RouteEndpoints.Stop("o1", "Parque Oriente", 20.96, -89.60, 1, false),
                        new RouteEndpoints.Stop("o2", "Terminal", 20.98, -89.62, 2, true)));
        storeRoute(5, 5, "Oriente", "Ruta 5", "Oriente - Centro");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RouteMapDetailActivity.class)
                .putExtra("routeId", 5).putExtra("checkerId", "o2");
        RouteMapDetailActivity activity = Robolectric.buildActivity(RouteMapDetailActivity.class, intent).setup().get();
        // The map starts centred on 20.97,-89.62 at zoom 11 and is handed to the screen directly
        // in place of the map callback.
        GoogleMap map = GoogleMapStandIn.map(new LatLng(20.97, -89.62), 11);
        activity.onMapReady(map);
        // Waiting on both pins also waits for the downloaded route to be drawn.
        waitFor(() -> GoogleMapStandIn.pins(map).size() == 2);

        // The way out up to the turning point, the way back from it; both stops; the camera on the chosen stop.
        List<PolylineOptions> lines = GoogleMapStandIn.lines(map);
        assertEquals(2, lines.size());
        // The two lines share the middle point 20.97,-89.61: the way out ends where the way back
        // begins.
        assertEquals(List.of(new LatLng(20.96, -89.60), new LatLng(20.97, -89.61)), lines.get(0).getPoints());
        assertEquals(List.of(new LatLng(20.97, -89.61), new LatLng(20.98, -89.62)), lines.get(1).getPoints());
        assertEquals("Parque Oriente", GoogleMapStandIn.pins(map).get(0).title);
        // The chosen stop shows at once; the others wait for the user's first camera move.
        assertTrue(GoogleMapStandIn.pins(map).get(1).visible);
        assertFalse(GoogleMapStandIn.pins(map).get(0).visible);
        // The camera moved from the map's starting centre to o2's coordinates, the stop the intent
        // names.
        assertEquals(new LatLng(20.98, -89.62), map.getCameraPosition().target);
        assertEquals("Terminal", activity.getSupportActionBar().getTitle().toString());
        // Without a chosen stop, the title is the route's name.
        intent.removeExtra("checkerId");
        // The same intent without the stop; the title check needs no map.
        RouteMapDetailActivity again = Robolectric.buildActivity(RouteMapDetailActivity.class, intent).setup().get();
        assertEquals("Oriente", again.getSupportActionBar().getTitle().toString());
    }
}
