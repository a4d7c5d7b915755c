/*
 * Tests MessagingService directly: data() builds pushes for onMessageReceived, and new tokens go
 * through onNewToken. A notification push must show one system notification. A used-ticket push
 * must post a DeleteEventTicket on the default EventBus without adding a notification. A new token
 * is always stored in the service's preferences. It is marked as synchronized only once a
 * signed-in user's token has reached the StandInServer.
 */
package com.welranex.vinden.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;
import com.welranex.vinden.common.network.StandInNetwork;
import com.welranex.vinden.common.network.features.authorization.models.AuthenticationJWT;
import com.welranex.vinden.helper.event_bus.DeleteEventTicket;
import com.welranex.vinden.module.session.SessionScreens;
import com.welranex.vinden.service.models.RemotePushActionCode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import stubs.server.SessionEndpoints;
import stubs.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class MessagingServiceTest {

    public static class TicketEvents {
        final List<DeleteEventTicket> received = new ArrayList<>();

        @Subscribe
        public void on(DeleteEventTicket event) {
            received.add(event);
        }
    }

    /**
     * Puts actionCode first, then reads pairs as key, value, key, value, so pairs must have an
     * even length; ("title", "Ruta 12", "body", "Desvío por obras") adds two keys.
     */
    private static RemoteMessage data(String actionCode, String... pairs) {
        RemoteMessage.Builder b = new RemoteMessage.Builder("sender@fcm.googleapis.com").addData("actionCode", actionCode);
        for (int i = 0; i < pairs.length; i += 2) b.addData(pairs[i], pairs[i + 1]);
        return b.build();
    }

    @Test
    public void aNotificationPushIsShownAndAUsedTicketPushPostsItsEvent() {
        MessagingService service = Robolectric.buildService(MessagingService.class).create().get();
        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);

        service.onMessageReceived(data(RemotePushActionCode.AUTO_NOTIFICATION.getValue(), "title", "Ruta 12", "body", "Desvío por obras"));
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("Ruta 12", shadowOf(shown.get(0)).getContentTitle().toString());
        assertEquals("Desvío por obras", shadowOf(shown.get(0)).getContentText().toString());

        TicketEvents events = new TicketEvents();
        // Registered only around the ticket push and unregistered in finally, so the subscriber
        // never stays on the shared default bus.
        EventBus.getDefault().register(events);
        try {
            service.onMessageReceived(data(RemotePushActionCode.MARK_TICKET_USED.getValue(), "uIdTicket", "T-9", "claveApp", "K1"));
        } finally {
            EventBus.getDefault().unregister(events);
        }
        assertEquals(1, events.received.size());
        // Still one notification, so the ticket push added none.
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
    }

    @Test
    public void aNewTokenIsStoredAsNotYetSentToTheServer() {
        MessagingService service = Robolectric.buildService(MessagingService.class).create().get();
        service.onNewToken("token-42");
        assertEquals("token-42", service.appPreferences.getRemoteNotification().getNotificationToken());
        // With no session, the token is kept but flagged as not yet synchronized.
        assertFalse(service.appPreferences.getRemoteNotification().getSynchronizedWithServer());
    }

    @Test
    public void aNewTokenOfASignedInUserIsSentToTheServer() throws Exception {
        StandInServer server = StandInNetwork.start();
        try {
            // The user id comes from the Usuario object in the account answer, so the token issued
            // next belongs to that user.
            String userId = SessionScreens.account(server, "ana@push.mx", "Secreta1")
                    .getAsJsonObject("Usuario").get("IdUsuario").getAsString();
            MessagingService service = Robolectric.buildService(MessagingService.class).create().get();
            // The expiry is in seconds since the epoch, one hour ahead, matching the 3600-second
            // token the server issues.
            service.appPreferences.setAuthTokenModel(new AuthenticationJWT(server.issueToken(userId, 3600), "refresh",
                    System.currentTimeMillis() / 1000 + 3600));
            service.appPreferences.setExistSession(true);

            service.onNewToken("token-43");
            // Waits up to 10 000 ms for the flag; then the server must hold "token-43" for that
            // user.
            StandInNetwork.await(() -> service.appPreferences.getRemoteNotification().getSynchronizedWithServer(), 10_000);
            assertTrue(service.appPreferences.getRemoteNotification().getSynchronizedWithServer());
            assertEquals("token-43", server.part(SessionEndpoints.class).notificationTokenOf(userId));
        } finally {
            server.stop();
        }
    }
}
