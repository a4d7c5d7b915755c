package com.welranex.vinden.module.configuration.suggestion_box.view;

import static com.welranex.vinden.module.route.RouteTestSupport.server;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.welranex.vinden.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
        org.junit.Assert.assertTrue(endpoints.suggestions.isEmpty());
    }
}
