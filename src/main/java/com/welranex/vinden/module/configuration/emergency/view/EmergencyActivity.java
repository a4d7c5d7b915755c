/*
 * Runs the emergency contact screen: five buttons each call a number from string resources,
 * another opens a WhatsApp chat, and a label shows the chat number formatted. The emergencyNumber
 * field links the click handlers, generateCall and the permission callback, because a call that
 * waits for CALL_PHONE is placed later from onRequestPermissionsResult. The back key and the up
 * arrow ask the presenter to go home. While started, the screen shows dialogs for logout and
 * status-code events posted on the default EventBus.
 */
package com.welranex.vinden.module.configuration.emergency.view;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.welranex.vinden.R;
import com.welranex.vinden.common.network.AppConfigurations;
import com.welranex.vinden.common.network.models.enviroment.AppEnvironment;
import com.welranex.vinden.common.preferences.AppPreferences;
import com.welranex.vinden.common.view.AppTheme;
import com.welranex.vinden.common.view.dialogs.base.DialoogAppManager;
import com.welranex.vinden.common.view.dialogs.dialogs.DialogEvent;
import com.welranex.vinden.common.view.dialogs.dialogs.LogoutDialog;
import com.welranex.vinden.helper.PermissionHelperImasd;
import com.welranex.vinden.helper.RemoteConfigValueModelPref;
import com.welranex.vinden.helper.SessionManager;
import com.welranex.vinden.helper.TopicFirebase;
import com.welranex.vinden.helper.event_bus.CodeStatusEvent;
import com.welranex.vinden.helper.event_bus.LogoutEventTicket;
import com.welranex.vinden.module.configuration.emergency.presenter.EmergencyPresenterInterface;
import com.welranex.vinden.module.configuration.emergency.utils.WhatsAppHelper;
import com.welranex.vinden.module.session.login_option.view.LoginOptionActivity;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@AndroidEntryPoint
public class EmergencyActivity extends Hilt_EmergencyActivity implements EmergencyViewInterface {
    /**
     * The members injector assigns these fields directly, so they must not be private.
     */
    @Inject public EmergencyPresenterInterface presenter;
    @Inject public AppPreferences pref;
    @Inject public SessionManager sessionManager;
    /**
     * Holds the number of the last tapped button, which the permission callback reads again later.
     * It stays null until a button is tapped or saved state restores it.
     */
    private String emergencyNumber;

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void initView() {
        // Emergency Phone Listeners
        findViewById(R.id.emergency_phone_1).setOnClickListener(v -> handleEmergencyPhone1Click(v));
        findViewById(R.id.emergency_phone_2).setOnClickListener(v -> handleEmergencyPhone2Click(v));
        findViewById(R.id.emergency_phone_3).setOnClickListener(v -> handleEmergencyPhone3Click(v));
        findViewById(R.id.emergency_phone_4).setOnClickListener(v -> handleEmergencyPhone4Click(v));
        findViewById(R.id.emergency_phone_5).setOnClickListener(v -> handleEmergencyPhone5Click(v));

        // Format the chat bus phone number
        TextView tvChatBus = findViewById(R.id.tv_chat_bus);
        // Argument order matters here: chat_bus_whatsapp is the number, and emergency_phone_6 is
        // the format template it is placed into.
        setFormattedPhoneNumber(tvChatBus, R.string.chat_bus_whatsapp, R.string.emergency_phone_6);

        // WhatsApp click listener
        findViewById(R.id.emergency_phone_whatsapp).setOnClickListener(v -> handleWhatsAppClick(v));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme is applied before super.onCreate and setContentView so that the layout
        // inflated below picks it up.
        AppTheme.Companion.setAppTheme(this, AppConfigurations.Companion.getEnvironment());
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Uses the same key as onSaveInstanceState; on a first launch the bundle is null.
            emergencyNumber = savedInstanceState.getString("emergencyNumber");
        }
        setContentView(R.layout.activity_emergency);

