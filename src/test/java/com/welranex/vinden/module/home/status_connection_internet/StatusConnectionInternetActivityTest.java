/*
 * Checks the retry button of the no-connection screen using Robolectric's connectivity shadow. The
 * test saves the active network's capabilities and replaces them with empty ones, so the device
 * looks offline. Pressing retry then shows a dialog that closes without starting any activity. The
 * test puts the saved capabilities back and presses retry again, and this time expects the home
 * screen to start.
 */
package com.welranex.vinden.module.home.status_connection_internet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import org.robolectric.RuntimeEnvironment;

import com.welranex.vinden.module.home.HomeSession;
import com.welranex.vinden.module.home.home.view.HomeActivity;
import com.welranex.vinden.module.home.status_connection_internet.view.StatusConnectionInternetActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

@RunWith(RobolectricTestRunner.class)
public class StatusConnectionInternetActivityTest {
    private HomeSession session;

    @After
    public void tearDown() {
        if (session != null) session.stop();
    }

    @Test
    public void retryStaysWhileOfflineAndGoesHomeOnceTheConnectionIsBack() throws Exception {
        session = HomeSession.start();
        StatusConnectionInternetActivity screen = Robolectric.buildActivity(StatusConnectionInternetActivity.class).setup().get();
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Saved before it is overwritten, so the online state can be restored later in the same
        // test.
        NetworkCapabilities online = connectivity.getNetworkCapabilities(connectivity.getActiveNetwork());
        // A capabilities object with nothing set, so the screen sees no usable connection.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());

        screen.binding.btnOut.performClick();
        // Waits for the latest dialog to close before checking that nothing was started.
        HomeSession.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(screen).getNextStartedActivity());

        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);
        screen.binding.btnOut.performClick();
        // Uses peek rather than get while waiting, so the intent is still there for
        // getNextStartedActivity below.
        HomeSession.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
    }
}
