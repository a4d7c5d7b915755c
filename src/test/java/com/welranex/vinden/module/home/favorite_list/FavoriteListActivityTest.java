/*
 * Tests favourites against the home endpoints of the local server: adding one on the map, then
 * listing and deleting it; editing a listed one in place; and saving before the map has a place.
 * saveOnTheMap builds the favourite screen from an intent, gives it a map centred on the place and
 * a matching location fix, picks a tag by spinner position and saves; pick lays out the list and
 * answers the first row's popup menu. Each test starts its own HomeSession, so tearDown stops it
 * only when one exists. Results are read from favoritesOf on the server, a map keyed by favourite
 * id.
 */
package com.welranex.vinden.module.home.favorite_list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.google.android.gms.maps.model.LatLng;
import com.welranex.vinden.R;
import com.welranex.vinden.module.home.HomeSession;
import com.welranex.vinden.module.home.favorite.view.FavoriteActivity;
import com.welranex.vinden.module.home.favorite_list.view.FavoriteListActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import stubs.maps.GoogleMapStandIn;
import stubs.server.HomeEndpoints;

@RunWith(RobolectricTestRunner.class)
public class FavoriteListActivityTest {
    private HomeSession session;

    @After
    public void tearDown() {
        // A test that fails before starting its session leaves the field null.
        if (session != null) session.stop();
    }

    /** Opens the favourite screen, lets the map settle on the place, picks the tag and saves. */
    private static FavoriteActivity saveOnTheMap(Intent intent, LatLng place, int tag) {
        FavoriteActivity screen = Robolectric.buildActivity(FavoriteActivity.class, intent).setup().get();
        // Taking the request off the queue means later reads of started activities only see
        // screens the test caused.
        shadowOf(screen).getNextStartedActivity(); // the location permission request, left unanswered
        // The map camera and the fix below point at the same place, so the screen has a settled
        // position to save.
        screen.onMapReady(GoogleMapStandIn.map(place, 16));
        Location fix = new Location("gps");
        fix.setLatitude(place.latitude);
        fix.setLongitude(place.longitude);
        screen.locationChange(fix);
        ((Spinner) screen.findViewById(R.id.sp_favorite_type)).setSelection(tag);
        // Idles the looper so the spinner's selection callback runs before save is tapped.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        screen.findViewById(R.id.btn_save_update_favorite).performClick();
        return screen;
    }

    /** Opens a listed favourite's menu and picks the option. */
    private static void pick(RecyclerView rows, int option) {
        HomeSession.layout(rows);
        // Only the first row is used; each test expects exactly one favourite listed.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.menu_options).performClick();
        PopupMenu options = ShadowPopupMenu.getLatestPopupMenu();
        // Calls the popup's item listener directly with the menu item instead of clicking the
        // shown popup.
        shadowOf(options).getOnMenuItemClickListener().onMenuItemClick(options.getMenu().findItem(option));
    }

    @Test
    public void aFavouriteAddedOnTheMapIsListedAndGoneAfterDelete() throws Exception {
        Intent add = new Intent(RuntimeEnvironment.getApplication(), FavoriteActivity.class)
                .putExtra("favoriteTypeAction", 1).putExtra("favoriteOrigin", 802);
        session = HomeSession.start();
        FavoriteActivity screen = saveOnTheMap(add, new LatLng(20.9745, -89.6197), 1);
        HomeSession.await(() -> session.home.favoritesOf(HomeSession.USER).size() == 1);
        // Spinner position 1 reaches the server as the label "Casa".
        assertEquals("Casa", session.home.favoritesOf(HomeSession.USER).values().iterator().next().label());

        // The "saved" notice closes with a tap beside it, and the list opens.
        HomeSession.await(() -> !(ShadowDialog.getLatestDialog() instanceof ProgressDialog));
        // cancel() acts as the tap beside the notice; waiting past the progress dialog ensures the
        // latest dialog is the notice, not the saving spinner.
        ShadowDialog.getLatestDialog().cancel();
        // The list opens only after the notice is gone, so the started activity is awaited, not
        // read at once.
        HomeSession.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent listed = shadowOf(screen).getNextStartedActivity();
        assertEquals(FavoriteListActivity.class.getName(), listed.getComponent().getClassName());
        FavoriteListActivity list = Robolectric.buildActivity(FavoriteListActivity.class, listed).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_favorites);
        // The adapter is set when the list's answer arrives, so both its presence and its count
        // are awaited.
        HomeSession.await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);

        pick(rows, R.id.menu_option_delete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming the delete removes the entry on the server; the list then shows its empty
        // view.
        HomeSession.await(() -> session.home.favoritesOf(HomeSession.USER).isEmpty());
        HomeSession.await(() -> list.findViewById(R.id.recycler_empty_view).getVisibility() == View.VISIBLE);
    }

    @Test
    public void editingAListedFavouriteChangesItInPlace() throws Exception {
        session = HomeSession.start();
        // Seeds the server directly under id f-1, so the list loads it without passing through the
        // add screen.
        session.home.favoritesOf(HomeSession.USER).put("f-1",
                new HomeEndpoints.Favorite("f-1", "Casa", "Calle 60", "20.9745", "-89.6197"));
        FavoriteListActivity list = Robolectric.buildActivity(FavoriteListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_favorites);
        HomeSession.await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);

        pick(rows, R.id.menu_option_edit);
        // The edit option starts the favourite screen; its intent is reused, saving tag 2 at a
        // different place.
        saveOnTheMap(shadowOf(list).getNextStartedActivity(), new LatLng(20.99, -89.61), 2);
        // Spinner position 2 reaches the server as "Trabajo".
        HomeSession.await(() -> "Trabajo".equals(session.home.favoritesOf(HomeSession.USER).get("f-1").label()));
        // Still one entry: the edit replaced f-1 rather than adding another.
        assertEquals(1, session.home.favoritesOf(HomeSession.USER).size());
        // The stored latitude stays the seeded 20.9745, although the map was moved to 20.99.
        assertEquals("20.9745", session.home.favoritesOf(HomeSession.USER).get("f-1").lat());
    }

    @Test
    public void savingBeforeTheMapHasAPlaceSavesNothingAndKeepsTheScreen() throws Exception {
        Intent add = new Intent(RuntimeEnvironment.getApplication(), FavoriteActivity.class)
                .putExtra("favoriteTypeAction", 1).putExtra("favoriteOrigin", 802);
        session = HomeSession.start();
        // No onMapReady and no location fix, so the screen has no place when save is tapped.
        FavoriteActivity screen = Robolectric.buildActivity(FavoriteActivity.class, add).setup().get();
        ((Spinner) screen.findViewById(R.id.sp_favorite_type)).setSelection(1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        screen.findViewById(R.id.btn_save_update_favorite).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(session.home.favoritesOf(HomeSession.USER).isEmpty());
        // The screen stays open for the user to retry.
        assertFalse(screen.isFinishing());
    }
}
