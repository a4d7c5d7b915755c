/*
 * Drives the account configuration screen under Robolectric against a StandInServer. Each test
 * starts with its own server holding a registered, signed-in account, and the server is stopped
 * afterwards. The tests open the screen the same way through open() and wait for the user data to
 * arrive. They then act on the views and check the outcome in one of two places: on the server
 * (the saved name, the uploaded photo), or in the screen's preferences and the next started
 * activity. The last test signs in on another device before opening, so the screen meets a session
 * the server no longer accepts.
 */
package com.welranex.vinden.module.session.account_configuration.view;

import static com.welranex.vinden.module.session.SessionScreens.account;
import static com.welranex.vinden.module.session.SessionScreens.awaitDialog;
import static com.welranex.vinden.module.session.SessionScreens.awaitNextStarted;
import static com.welranex.vinden.module.session.SessionScreens.awaitUntil;
import static com.welranex.vinden.module.session.SessionScreens.signIn;
import static com.welranex.vinden.module.session.SessionScreens.signInElsewhere;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.welranex.vinden.R;
import com.welranex.vinden.common.network.StandInNetwork;
import com.welranex.vinden.helper.camera_helper.CameraActivity;
import com.welranex.vinden.module.session.login_option.view.LoginOptionActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.AccountEndpoints;
import stubs.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class AccountConfigurationActivityTest {

    /**
     * Created fresh in startServer for every test and stopped in stopServer, so accounts and
     * sessions from one test never reach the next.
     */
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInNetwork.start();
        // The account is created on the server first because signIn needs it to exist there with
        // this exact password.
        account(server, "olga@example.org", "Clave1!x");
        signIn("olga@example.org", "Clave1!x");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The screen as the configuration menu opens it. */
    private AccountConfigurationActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AccountConfigurationActivity.class)
                .putExtra("modifyProfileOrigin", 900);
        // Each call builds and sets up a new activity instance, so a second call loads its fields
        // again rather than reusing an earlier screen's views.
        return Robolectric.buildActivity(AccountConfigurationActivity.class, intent).setup().get();
    }

    @Test
    public void theEditedNameIsSavedOnTheServer() {
        AccountConfigurationActivity activity = open();
        // The profile opens for editing once the server's user data (which allows editing) has arrived.
        awaitUntil(() -> activity.pref.getEditUser());
        activity.binding.etName.getEditText().setText("Olga Lucía");
        activity.findViewById(R.id.btnSaveAccount).performClick();
        awaitDialog(R.id.tvTitle, activity.getString(R.string.update_info_success));
        // A second, separate screen proves persistence: its name field must be filled from what
        // the server stored, not from the first screen's edit.
        AccountConfigurationActivity again = open();
        awaitUntil(() -> "Olga Lucía".equals(again.binding.etName.getText()));
    }

    @Test
    public void aPictureFromTheCameraBecomesTheProfilePhoto() throws Exception {
        AccountConfigurationActivity activity = open();
        awaitUntil(() -> activity.pref.getEditUser());
        // The permission is granted before the image option is clicked, and the very next started
        // intent is then expected to be the camera.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        activity.findViewById(R.id.option_select_image).performClick();
        // Item 0 of the option dialog is the camera choice here, as the following assertion on
        // CameraActivity confirms.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        Intent camera = awaitNextStarted(activity);
        assertEquals(CameraActivity.class.getName(), camera.getComponent().getClassName());

        // A real 40 by 40 JPEG is written to the cache directory so the returned URI points to a
        // decodable image file.
        File picture = new File(activity.getCacheDir(), "picture.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The result is delivered for the intent that was started, with REQUEST_TAKE_PHOTO as
        // request code and the file URI as data.
        shadowOf(activity).receiveResult(camera, CameraActivity.REQUEST_TAKE_PHOTO, new Intent().setData(Uri.fromFile(picture)));
        activity.findViewById(R.id.btnSaveAccount).performClick();
        // The test passes only once the server holds a non-empty photo for the account, which the
        // save click must have sent.
        awaitUntil(() -> !server.part(AccountEndpoints.class).photoFor("olga@example.org").isEmpty());
    }

    @Test
    public void aSessionEndedOnAnotherDeviceSignsTheUserOut() throws Exception {
        // Signing in elsewhere first makes the session this device holds stale from the screen's
        // first request.
        signInElsewhere(server, "olga@example.org", "Clave1!x");
        AccountConfigurationActivity activity = open();
        // After the default-titled dialog is clicked through its parentLayout, the test expects
        // LoginOptionActivity to start and the session flag to read false.
        awaitDialog(R.id.tvTitle, activity.getString(R.string.presenter_dialog_default_title))
                .findViewById(R.id.parentLayout).performClick();
        assertEquals(LoginOptionActivity.class.getName(), awaitNextStarted(activity).getComponent().getClassName());
        assertFalse(activity.pref.getExistSession());
    }
}
