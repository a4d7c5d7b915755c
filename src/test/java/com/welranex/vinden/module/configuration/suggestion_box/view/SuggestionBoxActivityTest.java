/*
 * Fills the suggestion form whose kind comes from the "suggestionType" extra and sends it to the
 * route server's RouteEndpoints. With type 2, the form flags an empty location and a missing event
 * date, leaves filled fields without errors, and sends nothing. With type 4 and a signed-in token,
 * a filled form reaches the server. The recorded JSON carries the type as Tipo and the comment as
 * Comentario.
 */
package com.welranex.vinden.module.configuration.suggestion_box.view;

import static com.welranex.vinden.module.route.RouteTestSupport.server;
import static com.welranex.vinden.module.route.RouteTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.welranex.vinden.R;
import com.welranex.vinden.common.network.features.authorization.models.AuthenticationJWT;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

import stubs.server.RouteEndpoints;

@RunWith(RobolectricTestRunner.class)
public class SuggestionBoxActivityTest {

    /**
     * Idles after setup so the form for the given type is fully built before fields are looked up.
     */
    private SuggestionBoxActivity open(int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SuggestionBoxActivity.class)
                .putExtra("suggestionType", type);
        SuggestionBoxActivity activity = Robolectric.buildActivity(SuggestionBoxActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void anEmptyRequiredFieldIsRefused() throws Exception {
        RouteEndpoints endpoints = server().part(RouteEndpoints.class);
        // Clears suggestions recorded before this test, so the emptiness and first-item checks see
        // only this test's sends.
        endpoints.suggestions.clear();
        // Type 2 opens the infrastructure form, which has the et_infra_location field.
        SuggestionBoxActivity activity = open(2);

        // Infrastructure form: everything filled but the location, and no type picked.
        ((EditText) activity.findViewById(R.id.et_full_name)).setText("Ana López");
        ((EditText) activity.findViewById(R.id.et_email)).setText("ana@example.com");
        ((EditText) activity.findViewById(R.id.et_comments)).setText("Banqueta rota");
        activity.findViewById(R.id.btn_send_suggestion).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(((EditText) activity.findViewById(R.id.et_infra_location)).getError());
        // The event date was never picked, so it is flagged together with the empty location.
        assertNotNull(((EditText) activity.findViewById(R.id.et_event_date)).getError());
        // A filled field carries no error; only the empty required fields are marked.
        assertNull(((EditText) activity.findViewById(R.id.et_full_name)).getError());
        // Gives a send that might have started 200 ms to reach the server before the check that
        // nothing arrived.
        Thread.sleep(200);
        org.junit.Assert.assertTrue(endpoints.suggestions.isEmpty());
    }

    @Test
    public void aFilledSuggestionReachesTheServer() throws Exception {
        RouteEndpoints endpoints = server().part(RouteEndpoints.class);
        endpoints.suggestions.clear();
        // Type 4 opens a form without an infrastructure location field to fill.
        SuggestionBoxActivity activity = open(4);
        // Suggestions go out with the signed-in user's token.
        activity.pref.setAuthTokenModel(new AuthenticationJWT(server().issueToken("user-route", 3600), "refresh",
                System.currentTimeMillis() / 1000 + 3600));

        ((EditText) activity.findViewById(R.id.et_full_name)).setText("Ana López");
        ((EditText) activity.findViewById(R.id.et_email)).setText("ana@example.com");
        ((EditText) activity.findViewById(R.id.et_comments)).setText("Falta el horario");
        // The event date comes from the date then the time picker: yesterday at 10:30.
        activity.findViewById(R.id.et_event_date).performClick();
        Calendar day = Calendar.getInstance();
        // One day back; Calendar.MONTH is zero-based, which is what updateDate expects.
        day.add(Calendar.DATE, -1);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DATE));
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming the date shows the time picker, which then becomes the latest dialog.
        shadowOf(Looper.getMainLooper()).idle();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(10, 30);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the time confirmation write the date into the field before sending.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.btn_send_suggestion).performClick();

        // The send is asynchronous, so the test polls until the server records a suggestion.
        waitFor(() -> !endpoints.suggestions.isEmpty());
        // Tipo is the 4 passed as the screen's extra.
        assertEquals(4, endpoints.suggestions.get(0).get("Tipo").getAsInt());
        assertEquals("Falta el horario", endpoints.suggestions.get(0).get("Comentario").getAsString());
    }
}
