/*
 * Registers a smart-credential folio through the six-box PinView. Both "000000" and a four-digit
 * folio leave no card stored, while "482913" is saved to preferences. A new screen then shows the
 * saved folio, and its update button refills the PinView with the whole folio.
 */
package com.welranex.vinden.module.configuration.smart_credential.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.chaos.view.PinView;
import com.welranex.vinden.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmartCredentialActivityTest {

    @Test
    public void aSixDigitFolioIsRegisteredAndAnIncompleteOneRefused() {
        SmartCredentialActivity activity = Robolectric.buildActivity(SmartCredentialActivity.class).setup().get();
        // Runs the work queued during setup before the PinView is filled.
        shadowOf(Looper.getMainLooper()).idle();
        PinView pin = activity.findViewById(R.id.pinView);

        pin.setText("000000");
        activity.findViewById(R.id.btn_register_credential).performClick();
        pin.setText("1234");
        activity.findViewById(R.id.btn_register_credential).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Neither of the two earlier attempts stored anything, so the card preference is still
        // null.
        assertNull(activity.pref.getCard());

        pin.setText("482913");
        activity.findViewById(R.id.btn_register_credential).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A valid six-digit folio is stored exactly as typed.
        assertEquals("482913", activity.pref.getCard());

        // Coming back, the screen shows the registered folio.
        activity = Robolectric.buildActivity(SmartCredentialActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The new screen reads the folio from preferences, not from the previous activity.
        assertEquals("482913", ((TextView) activity.findViewById(R.id.tv_folio)).getText().toString());
        // Updating it starts from the whole folio.
        activity.findViewById(R.id.btn_update_credential).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Starting an update puts all six digits back into the PinView.
        assertEquals("482913", ((PinView) activity.findViewById(R.id.pinView)).getText().toString());
    }
}
