/*
 * Checks that the fully set-up about screen shows the package's version name in its version label,
 * and that its id label ends with the value AndroidID computes for the same activity.
 */
package com.welranex.vinden.module.home.about;

import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.welranex.vinden.R;
import com.welranex.vinden.helper.AndroidID;
import com.welranex.vinden.module.home.about.view.AboutActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {
    @Test
    public void showsTheAppVersionAndTheDeviceId() throws Exception {
        AboutActivity screen = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // The expected version is read from the package manager, so the check follows whatever
        // versionName the build sets.
        String version = screen.getPackageManager().getPackageInfo(screen.getPackageName(), 0).versionName;
        assertTrue(((TextView) screen.findViewById(R.id.tv_app_version)).getText().toString().contains(version));
        String id = AndroidID.Companion.androidId(screen);
        // endsWith rather than equals, so the label may put text before the id.
        assertTrue(((TextView) screen.findViewById(R.id.tv_id)).getText().toString().endsWith(id));
    }
}
