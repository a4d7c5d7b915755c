/*
 * Taps the infrastructure option on the suggestion menu and checks that it passes type 2 to
 * SuggestionBoxActivity and finishes itself. The intent it sent builds a form with the
 * infrastructure title and location field.
 */
package com.welranex.vinden.module.configuration.suggestion_option.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.welranex.vinden.R;
import com.welranex.vinden.module.configuration.suggestion_box.view.SuggestionBoxActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SuggestionOptionActivityTest {

    @Test
    public void aSuggestionTypeOpensTheFormOfItsKind() {
        SuggestionOptionActivity activity = Robolectric.buildActivity(SuggestionOptionActivity.class).setup().get();
        activity.findViewById(R.id.option_suggestion_infra).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        // The infrastructure option passes 2 as suggestionType; the default of 0 would show a
        // missing extra.
        assertEquals(2, next.getIntExtra("suggestionType", 0));
        // The menu closes once it has started the form.
        assertTrue(activity.isFinishing());

        SuggestionBoxActivity form = Robolectric.buildActivity(SuggestionBoxActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The title is taken from the type: type 2 uses suggestion_box_infra_title.
        assertEquals(form.getString(R.string.suggestion_box_infra_title), form.getTitle().toString());
        // Only the infrastructure form holds the location field.
        assertNotNull(form.findViewById(R.id.et_infra_location));
    }
}
