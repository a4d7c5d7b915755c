/*
 * Checks that the notification list loads only HomeSession.USER's notifications, and that a left
 * swipe deletes one from both the list and the store in session.home. Three notifications are
 * created, one of them for another user, so the screen must show two. The test lays out the
 * RecyclerView so view holders exist, finds the row to delete and swipes it through
 * NotificationListSwipeToDelete. It then waits for the list to shrink.
 */
package com.welranex.vinden.module.home.notification_list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.welranex.vinden.module.home.HomeSession;
import com.welranex.vinden.module.home.notification_list.view.NotificationListActivity;
import com.welranex.vinden.module.home.notification_list.view.NotificationListAdapter;
import com.welranex.vinden.module.home.notification_list.view.NotificationListSwipeToDelete;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NotificationListActivityTest {
    private HomeSession session;

    @After
    public void tearDown() {
        if (session != null) session.stop();
    }

    @Test
    public void listsTheUsersNotificationsAndASwipeDeletesOne() throws Exception {
        session = HomeSession.start();
        String kept = session.home.notify(HomeSession.USER, "Aviso", "La ruta 1 cambia de horario");
        String gone = session.home.notify(HomeSession.USER, "Desvío", "La ruta 2 se desvía por obras");
        // This one belongs to another user and must not appear, which is why the list settles at 2
        // and not 3.
        session.home.notify("someone-else", "Otro", "No es para esta cuenta");

        NotificationListActivity screen = Robolectric.buildActivity(NotificationListActivity.class).setup().get();
        NotificationListAdapter adapter = screen.adapter;
        HomeSession.await(() -> adapter.getDataList().size() == 2);

        RecyclerView list = screen.binding.rvNotification;
        // Without a layout pass, findViewHolderForAdapterPosition returns null because no rows
        // have been bound.
        HomeSession.layout(list);
        // The test does not rely on list order and picks the row by id instead. For example, it
        // uses index 0 when the first row is the notification named gone, and 1 otherwise.
        int position = adapter.getDataList().get(0).getIdNotification().equals(gone) ? 0 : 1;
        // Calls the callback's onSwiped directly instead of simulating a drag gesture.
        new NotificationListSwipeToDelete(adapter).onSwiped(list.findViewHolderForAdapterPosition(position), ItemTouchHelper.LEFT);

        HomeSession.await(() -> adapter.getDataList().size() == 1);
        assertEquals(kept, adapter.getDataList().get(0).getIdNotification());
        assertTrue(session.home.notificationsOf(HomeSession.USER).containsKey(kept));
        // The deletion also reached the store, leaving only the kept notification for this user.
        assertEquals(1, session.home.notificationsOf(HomeSession.USER).size());
    }
}
