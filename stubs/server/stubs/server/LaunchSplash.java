/*
 * The start command (see README): starts the stand-in server, points the app at it (vinden.baseUrl), launches the
 * launcher screen (SplashActivity) through the real VindenApp and its Hilt graph under Robolectric, and prints the
 * screen the splash leads to.   Run: mvn -B test -Dtest=LaunchSplash
 */
package stubs.server;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.welranex.vinden.common.network.StandInNetwork;
import com.welranex.vinden.module.session.splash.view.SplashActivity;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LaunchSplash {

    public interface Setup {
        void on(StandInServer server) throws Exception;
    }

    @Test
    public void launch() throws Exception {
        System.out.println("The splash leads to " + open());
    }

    /** Launches the splash with the stand-in server running; the class name of the screen it starts (and brings up), or null. */
    public static String open() throws Exception {
        return open(server -> { });
    }

    /** The same, with the app's state first set up against the running server (e.g. a signed-in account). */
    public static String open(Setup setup) throws Exception {
        return open(setup, () -> true);
    }

    /** The same, and the screen the splash starts runs until it has settled (e.g. home has downloaded the routes). */
    public static String open(Setup setup, BooleanSupplier settled) throws Exception {
        // The stand-in server on a free port, the app's base URL pointed at it, and a connected network.
        StandInServer server = StandInNetwork.start();
        try {
            setup.on(server);
            Robolectric.buildActivity(SplashActivity.class).setup();
            // The splash waits 3 s before routing, and a signed-in user is first refreshed from the server.
            for (int i = 0; i < 200; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                if (next != null) {
                    // The app goes on: that screen comes up too.
                    String screen = next.getComponent().getClassName();
                    Robolectric.buildActivity(Class.forName(screen).asSubclass(Activity.class), next).setup();
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                    StandInNetwork.await(settled, 10_000);
                    return screen;
                }
                Thread.sleep(20);
            }
            return null;
        } finally {
            server.stop();
        }
    }
}
