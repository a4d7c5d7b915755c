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
        StatusConnectionInternetActivity screen = Robolectric.buildActivity(StatusConnectionInternetActivity.class).setup().get();
        session = HomeSession.start(screen.pref);
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setDefaultNetworkActive(false);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        screen.binding.btnOut.performClick();
        HomeSession.await(() -> true);
        assertNull(shadowOf(screen).getNextStartedActivity());

        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);
        screen.binding.btnOut.performClick();
        HomeSession.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
    }
}
