/*
 * Runs the account screens against a new test server in each test. A test makes a verified account
 * through the server's endpoints, signs in through the login screen, works one screen, then waits
 * until the server's state shows the change. SessionScreens does the HTTP setup and runs the main
 * looper while waiting. Starting and stopping the server around each test keeps one test's
 * accounts out of the next.
 */
package com.welranex.vinden.module.session;

import static com.welranex.vinden.module.session.SessionScreens.account;
import static com.welranex.vinden.module.session.SessionScreens.awaitNextStarted;
import static com.welranex.vinden.module.session.SessionScreens.awaitUntil;
import static com.welranex.vinden.module.session.SessionScreens.signIn;
import static com.welranex.vinden.module.session.SessionScreens.typeCode;
import static com.welranex.vinden.module.session.SessionScreens.typeWrongCode;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ImageButton;

import com.welranex.vinden.R;
import com.welranex.vinden.common.network.StandInNetwork;
import com.welranex.vinden.common.network.features.authorization.models.AuthenticationJWT;
import com.welranex.vinden.common.view.form.EdittextApp;
import com.welranex.vinden.module.session.aditional_data_register.view.AditionalDataRegisterActivity;
import com.welranex.vinden.module.session.change_password.view.ChangePasswordActivity;
import com.welranex.vinden.module.session.delete_account.view.DeleteAccountActivity;
import com.welranex.vinden.module.session.login_option.view.LoginOptionActivity;
import com.welranex.vinden.module.session.validate_opt.view.ValidateOptActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.AccountEndpoints;
import stubs.server.SessionEndpoints;
import stubs.server.StandInServer;

/** The account jobs of the session screens, each from its screen against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {

    private StandInServer server;

    @Before
    public void startServer() {
        // A new server for every test; stopServer ends it.
        server = StandInNetwork.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private AccountEndpoints accounts() {
        return server.part(AccountEndpoints.class);
    }

    @Test
    public void aSignedInUserChangesThePassword() throws Exception {
        // The account is made by calling the server's register and verify endpoints directly; only
        // the sign-in goes through the screens.
        account(server, "luis@example.org", "Clave1!x");
        signIn("luis@example.org", "Clave1!x");
        ChangePasswordActivity activity = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        activity.binding.etPassword.getEditText().setText("Nueva2$y");
        activity.binding.etPasswordConfirm.getEditText().setText("Nueva2$y");
        activity.binding.btnSavePassword.performClick();
        // Waits until the server holds the new password, because the screen's answer comes back on
        // another thread.
        awaitUntil(() -> "Nueva2$y".equals(accounts().passwordFor("luis@example.org")));
    }

    @Test
    public void aSignedInUserWhoseSessionRanOutIsSentToLoginOnChangingThePassword() throws Exception {
        account(server, "rosa@example.org", "Clave1!x");
        signIn("rosa@example.org", "Clave1!x");
        ChangePasswordActivity activity = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        AuthenticationJWT stored = activity.pref.getAuthTokenModel();
        // The token is rebuilt from the stored token's own claims with -60 and paired with a time
        // one minute before now. The refresh token is kept, so the screen holds a session that ran
        // out.
        activity.pref.setAuthTokenModel(new AuthenticationJWT(server.issueToken(server.verify(stored.getAccessToken()), -60),
                stored.getRefreshToken(), System.currentTimeMillis() / 1000 - 60));
        activity.binding.etPassword.getEditText().setText("Nueva2$y");
        activity.binding.etPasswordConfirm.getEditText().setText("Nueva2$y");
        activity.binding.btnSavePassword.performClick();
        // awaitNextStarted skips system requests, so this is the first app screen started: the
        // login options.
        assertEquals(LoginOptionActivity.class.getName(), awaitNextStarted(activity).getComponent().getClassName());
    }

    @Test
    public void aSignedInUserDeletesTheAccount() throws Exception {
        account(server, "eva@example.org", "Clave1!x");
        signIn("eva@example.org", "Clave1!x");
        DeleteAccountActivity activity = Robolectric.buildActivity(DeleteAccountActivity.class).setup().get();
        activity.binding.deleteAccountBtnConfirm.performClick();
        // The server no longer knows the account once the deletion goes through.
        awaitUntil(() -> accounts().passwordFor("eva@example.org") == null);
    }

    @Test
    public void additionalDataIsConfirmedWithTheCodeSentToThePhoneAndNotAWrongOne() throws Exception {
        account(server, "juan@example.org", "Clave1!x");
        signIn("juan@example.org", "Clave1!x");
        AditionalDataRegisterActivity activity = Robolectric.buildActivity(AditionalDataRegisterActivity.class).setup().get();
        activity.binding.etPhone.setText("9991234567");
        activity.binding.etCurp.setText("lopa900305mynprn09");
        activity.binding.btnUpdate.performClick();
        // Saving the phone number and the other field opens the code screen, and its intent is
        // reused to build that screen.
        Intent otp = awaitNextStarted(activity);
        assertEquals(ValidateOptActivity.class.getName(), otp.getComponent().getClassName());
        // The code is read from the server, as the user would receive it on the phone.
        String code = server.part(SessionEndpoints.class).complementCodeFor("juan@example.org");
        ValidateOptActivity validate = Robolectric.buildActivity(ValidateOptActivity.class, otp).setup().get();
        // The wrong code is tried first; closing its error dialog empties the fields, so the right
        // code can then be typed.
        typeWrongCode(validate, code);
        typeCode(validate, code);
        // The server drops the pending code once the right one is accepted.
        awaitUntil(() -> server.part(SessionEndpoints.class).complementCodeFor("juan@example.org") == null);
        assertNotEquals("", code);
    }

    @Test
    public void theToolbarsBackArrowLeavesTheAdditionalDataForm() {
        // No sign-in is needed, because only the toolbar's back arrow is exercised.
        AditionalDataRegisterActivity activity = Robolectric.buildActivity(AditionalDataRegisterActivity.class).setup().get();
        // Clicks every ImageButton in the toolbar. The back arrow is one of them, and the screen
        // must finish.
        for (int i = 0; i < activity.binding.toolbar.getChildCount(); i++) {
            if (activity.binding.toolbar.getChildAt(i) instanceof ImageButton) {
                activity.binding.toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(activity.isFinishing());
    }
}
