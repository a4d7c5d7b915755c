/*
 * Checks that the forced update screen's button starts an ACTION_VIEW intent on the store details
 * URI built from the app's own package name.
 */
package com.welranex.vinden.module.session.update;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UpdateActivityTest {

    @Test
    public void theForcedUpdateLeadsToTheStorePage() {
        UpdateActivity activity = Robolectric.buildActivity(UpdateActivity.class).setup().get();
        activity.findViewById(com.welranex.vinden.R.id.btnUpdate).performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The whole URI is compared, so the id must be exactly the running package name.
        assertEquals("market://details?id=" + activity.getPackageName(), store.getDataString());
    }
}
