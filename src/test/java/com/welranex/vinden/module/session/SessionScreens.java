package com.welranex.vinden.module.session;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.welranex.vinden.common.network.AppConfigurations;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import stubs.server.StandInServer;

/** Test help for the session screens: the stand-in server and waiting for answers on the main looper. */
final class SessionScreens {

    private SessionScreens() {
    }

    /** A stand-in server on a free port, with the app's base URL pointed at it. */
    static StandInServer startServer() throws IOException {
        StandInServer server = StandInServer.start(0);
        System.setProperty(AppConfigurations.BASE_URL_PROPERTY, server.url());
        return server;
    }

    /** Runs the main looper until the condition holds (answers arrive from OkHttp's threads). */
    static void awaitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The next screen the activity starts, once it starts one. */
    static Intent awaitNextStarted(Activity activity) {
        Intent[] next = new Intent[1];
        awaitUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }
}
