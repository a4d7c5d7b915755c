/*
 * Checks password recovery against a StandInServer that holds one account. A malformed address is
 * stopped on the screen with the email-format error. A known address makes the server replace that
 * account's stored password, which is the only effect asserted.
 */
package com.welranex.vinden.module.session.password_recovery.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;


import com.welranex.vinden.R;
import com.welranex.vinden.common.network.StandInNetwork;
import com.welranex.vinden.common.view.form.EdittextApp;
import com.welranex.vinden.module.session.SessionScreens;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.AccountEndpoints;
import stubs.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class PasswordRecoveryActivityTest {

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
    public void aForgottenPasswordIsReplacedByOneSentByMailAndABadEmailIsRefused() throws Exception {
        SessionScreens.account(server, "rosa@example.org", "Clave1!x");
        PasswordRecoveryActivity activity = Robolectric.buildActivity(PasswordRecoveryActivity.class).setup().get();
        EdittextApp email = activity.findViewById(R.id.et_user_name);

        email.getEditText().setText("rosa@");
        activity.findViewById(R.id.btnSaveAccount).performClick();
        // The error sits on the inner EditText and is checked right after the click, with no
        // waiting.
        assertEquals(activity.getString(R.string.email_format), email.getEditText().getError());

        email.getEditText().setText("rosa@example.org");
        activity.findViewById(R.id.btnSaveAccount).performClick();
        AccountEndpoints accounts = server.part(AccountEndpoints.class);
        // Waits up to 15 000 ms for the stored password to differ from the original; the
        // assertNotEquals after it fails the test if that wait ran out.
        StandInNetwork.await(() -> !"Clave1!x".equals(accounts.passwordFor("rosa@example.org")), 15_000);
        assertNotEquals("Clave1!x", accounts.passwordFor("rosa@example.org"));
    }
}
