package com.welranex.vinden.module.configuration.suggestion_box.view;

import static com.welranex.vinden.module.route.RouteTestSupport.server;
import static com.welranex.vinden.module.route.RouteTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.welranex.vinden.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDatePickerDialog;
import org.robolectric.shadows.ShadowTimePickerDialog;

import stubs.server.RouteEndpoints;

@RunWith(RobolectricTestRunner.class)
public class SuggestionBoxActivityTest {

    private SuggestionBoxActivity open(int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SuggestionBoxActivity.class)
                .putExtra("suggestionType", type);
        SuggestionBoxActivity activity = Robolectric.buildActivity(SuggestionBoxActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void aSuggestionSentReachesTheServer() throws Exception {
        RouteEndpoints endpoints = server().part(RouteEndpoints.class);
        endpoints.suggestions.clear();
        SuggestionBoxActivity activity = open(5);

        activity.findViewById(R.id.et_event_date).performClick();
        ShadowDatePickerDialog.getLatestDatePickerDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowTimePickerDialog.getLatestTimePickerDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ((EditText) activity.findViewById(R.id.et_full_name)).setText("Ana López");
        ((EditText) activity.findViewById(R.id.et_email)).setText("ana@example.com");
        ((EditText) activity.findViewById(R.id.et_comments)).setText("Más unidades por la tarde");
        activity.findViewById(R.id.btn_send_suggestion).performClick();

        waitFor(() -> endpoints.suggestions.size() == 1);
        JsonObject sent = endpoints.suggestions.get(0);
        assertEquals(5, sent.get("Tipo").getAsInt());
        assertEquals("Ana López", sent.get("Nombre").getAsString());
        assertEquals("ana@example.com", sent.get("Email").getAsString());
    }

    @Test
    public void anEmptyRequiredFieldIsRefused() throws Exception {
        RouteEndpoints endpoints = server().part(RouteEndpoints.class);
        endpoints.suggestions.clear();
        SuggestionBoxActivity activity = open(2);

        // Infrastructure form: everything filled but the location, and no type picked.
        ((EditText) activity.findViewById(R.id.et_full_name)).setText("Ana López");
        ((EditText) activity.findViewById(R.id.et_email)).setText("ana@example.com");
        ((EditText) activity.findViewById(R.id.et_comments)).setText("Banqueta rota");
        activity.findViewById(R.id.btn_send_suggestion).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(((EditText) activity.findViewById(R.id.et_infra_location)).getError());
        assertNotNull(((EditText) activity.findViewById(R.id.et_event_date)).getError());
        assertNull(((EditText) activity.findViewById(R.id.et_full_name)).getError());
        Thread.sleep(200);
        assertTrue(endpoints.suggestions.isEmpty());
    }
}
