package com.welranex.vinden.module.home.favorite_list;

import static org.junit.Assert.assertEquals;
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

@RunWith(RobolectricTestRunner.class)
public class FavoriteListActivityTest {
    private HomeSession session;

    @After
    public void tearDown() {
        if (session != null) session.stop();
    }

    @Test
    public void aFavouriteAddedOnTheMapIsListedAndGoneAfterDelete() throws Exception {
        Intent add = new Intent(RuntimeEnvironment.getApplication(), FavoriteActivity.class)
                .putExtra("favoriteTypeAction", 1).putExtra("favoriteOrigin", 802);
        session = HomeSession.start();
        FavoriteActivity screen = Robolectric.buildActivity(FavoriteActivity.class, add).setup().get();
        shadowOf(screen).getNextStartedActivity(); // the location permission request, left unanswered
        LatLng home = new LatLng(20.9745, -89.6197);
        screen.onMapReady(GoogleMapStandIn.map(home, 16));
        Location fix = new Location("gps");
        fix.setLatitude(home.latitude);
        fix.setLongitude(home.longitude);
        screen.locationChange(fix);

        ((Spinner) screen.findViewById(R.id.sp_favorite_type)).setSelection(1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        screen.findViewById(R.id.btn_save_update_favorite).performClick();
        HomeSession.await(() -> session.home.favoritesOf(HomeSession.USER).size() == 1);
        assertEquals("Casa", session.home.favoritesOf(HomeSession.USER).values().iterator().next().label());

        // The "saved" notice closes with a tap beside it, and the list opens.
        HomeSession.await(() -> !(ShadowDialog.getLatestDialog() instanceof ProgressDialog));
        ShadowDialog.getLatestDialog().cancel();
        HomeSession.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent listed = shadowOf(screen).getNextStartedActivity();
        assertEquals(FavoriteListActivity.class.getName(), listed.getComponent().getClassName());
        FavoriteListActivity list = Robolectric.buildActivity(FavoriteListActivity.class, listed).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_favorites);
        HomeSession.await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);

        HomeSession.layout(rows);
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.menu_options).performClick();
        PopupMenu options = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(options).getOnMenuItemClickListener().onMenuItemClick(options.getMenu().findItem(R.id.menu_option_delete));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        HomeSession.await(() -> session.home.favoritesOf(HomeSession.USER).isEmpty());
        HomeSession.await(() -> list.findViewById(R.id.recycler_empty_view).getVisibility() == View.VISIBLE);
        assertTrue(session.home.favoritesOf(HomeSession.USER).isEmpty());
    }
}
