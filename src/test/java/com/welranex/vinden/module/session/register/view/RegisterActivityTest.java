/*
 * Tests registration against a StandInServer. fill() builds RegisterActivity, waits for the gender
 * catalogue, and fills every field with valid data except the email it is given. The main test
 * follows the flow into ValidateOptActivity. There it resends the code after the timer, enters a
 * wrong code and then the right one, and finally signs in with the new credentials. The second
 * test checks that the screen's own email checks stop the flow: no activity starts and no code is
 * issued.
 */
package com.welranex.vinden.module.session.register.view;

import static com.welranex.vinden.module.session.SessionScreens.awaitNextStarted;
import static com.welranex.vinden.module.session.SessionScreens.awaitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.welranex.vinden.R;
import com.welranex.vinden.common.network.StandInNetwork;
import com.welranex.vinden.databinding.ActivityRegisterBinding;
import com.welranex.vinden.module.session.SessionScreens;
import com.welranex.vinden.module.session.validate_opt.view.ValidateOptActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.AccountEndpoints;
import stubs.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    private StandInServer server;

    @Before
    public void startServer() {
        server = StandInNetwork.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private RegisterActivity fill(String email) {
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        ActivityRegisterBinding b = activity.binding;
        // The genders come from the server's catalogue.
        awaitUntil(() -> b.spGender.findViewById(R.id.spinner) != null
                && ((android.widget.Spinner) b.spGender.findViewById(R.id.spinner)).getCount() > 1);
        b.etName.getEditText().setText("Ana");
        b.etFirstSurname.getEditText().setText("López");
        b.etSecondSurname.getEditText().setText("Pérez");
        b.etPhone.getEditText().setText("9991234567");
        b.etEmail.getEditText().setText(email);
        b.etPassword.getEditText().setText("Clave1!x");
        b.etConfirmPassword.getEditText().setText("Clave1!x");
        b.etBirth.getEditText().setText("05031990");
        b.spGender.setIndexSelected(1);
        b.chbkTerms.setChecked(true);
        b.chbkPrivacity.setChecked(true);
        return activity;
    }

    @Test
    public void newUserRegistersValidatesTheServersCodeAfterAWrongOneAndSignsIn() {
        RegisterActivity register = fill("ana@example.org");
        register.binding.btnSaveAccount.performClick();

        Intent validate = awaitNextStarted(register);
        assertEquals(ValidateOptActivity.class.getName(), validate.getComponent().getClassName());
        String first = server.part(AccountEndpoints.class).codeFor("ana@example.org");
        // Robolectric only records the started intent, so ValidateOptActivity is built by hand
        // from that same intent.
        ValidateOptActivity otp = Robolectric.buildActivity(ValidateOptActivity.class, validate).setup().get();
        // A new code may be asked for once the resend timer has run out.
        assertFalse(otp.binding.tvResendCode.isEnabled());
        // Advancing the main looper by 61 seconds runs out the resend timer; the old code was
        // saved first so the new one can be told apart from it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        otp.binding.tvResendCode.performClick();
        awaitUntil(() -> !first.equals(server.part(AccountEndpoints.class).codeFor("ana@example.org")));
        String code = server.part(AccountEndpoints.class).codeFor("ana@example.org");
        // The wrong code goes in before the right one, and the session flag is awaited only after
        // both.
        SessionScreens.typeWrongCode(otp, code);
        SessionScreens.typeCode(otp, code);
        awaitUntil(() -> otp.pref.getExistSession());
        // Once verification succeeds, the server keeps no pending code for the address.
        assertNull(server.part(AccountEndpoints.class).codeFor("ana@example.org"));

        // Signing in at the end proves the password given at registration is the one the server
        // accepts.
        SessionScreens.signIn("ana@example.org", "Clave1!x");
    }

    @Test
    public void anEmptyOrMalformedEmailIsRefusedByTheScreen() {
        RegisterActivity activity = fill("ana@");
        activity.binding.btnSaveAccount.performClick();
        assertEquals(activity.getString(R.string.email_format), activity.binding.etEmail.getEditText().getError());

        activity.binding.etEmail.getEditText().setText("");
        activity.binding.btnSaveAccount.performClick();
        assertEquals(activity.getString(R.string.error_Information_required),
                activity.binding.etEmail.getEditText().getError());
        // Idling the main looper runs any queued work, so an activity started late by the click
        // would still be recorded.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivity());
        // No code exists on the server for "ana@", so no registration request reached it.
        assertTrue(server.part(AccountEndpoints.class).codeFor("ana@") == null);
    }
}
