package com.welranex.vinden.module.home;

import android.app.Application;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.welranex.vinden.common.DaoSessionClient;
import com.welranex.vinden.common.network.StandInNetwork;
import com.welranex.vinden.common.preferences.AppPreferences;
import com.welranex.vinden.data.dao.DaoSession;
import com.welranex.vinden.data.model.Wallet;
import com.welranex.vinden.network.gateway.accounts.dto.response.TariffUserModelResponse;
import com.welranex.vinden.module.home.add_trasport_card.view.AddTrasportCardActivity;
import com.welranex.vinden.module.session.splash.RemoteConfigManager;

import kotlin.Unit;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.CardEndpoints;
import stubs.server.StandInServer;

/** The card screens' tests: the stand-in server, a signed-in user with a wallet, and waiting for answers. */
public final class CardsSession {
    public static final String USER = "user-cards";
    public static final String WALLET = "wallet-cards";

    public final StandInServer server;
    public final CardEndpoints cards;

    private CardsSession(StandInServer server) {
        this.server = server;
        this.cards = server.part(CardEndpoints.class);
    }

    /** Starts the server, points the app at it and signs a user in, as the login screens leave it. */
    public static CardsSession start() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        AddTrasportCardActivity screen = Robolectric.buildActivity(AddTrasportCardActivity.class).create().get();
        AppPreferences pref = screen.pref;
        StandInServer server = HomeSession.signIn(pref, USER);
        pref.setTariffUser(new TariffUserModelResponse(2, "1"));
        // The server's Remote Config values (cards module, payment methods), fetched as the screens before do.
        new RemoteConfigManager(screen, pref).setupRemoteConfig(done -> Unit.INSTANCE, update -> Unit.INSTANCE);
        await(() -> pref.getRemoteConfigs().getCardsModuleEnabled());
        DaoSession dao = new DaoSessionClient(app).session();
        Wallet wallet = new Wallet(null, USER, WALLET, "7000000000000001", "1");
        dao.getWalletDao().insertOrReplace(wallet.encryptEntity(app, USER));
        return new CardsSession(server);
    }

    public void stop() {
        server.stop();
    }

    /** Measures and lays out a list, then taps the view with the given id (0: the row itself) in one of its rows. */
    public static void clickRow(RecyclerView list, int position, int viewId) {
        HomeSession.layout(list);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        (viewId == 0 ? row : row.findViewById(viewId)).performClick();
    }

    /** Whether the dialog on top shows the text (the app's dialogs are AlertDialogs with their own layout). */
    public static boolean dialogShows(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && contains(dialog.getWindow().getDecorView(), text);
    }

    private static boolean contains(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (contains(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** Runs the main looper until the condition holds (answers arrive on OkHttp's threads), or fails after 10 s. */
    public static void await(BooleanSupplier condition) {
        StandInNetwork.await(condition, 10_000);
    }
}
