package com.welranex.vinden.module.configuration.tickets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.provider.Settings;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.navigation.NavigationView;
import com.welranex.vinden.R;
import com.welranex.vinden.common.preferences.AppPreferences;
import com.welranex.vinden.module.home.CardsSession;
import com.welranex.vinden.module.home.add_trasport_card.view.AddTrasportCardActivity;
import com.welranex.vinden.module.home.home.view.HomeActivity;
import com.welranex.vinden.module.session.login_option.models.RemoteNotificationModel;
import com.welranex.vinden.network.gateway.userdata.dto.response.ConfigurationsAppResponse;

import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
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
        // The device's notification token was already sent at an earlier sign-in, which also kept the server's
        // configuration (at most 5 tickets at once).
        AppPreferences pref = Robolectric.buildActivity(AddTrasportCardActivity.class).create().get().pref;
        pref.setRemoteNotification(new RemoteNotificationModel("fcm-token", true));
        pref.setAppConfigurationServer(new ConfigurationsAppResponse(5));
        // A phone always has an Android id, and the ticket calls name the device by it; Robolectric's has none.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "device-cards");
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

    /** Opens the drawer's virtual tickets, asks for the given number of tickets and waits for their QR. */
    private void showTickets(int count) {
        home = Robolectric.buildActivity(HomeActivity.class).setup();
        MenuItem tickets = ((NavigationView) home.get().findViewById(R.id.nav_view)).getMenu().findItem(R.id.menu_option_virtual_ticket);
        home.get().onNavigationItemSelected(tickets);
        CardsSession.await(() -> shown(R.id.buttonGenerate) != null);
        for (int i = 1; i < count; i++) shown(R.id.imgPlus).performClick();
        shown(R.id.buttonGenerate).performClick();
        CardsSession.await(() -> shown(R.id.imgQrTicket) != null && ((ImageView) shown(R.id.imgQrTicket)).getDrawable() != null);
    }

    private List<Object> ticketIds() {
        synchronized (session.cards) {
            return session.cards.ticketsOf(CardsSession.WALLET).stream().map(t -> t.get("IdTicket")).collect(Collectors.toList());
        }
    }

    @Test
    public void theDrawerGeneratesAVirtualTicketAndShowsItsQr() {
        showTickets(1);
        assertEquals(1, ticketIds().size());
    }

    /** The remaining time the shown ticket's row reads after the clock moves on by the given seconds, in seconds. */
    private static long remainingAfter(long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        String[] time = ((TextView) shown(R.id.tv_time_tickets_expire)).getText().toString().split(":");
        return Long.parseLong(time[0]) * 60 + Long.parseLong(time[1]);
    }

    @Test
    public void theShownTicketCountsDownItsRemainingTime() {
        showTickets(1);
        long first = remainingAfter(1);
        assertTrue("remaining " + first, first > 29 * 60 && first <= 30 * 60);
        assertEquals(first - 2, remainingAfter(2));
    }

    @Test
    public void cancellingTheShownTicketCancelsItOnTheServer() {
        showTickets(1);
        shown(R.id.btnCancel).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        CardsSession.await(() -> ticketIds().isEmpty());
    }

    @Test
    public void anExpiredTicketIsRegeneratedWithTheSameCount() {
        showTickets(2);
        List<Object> expired = ticketIds();
        assertEquals(2, expired.size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(31));
        CardsSession.await(() -> ticketIds().size() == 2 && Collections.disjoint(ticketIds(), expired));
    }
}
