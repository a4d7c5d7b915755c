package com.welranex.vinden.module.session.register.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.Spinner;

import com.welranex.vinden.R;
import com.welranex.vinden.common.network.StandInNetwork;
import com.welranex.vinden.databinding.ActivityRegisterBinding;
import com.welranex.vinden.module.session.validate_opt.view.ValidateOptActivity;

import java.util.function.BooleanSupplier;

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

    private static void awaitUntil(BooleanSupplier condition) {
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

    private RegisterActivity fill(String email) {
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        ActivityRegisterBinding b = activity.binding;
        // The genders come from the server's catalogue.
        awaitUntil(() -> ((Spinner) b.spGender.findViewById(R.id.spinner)).getCount() > 1);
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
    public void aNewUserRegistersAndIsAskedForTheCodeTheServerSent() {
        RegisterActivity register = fill("ana@example.org");
        register.binding.btnSaveAccount.performClick();
        Intent[] next = new Intent[1];
        awaitUntil(() -> (next[0] = shadowOf(register).getNextStartedActivity()) != null && next[0].getComponent() != null);
        assertEquals(ValidateOptActivity.class.getName(), next[0].getComponent().getClassName());
        assertNotNull(server.part(AccountEndpoints.class).codeFor("ana@example.org"));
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
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(server.part(AccountEndpoints.class).codeFor("ana@"));
    }
}
