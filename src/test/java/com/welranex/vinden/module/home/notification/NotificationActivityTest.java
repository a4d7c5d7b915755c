/*
 * Checks that opening one notification shows its title and marks it read in the store held by
 * session.home. The test creates the notification through the session. It builds the DTO the
 * screen expects from the notification's id, texts and stored date, with read set to false, and
 * passes it as JSON under the NOTIFICATION key. It then checks the title and waits until the
 * stored entry reports read.
 */
package com.welranex.vinden.module.home.notification;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.Gson;
import com.welranex.vinden.helper.data_intent.ParameterKey;
import com.welranex.vinden.module.home.HomeSession;
import com.welranex.vinden.module.home.notification.view.NotificationActivity;
import com.welranex.vinden.network.gateway.notification.dto.response.NotificationByUserDTO;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NotificationActivityTest {
    private HomeSession session;

    @After
    public void tearDown() {
        if (session != null) session.stop();
    }

    @Test
    public void openingANotificationShowsItAndMarksItRead() throws Exception {
        session = HomeSession.start();
        String id = session.home.notify(HomeSession.USER, "Desvío", "La ruta 2 se desvía por obras");
        // The date is read back from the stored entry, so the DTO carries exactly the same date.
        NotificationByUserDTO dto = new NotificationByUserDTO(id, "Desvío", "La ruta 2 se desvía por obras",
                session.home.notificationsOf(HomeSession.USER).get(id).date(), false);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), NotificationActivity.class)
                .putExtra(ParameterKey.NOTIFICATION.name(), new Gson().toJson(dto));

        NotificationActivity screen = Robolectric.buildActivity(NotificationActivity.class, open).setup().get();
        assertEquals("Desvío", screen.binding.tvTitle.getText().toString());
        // Marking as read happens after the screen is shown, so the test waits for it rather than
        // asserting it at once.
        HomeSession.await(() -> session.home.notificationsOf(HomeSession.USER).get(id).read());
    }
}
