/*
 * Covers the emergency screen's two kinds of contact. A phone number tap asks for CALL_PHONE with
 * request code 10004, and the grant starts ACTION_CALL on "tel:" plus that number's string
 * resource. The WhatsApp entry opens a wa.me link limited to the com.whatsapp package. The second
 * test recreates the activity between the tap and the grant, so the tapped number must survive
 * recreation.
 */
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
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class EmergencyActivityTest {

    @Test
    public void aNumberIsCalledOnceAllowedAndTheChatOpensInWhatsApp() {
        EmergencyActivity activity = Robolectric.buildActivity(EmergencyActivity.class).setup().get();

        // Without the permission the tap asks for it; granting it places the call.
        activity.findViewById(R.id.emergency_phone_2).performClick();
        // Robolectric grants no runtime permissions by default, so the tap asks for CALL_PHONE
        // under code 10004.
        assertEquals(10004, shadowOf(activity).getLastRequestedPermission().requestCode);
        // The grant is delivered straight to the callback, which must place the call to the number
        // tapped before.
        activity.onRequestPermissionsResult(10004, new String[]{Manifest.permission.CALL_PHONE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The call URI is "tel:" followed by the resource string, with no other formatting.
        assertEquals("tel:" + activity.getString(R.string.emergency_phone_number_2), call.getDataString());

        activity.findViewById(R.id.emergency_phone_whatsapp).performClick();
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.whatsapp", chat.getPackage());
        // The link is wa.me with 52 before the chat number and an empty text parameter.
        assertEquals("https://wa.me/52" + activity.getString(R.string.chat_bus_whatsapp) + "?text=", chat.getDataString());
    }

    @Test
    public void theNumberTappedBeforeThePhoneTurnsIsTheOneCalledOnceAllowed() {
        // Keeps the controller so the same screen can be recreated after the tap.
        ActivityController<EmergencyActivity> screen = Robolectric.buildActivity(EmergencyActivity.class).setup();
        screen.get().findViewById(R.id.emergency_phone_3).performClick();

        // The phone turns while the permission prompt shows; the rebuilt screen gets the answer.
        EmergencyActivity turned = screen.recreate().get();
        turned.onRequestPermissionsResult(10004, new String[]{Manifest.permission.CALL_PHONE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        // The recreated screen calls number 3, the one tapped before recreation, rather than any
        // other.
        assertEquals("tel:" + turned.getString(R.string.emergency_phone_number_3),
                shadowOf(turned).getNextStartedActivity().getDataString());
    }
}
