/*
 * Checks the bus marker preview. The screen shows nine direction buttons. After one is chosen and
 * the anchor reset, the info text must equal the anchor that the marker factory computes for that
 * direction, written to three decimals.
 */
package com.welranex.vinden.module.samples;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.welranex.vinden.R;
import com.welranex.vinden.helper.BusMarkerResult;
import com.welranex.vinden.helper.MapBusMarkerFactory;

import org.junit.Test;
import stubs.maps.MapsRendererStandIn;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class BusMarkerPreviewActivityTest {

    @Test
    public void opensWithItsDirectionsAndResetLoadsTheMarkerAnchorOfTheChosenDirection() {
        MapsRendererStandIn.install();
        BusMarkerPreviewActivity activity = Robolectric.buildActivity(BusMarkerPreviewActivity.class).setup().get();
        LinearLayout directions = activity.findViewById(R.id.directionContainer);
        // Nine children in the direction row; index 2 is used below.
        assertEquals(9, directions.getChildCount());

        directions.getChildAt(2).performClick();            // "Este", 90 degrees
        activity.findViewById(R.id.btnResetAnchor).performClick();

        // Computed on its own from the factory for the same 90 degrees, so the screen's text must
        // match this result.
        BusMarkerResult east = MapBusMarkerFactory.Companion.imageAndAnchor(activity, 90f);
        assertNotNull(east.getImage());
        assertTrue(east.getImage().getWidth() > 0);
        String info = ((TextView) activity.findViewById(R.id.tvAnchorInfo)).getText().toString();
        // Formatted with the default locale, the same as the expected text, so the decimal
        // separator and the three decimal places agree.
        assertEquals(String.format(Locale.getDefault(), "Anchor: (x: %.3f, y: %.3f)", east.getAnchorX(), east.getAnchorY()), info);
    }
}
