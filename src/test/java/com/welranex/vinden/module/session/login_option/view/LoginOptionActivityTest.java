/*
 * Exercises the login options screen against a StandInServer that is started before each test and
 * stopped after it. The tests cover four paths: guest entry, a forced update driven by remote
 * config values, the language toggle, and a sign-in taken over from another device. That last one
 * needs the four-digit code the server issues. Any server state a test needs is set through the
 * server's parts before the activity is built, since the screen talks to the server from setup on.
 */
package com.welranex.vinden.module.session.login_option.view;

import static com.welranex.vinden.module.session.SessionScreens.account;
import static com.welranex.vinden.module.session.SessionScreens.awaitDialog;
import static com.welranex.vinden.module.session.SessionScreens.awaitNextStarted;
import static com.welranex.vinden.module.session.SessionScreens.signInElsewhere;
import static com.welranex.vinden.module.session.SessionScreens.wrongCode;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;

import com.welranex.vinden.R;
import com.welranex.vinden.common.network.StandInNetwork;
import com.welranex.vinden.common.view.form.EdittextApp;
import com.welranex.vinden.module.home.home.view.HomeActivity;
import com.welranex.vinden.module.session.update.UpdateActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubs.server.AccountEndpoints;
import stubs.server.RemoteConfigEndpoints;
import stubs.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class LoginOptionActivityTest {

    private StandInServer server;

    @Before
    public void startServer() {
        server = StandInNetwork.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void aGuestEntersHome() {
        LoginOptionActivity login = Robolectric.buildActivity(LoginOptionActivity.class).setup().get();
        login.findViewById(R.id.login_guest).performClick();
        assertEquals(HomeActivity.class.getName(), awaitNextStarted(login).getComponent().getClassName());
        assertTrue(login.pref.isUserGuest());
    }

    @Test
    public void anOlderVersionIsSentToTheForcedUpdateWhenTheRemoteSettingAsks() {
        // Both keys are put before the activity is built, so the config the screen fetches during
        // setup already carries them.
        server.part(RemoteConfigEndpoints.class).values.put("force_update_app", "true");
        server.part(RemoteConfigEndpoints.class).values.put("update_app_version", "184");
        // The screen fetches the config, and checks the version again when the user comes back to it.
        ActivityController<LoginOptionActivity> login = Robolectric.buildActivity(LoginOptionActivity.class).setup();
        // Waits up to 10 000 ms for the fetched config to reach preferences; the pause and resume
        // that follow run the version check again with that config in place.
        StandInNetwork.await(() -> login.get().pref.getRemoteConfigs().getForceUpdateApp(), 10_000);
        login.pause().resume();
        assertEquals(UpdateActivity.class.getName(), awaitNextStarted(login.get()).getComponent().getClassName());
    }

    @Test
    public void theLanguageButtonTogglesBetweenSpanishAndEnglish() {
        LoginOptionActivity login = Robolectric.buildActivity(LoginOptionActivity.class).setup().get();
        // The starting language is whatever preferences hold, so each expectation is derived from
        // the value before it: "en" must become "es", anything else becomes "en". For example "es"
        // gives "en", and a second click gives "es" again.
        String first = login.pref.getLanguage();
        login.findViewById(R.id.change_language_button).performClick();
        String second = login.pref.getLanguage();
        assertEquals("en".equals(first) ? "es" : "en", second);
        login.findViewById(R.id.change_language_button).performClick();
        assertEquals("en".equals(second) ? "es" : "en", login.pref.getLanguage());
    }

    @Test
    public void aSignInFromAnotherDeviceRefusesAWrongCodeAndGoesOnWithTheMailedOne() throws Exception {
        account(server, "rita@example.org", "Clave1!x");
        // With the session held on another device, the password login opens the verify-code dialog
        // instead of going straight home.
        signInElsewhere(server, "rita@example.org", "Clave1!x");
        LoginOptionActivity login = Robolectric.buildActivity(LoginOptionActivity.class).setup().get();
        ((EdittextApp) login.findViewById(R.id.et_user_name)).getEditText().setText("rita@example.org");
        ((EdittextApp) login.findViewById(R.id.et_password)).getEditText().setText("Clave1!x");
        login.findViewById(R.id.opt_login).performClick();

        Dialog dialog = awaitDialog(R.id.tvSubMessage, login.getString(R.string.verify_code));
        // The real code is read from the server only after the dialog shows, so it is the one
        // issued for this sign-in.
        String code = server.part(AccountEndpoints.class).codeFor("rita@example.org");
        int[] digits = {R.id.et_number_one, R.id.et_number_two, R.id.et_number_three, R.id.et_number_four};
        // The wrong code is typed one character per field, in the order of the digits array, the
        // same way the right code is typed later.
        String wrong = wrongCode(code);
        for (int i = 0; i < 4; i++) ((EditText) dialog.findViewById(digits[i])).setText(wrong.substring(i, i + 1));
        dialog.findViewById(R.id.btnAceptNip).performClick();
        // A wrong code is refused with the server's message; the code dialog stays, its fields emptied for another try.
        awaitDialog(R.id.tvMessage, "El código de verificación es incorrecto").cancel();
        // Only the error dialog is cancelled; the code dialog itself must still show, with its
        // first field cleared.
        assertTrue(dialog.isShowing());
        assertEquals("", ((EditText) dialog.findViewById(R.id.et_number_one)).getText().toString());
        // The retry reuses the same dialog instance, which shows that one wrong code does not end
        // the flow.
        for (int i = 0; i < 4; i++) ((EditText) dialog.findViewById(digits[i])).setText(code.substring(i, i + 1));
        dialog.findViewById(R.id.btnAceptNip).performClick();
        assertEquals(HomeActivity.class.getName(), awaitNextStarted(login).getComponent().getClassName());
    }
}
