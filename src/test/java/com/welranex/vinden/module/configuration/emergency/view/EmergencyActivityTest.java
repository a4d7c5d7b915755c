package com.welranex.vinden.module.configuration.emergency.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.welranex.vinden.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EmergencyActivityTest {

    @Test
    public void aNumberIsCalledOnceAllowedAndTheChatOpensInWhatsApp() {
        EmergencyActivity activity = Robolectric.buildActivity(EmergencyActivity.class).setup().get();

        // Without the permission the tap asks for it; granting it places the call.
        activity.findViewById(R.id.emergency_phone_2).performClick();
        assertEquals(10004, shadowOf(activity).getLastRequestedPermission().requestCode);
        activity.onRequestPermissionsResult(10004, new String[]{Manifest.permission.CALL_PHONE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:" + activity.getString(R.string.emergency_phone_number_2), call.getDataString());

        activity.findViewById(R.id.emergency_phone_whatsapp).performClick();
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.whatsapp", chat.getPackage());
        assertEquals("https://wa.me/52" + activity.getString(R.string.chat_bus_whatsapp) + "?text=", chat.getDataString());
    }
}
