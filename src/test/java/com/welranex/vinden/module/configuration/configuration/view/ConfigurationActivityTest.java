/*
 * Taps each entry of the configuration screen and checks the activity it starts. The account entry
 * also passes a modifyProfileOrigin extra.
 */
package com.welranex.vinden.module.configuration.configuration.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.welranex.vinden.R;
import com.welranex.vinden.module.configuration.app_configuration.view.AppConfigurationActivity;
import com.welranex.vinden.module.session.account_configuration.view.AccountConfigurationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConfigurationActivityTest {

    /**
     * Builds a fresh activity for each call, so each entry's intent is the next one started by its
     * own screen.
     */
    private Intent open(int entry) {
        ConfigurationActivity activity = Robolectric.buildActivity(ConfigurationActivity.class).setup().get();
        activity.findViewById(entry).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void eachEntryOpensItsScreen() {
        assertEquals(AppConfigurationActivity.class.getName(), open(R.id.layConfigApp).getComponent().getClassName());
        Intent account = open(R.id.layConfigAccount);
        assertEquals(AccountConfigurationActivity.class.getName(), account.getComponent().getClassName());
        // The account screen gets 900 under modifyProfileOrigin; with the default of 0, a missing
        // extra would fail here.
        assertEquals(900, account.getIntExtra("modifyProfileOrigin", 0));
    }
}
