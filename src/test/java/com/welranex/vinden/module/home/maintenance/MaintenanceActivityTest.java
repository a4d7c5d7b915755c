/*
 * Checks that the maintenance screen, opened without extras, shows the maintenance_message string
 * as the first child of its root layout.
 */
package com.welranex.vinden.module.home.maintenance;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.TextView;

import com.welranex.vinden.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MaintenanceActivityTest {
    @Test
    public void showsTheMaintenanceNotice() {
        MaintenanceActivity screen = Robolectric.buildActivity(MaintenanceActivity.class).setup().get();
        // Reaches the layout through android.R.id.content. Its first child is the inflated page,
        // and the page's first child must be the notice text.
        ViewGroup page = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(screen.getString(R.string.maintenance_message), ((TextView) page.getChildAt(0)).getText().toString());
    }
}