        Toolbar toolbar = findViewById(R.id.toolbar);
        // Making the toolbar the action bar gives getSupportActionBar a value below.
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // Must follow setContentView, since initView looks up views in the inflated layout and
        // findViewById would return null before it.
        initView();
    }

    /**
     * Keeps the tapped number when the screen is rebuilt (the phone turned) under the permission
     * prompt, whose answer reaches the rebuilt screen.
     */
    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The key must match the one read back in onCreate.
        outState.putString("emergencyNumber", emergencyNumber);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The check avoids EventBus rejecting a second register call for a subscriber that is
        // already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back sends the user home through the presenter, and super.onKeyDown is not called for
        // any key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            presenter.goToHome();
            return false;
        }

        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            presenter.goToHome();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onSupportNavigateUp() {
        presenter.goToHome();
        return super.onSupportNavigateUp();
    }

    /**
     * Passed to LogoutDialog as this::handleLogout; the Unit return type lets it fit the dialog's
     * Kotlin callback.
     */
    private Unit handleLogout(){
        // Reads the user id before clearSession runs.
        TopicFirebase.Companion.UnSubscription(pref.getIdUser().toString());
        // Remote configs and the topic list are read out before clearSession and written back
        // after it, so they outlast the logout along with the environment.
        RemoteConfigValueModelPref remoteConfigs = pref.getRemoteConfigs();
        String listTopic = pref.getListTopic();
        sessionManager.clearSession();
        AppEnvironment environment = AppConfigurations.Companion.getEnvironment();
        pref.setCurrentEnvironment(environment.getRawValue());
        pref.setRemoteConfigs(remoteConfigs);
        pref.setListTopic(listTopic);
        // Opens the login options and finishes this screen, so back does not return to it.
        startActivity(new Intent(this, LoginOptionActivity.class));
        finish();
        return null;
    }

    /**
     * MAIN delivery creates the dialogs on the UI thread, whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnLogoutEventTicket(LogoutEventTicket event) {
        if(event.getLogout()) {
            LogoutDialog dialogLogout = new LogoutDialog(getActivity(),
                    event.getMessage(),
                    this::handleLogout);

            DialoogAppManager dialogManager = new DialoogAppManager(this,dialogLogout);
            dialogManager.show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnCodeStatusEvent(CodeStatusEvent event) {
        DialogEvent dialogEvent = new DialogEvent(getActivity(), event.getCodeStatus(), () -> null);
        new DialoogAppManager(this,dialogEvent).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the phone permission's request code is handled here; other codes reach only super.
        if (requestCode == PermissionHelperImasd.requestPermissionPhone) {
            try {
                // An empty result array, which Android gives when the request is interrupted,
                // falls to the else branch just like a denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Calls the number stored when the button was tapped, possibly restored after
                    // the screen was rebuilt.
                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + emergencyNumber));
                    startActivity(intent);
                } else {
                    // On denial, opens this app's details page in system settings so the
                    // permission can be granted there.
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
                    intent.setData(uri);
                    startActivity(intent);
                }
            }catch (Exception e){
                // Any exception from starting either intent is logged to Crashlytics and then
                // swallowed, so the screen stays open.
                FirebaseCrashlytics.getInstance().log("Evento controlado: EmergencyActivity.onRequestPermissionsResult");
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    }

    private void generateCall() {
        // Without CALL_PHONE the call is deferred: the permission is requested, and
        // onRequestPermissionsResult then places the call or opens settings.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            PermissionHelperImasd.requestPermissionPhone(getActivity());
        } else {
            // ACTION_CALL dials at once without the dialer's confirmation, which is why CALL_PHONE
            // is required.
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + emergencyNumber));
            startActivity(intent);
        }
    }

    private void handleEmergencyPhone1Click(View v) {
        // Each handler stores its number before calling generateCall, because the permission path
        // reads the field rather than a parameter.
        emergencyNumber = getString(R.string.emergency_phone_number_1);
        generateCall();
    }

    private void handleEmergencyPhone2Click(View v) {
        emergencyNumber = getString(R.string.emergency_phone_number_2);
        generateCall();
    }

    private void handleEmergencyPhone3Click(View v) {
        emergencyNumber = getString(R.string.emergency_phone_number_3);
        generateCall();
    }

    private void handleEmergencyPhone4Click(View v) {
        emergencyNumber = getString(R.string.emergency_phone_number_4);
        generateCall();
    }

    private void handleEmergencyPhone5Click(View v) {
        emergencyNumber = getString(R.string.emergency_phone_number_5);
        generateCall();
    }

    private void handleWhatsAppClick(View v) {
        // The same resource shown formatted on the chat label is sent here unformatted.
        String phoneNumber = getString(R.string.chat_bus_whatsapp);
        String countryCode = "52";
        String message = "";

        // Create WhatsApp helper
        WhatsAppHelper whatsAppHelper = new WhatsAppHelper(this);
        whatsAppHelper.sendWhatsAppMessage(phoneNumber, countryCode, message);
    }

    /**
     * Example: "1234567890" passes the ten-digit check and becomes "123 456 78 90"; "+1234" or an
     * eleven-digit number goes into the template unchanged.
     */
    public void setFormattedPhoneNumber(TextView textView, int phoneNumberResId, int formatResId) {
        String phoneNumber = getString(phoneNumberResId); // Get the phone number from string resource
        String formatTemplate = getString(formatResId);   // Get the format template from string resource

        // Format the phone number if it's a 10-digit number
        if (phoneNumber.length() == 10 && phoneNumber.matches("\\d+")) {
            // The phone number is a 10-digit number, format it
            String formattedPhoneNumber = phoneNumber.replaceAll("(\\d{3})(\\d{3})(\\d{2})(\\d{2})", "$1 $2 $3 $4");
            // The number appears only if the template holds a format specifier such as %s, and
            // String.format throws if the template needs more than one argument.
            textView.setText(String.format(formatTemplate, formattedPhoneNumber));
        } else {
            // For other phone numbers, just set them as is
            textView.setText(String.format(formatTemplate, phoneNumber));
        }
    }

}
