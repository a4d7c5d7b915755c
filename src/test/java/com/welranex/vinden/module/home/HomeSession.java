package com.welranex.vinden.module.home;

import android.app.Application;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import com.welranex.vinden.common.DaoSessionClient;
import com.welranex.vinden.common.network.StandInNetwork;
import com.welranex.vinden.common.network.features.authorization.models.AuthenticationJWT;
import com.welranex.vinden.common.preferences.AppPreferences;
import com.welranex.vinden.data.dao.DaoSession;
import com.welranex.vinden.data.model.User;
import com.welranex.vinden.module.home.about.view.AboutActivity;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import stubs.server.HomeEndpoints;
import stubs.server.StandInServer;

/** The home screens' tests: the stand-in server, a signed-in user, and waiting for answers. */
public final class HomeSession {
    public static final String USER = "user-home";

    public final StandInServer server;
    public final HomeEndpoints home;

    private HomeSession(StandInServer server) {
        this.server = server;
        this.home = server.part(HomeEndpoints.class);
    }

    /** start(pref) with the session flag set and the preferences of a screen that makes no network client (the app reads the server's address when it first makes one). */
    public static HomeSession start() throws IOException {
        AppPreferences pref = Robolectric.buildActivity(AboutActivity.class).create().get().pref;
        pref.setExistSession(true);
        return start(pref);
    }

    /** Starts the server, points the app at it and signs a user in, as the login screens leave it. */
    public static HomeSession start(AppPreferences pref) throws IOException {
        return new HomeSession(signIn(pref, USER));
    }

    /** Starts the server, points the app at it and signs the given user in; the card tests share it. */
    static StandInServer signIn(AppPreferences pref, String userId) throws IOException {
        StandInServer server = StandInNetwork.start();
        Application app = RuntimeEnvironment.getApplication();
        pref.setAuthTokenModel(new AuthenticationJWT(server.issueToken(userId, 3600), "refresh",
                System.currentTimeMillis() / 1000 + 3600));
        pref.setLanguage("es");
        DaoSession dao = new DaoSessionClient(app).session();
        User user = new User(null, userId, "Ana", "Pérez", "López", "ana@example.com", "ana", null, "F", "", "5550000000", "");
        dao.getUserDao().insertOrReplace(user.encryptEntity(app, userId));
        return server;
    }

    public void stop() {
        server.stop();
    }

    /** Measures and lays out a list so its rows exist. */
    public static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    /** Runs the main looper until the condition holds (answers arrive on OkHttp's threads), or fails after 10 s. */
    public static void await(BooleanSupplier condition) {
        StandInNetwork.await(condition, 10_000);
    }
}
