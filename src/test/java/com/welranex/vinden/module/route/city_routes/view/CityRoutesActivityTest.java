/*
 * Checks the route search. Two routes are stored locally, and text typed into the search box
 * narrows the list. Names and descriptions both match, accents aside, and a search with no match
 * shows the empty message.
 */
package com.welranex.vinden.module.route.city_routes.view;

import static com.welranex.vinden.module.route.RouteTestSupport.storeRoute;
import static com.welranex.vinden.module.route.RouteTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welranex.vinden.R;

import com.welranex.vinden.module.route.RouteTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CityRoutesActivityTest {

    @After
    public void noRoutesLeft() {
        RouteTestSupport.noRoutes();
    }

    @Test
    public void aTypedRouteNameFindsTheRoute() throws Exception {
        // The list is built from the stored rows alone, so clearing first makes the count exactly
        // the two routes stored here.
        RouteTestSupport.noRoutes();
        storeRoute(1, 12, "Circuito Periférico", "R12", "Periférico - Centro");
        storeRoute(2, 30, "Francisco de Montejo", "R30", "Montejo - Mérida");
        CityRoutesActivity activity = Robolectric.buildActivity(CityRoutesActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.list_search_routes);
        // Read without waiting: the unfiltered list is expected to be ready as soon as setup
        // returns.
        assertEquals(2, list.getAdapter().getItemCount());

        // Accents are ignored and the search waits for typing to pause.
        ((EditText) activity.findViewById(R.id.et_search_route)).setText("Periferico");
        // waitFor, not an assert, because the filter runs only after typing pauses.
        waitFor(() -> list.getAdapter().getItemCount() == 1);

        ((EditText) activity.findViewById(R.id.et_search_route)).setText("línea 99");
        waitFor(() -> list.getAdapter().getItemCount() == 0);
        TextView empty = activity.findViewById(R.id.tv_list_empty);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(activity.getString(R.string.list_empty), empty.getText().toString());

        // The description counts too, accents aside.
        ((EditText) activity.findViewById(R.id.et_search_route)).setText("Merida");
        // "Merida" matches only route 2's description "Montejo - Mérida"; neither route's name
        // contains it.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
    }
}
