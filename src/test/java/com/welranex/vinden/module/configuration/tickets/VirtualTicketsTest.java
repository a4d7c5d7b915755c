package com.welranex.vinden.module.configuration.tickets;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import com.google.android.material.navigation.NavigationView;
import com.welranex.vinden.R;
import com.welranex.vinden.module.home.CardsSession;
import com.welranex.vinden.module.home.add_trasport_card.view.AddTrasportCardActivity;
import com.welranex.vinden.module.home.home.view.HomeActivity;
import com.welranex.vinden.module.session.login_option.models.RemoteNotificationModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stubs.maps.MapsRendererStandIn;

@RunWith(RobolectricTestRunner.class)
public class VirtualTicketsTest {
    private CardsSession session;
    private ActivityController<HomeActivity> home;

    @Before
    public void setUp() throws Exception {
        MapsRendererStandIn.install();
        session = CardsSession.start();
        // The device's notification token was already sent at an earlier sign-in.
        Robolectric.buildActivity(AddTrasportCardActivity.class).create().get().pref
                .setRemoteNotification(new RemoteNotificationModel("fcm-token", true));
    }

    @After
    public void tearDown() {
        // Stops the ticket timer and the hub connection, which outlive the test otherwise.
        home.pause().stop().destroy();
        session.stop();
    }

    /** The view with the id in a dialog on screen, or null. */
    private static View shown(int id) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            View v = d.isShowing() ? d.getWindow().getDecorView().findViewById(id) : null;
            if (v != null && v.isShown()) return v;
        }
        return null;
    }

    @Test
    public void theDrawerGeneratesAVirtualTicketAndShowsItsQr() {
        home = Robolectric.buildActivity(HomeActivity.class).setup();
        MenuItem tickets = ((NavigationView) home.get().findViewById(R.id.nav_view)).getMenu().findItem(R.id.menu_option_virtual_ticket);
        home.get().onNavigationItemSelected(tickets);
        CardsSession.await(() -> shown(R.id.buttonGenerate) != null);
        shown(R.id.buttonGenerate).performClick();
        CardsSession.await(() -> shown(R.id.imgQrTicket) != null && ((ImageView) shown(R.id.imgQrTicket)).getDrawable() != null);
        assertEquals(1, session.cards.ticketsOf(CardsSession.WALLET).size());
    }
}
