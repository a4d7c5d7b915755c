/*
 * Checks that moving the walking-radius slider and tapping save does not store anything by itself.
 * Only the positive button of the dialog that follows writes the new radius, 800 in place of the
 * 1500 read at start, and then opens ConfigurationActivity.
 */
package com.welranex.vinden.module.configuration.app_configuration.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import androidx.appcompat.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.welranex.vinden.R;
import com.welranex.vinden.module.configuration.configuration.view.ConfigurationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AppConfigurationActivityTest {

    @Test
    public void theWalkingRadiusIsSavedOnlyOnceConfirmed() {
        AppConfigurationActivity activity = Robolectric.buildActivity(AppConfigurationActivity.class).setup().get();
        // 1500 is the stored walking distance before any change.
        assertEquals(1500, activity.pref.getMaxWalkDistance());

        ((AppCompatSeekBar) activity.findViewById(R.id.sb_radio)).setProgress(800);
        activity.findViewById(R.id.opt_save_config).performClick();
        // Lets the save tap show its confirmation dialog.
        shadowOf(Looper.getMainLooper()).idle();
        // While the dialog is open, the preference still holds 1500.
        assertEquals(1500, activity.pref.getMaxWalkDistance());

        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming stores the slider's 800 and starts ConfigurationActivity.
        assertEquals(800, activity.pref.getMaxWalkDistance());
        assertEquals(ConfigurationActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
