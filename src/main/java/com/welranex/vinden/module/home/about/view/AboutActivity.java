/*
 * Android screen showing the device ID, the app version and, on a long press of the version, the
 * stored Version record from the presenter. Hilt fills presenter, pref and sessionManager through
 * Hilt_AboutActivity, after which initView fills the texts. Between onStart and onStop it listens
 * on the default EventBus for logout and status events and shows a dialog for each; confirming the
 * logout dialog clears the session and opens login. Up, the home item and the back key all route
 * through presenter.goToHome.
 */
package com.welranex.vinden.module.home.about.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.welranex.vinden.R;
import com.welranex.vinden.common.network.AppConfigurations;
import com.welranex.vinden.common.network.models.enviroment.AppEnvironment;
import com.welranex.vinden.common.preferences.AppPreferences;
import com.welranex.vinden.common.view.AppTheme;
import com.welranex.vinden.common.view.dialogs.base.DialoogAppManager;
import com.welranex.vinden.common.view.dialogs.dialogs.DialogEvent;
import com.welranex.vinden.common.view.dialogs.dialogs.LogoutDialog;
import com.welranex.vinden.data.model.Version;
import com.welranex.vinden.helper.AndroidID;
import com.welranex.vinden.helper.DialogHelperImasd;
import com.welranex.vinden.helper.RemoteConfigValueModelPref;
import com.welranex.vinden.helper.SessionManager;
import com.welranex.vinden.helper.TopicFirebase;
import com.welranex.vinden.helper.event_bus.CodeStatusEvent;
import com.welranex.vinden.helper.event_bus.LogoutEventTicket;
import com.welranex.vinden.module.home.about.presenter.AboutPresenterInterface;
import com.welranex.vinden.module.session.login_option.view.LoginOptionActivity;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.Objects;

import javax.inject.Inject;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@AndroidEntryPoint
public class AboutActivity extends Hilt_AboutActivity implements AboutViewInterface {
    @Inject
    public AboutPresenterInterface presenter;
    @Inject
    public AppPreferences pref;
    @Inject
    public SessionManager sessionManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs ahead of super.onCreate and setContentView, so it happens before any view of this
        // screen is inflated.
        AppTheme.Companion.setAppTheme(this, AppConfigurations.Companion.getEnvironment());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);

        Toolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar becomes the action bar, so its up arrow reaches onOptionsItemSelected as
        // android.R.id.home.
        setSupportActionBar(toolbar);

        // getSupportActionBar() may return null, so the up arrow is only enabled when an action
        // bar exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        initView();
    }

    @Override
    public void onStop() {
        // Pairs with the registration in onStart, so events are delivered only while the screen is
        // started and the subscriber is dropped on every stop.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // EventBus throws if the same subscriber registers twice, so registration is skipped when
        // it is already in place.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Runs on the main thread, where Android dialogs must be shown; a ticket whose getLogout() is
     * false is ignored, and confirming the dialog runs logoutAction through runLogoutAction.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnLogoutEventTicket(LogoutEventTicket logoutEvent) {
        if (logoutEvent.getLogout()) {
            LogoutDialog logoutEventDialog = new LogoutDialog(getActivity(), logoutEvent.getMessage(), () -> runLogoutAction(AboutActivity.this));
            DialoogAppManager logoutDialoog = new DialoogAppManager(this, logoutEventDialog);
            logoutDialoog.show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnCodeStatusEvent(CodeStatusEvent event) {
        // Every status event shows a dialog, whatever its code; the dialog's action does nothing.
        DialogEvent codeStatusEvent = new DialogEvent(getActivity(), event.getCodeStatus(), () -> emptyCodeStatusAction());
        DialoogAppManager codeStatusDialog = new DialoogAppManager(this, codeStatusEvent);
        codeStatusDialog.show();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @SuppressLint("StringFormatMatches")
    @Override
    public void initView() {
        TextView aboutVersion = findViewById(R.id.tv_app_version);
        TextView aboutID = findViewById(R.id.tv_id);
        // The label from R.string.id and the device ID are joined with a single space.
        aboutID.setText(getString(R.string.id) + " " + AndroidID.Companion.androidId(getActivity()));

        try {
            String versionName;
            int versionCode;
            // Flag 0 asks for basic package info only; if the lookup throws, the version text
            // stays as the layout set it, but the long-press listener below is still attached
            // because it sits outside the try.
            PackageInfo packageInfo = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
            versionName = Objects.requireNonNull(packageInfo).versionName;
            versionCode = packageInfo.versionCode;
            setInfo(AppConfigurations.Companion.getEnvironment(), aboutVersion, versionName, versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Returning true from showVersionDialog consumes the long press, so no normal click
        // follows it.
        aboutVersion.setOnLongClickListener(view -> showVersionDialog(view));
    }

    @SuppressLint("StringFormatMatches")
    private void setInfo(AppEnvironment environment, TextView aboutVersion, String versionName, int versionCode) {
        // With versionName 2.3.1 and versionCode 45, dev and qa fill R.string.version_and_code
        // with both values, production fills R.string.version with 2.3.1 only, and an environment
        // not listed leaves the text unchanged.
        switch (environment) {
            case dev:
                aboutVersion.setText(String.format(getString(R.string.version_and_code), versionName, versionCode));
                break;
            case qa:
                aboutVersion.setText(String.format(getString(R.string.version_and_code), versionName, versionCode));
                break;
            case production:
                aboutVersion.setText(String.format(getString(R.string.version), versionName));
                break;
        }
    }

    // aplicando lambdas java
    private boolean showVersionDialog(View v) {
        // Obteniendo datos para llenar mensaje de versión (version y fecha).
        Version version = presenter.getVersion();
        // Fills R.string.number_and_date with the Version's version value first and its date
        // second; this order must match the placeholders in that string.
        String message = String.format(getString(R.string.number_and_date),
                version.getVersion(),
                version.getDateVersion());

        // One-button dialog titled with R.string.registered_version, with R.string.option_agree as
        // its button label.
        DialogHelperImasd.showOneButtonDialog(
                getActivity(),
                getString(R.string.registered_version),
                message,
                getString(R.string.option_agree));
        return true;
    }

    /**
     * Action for the status dialog: does nothing and returns null as its Unit result.
     */
    private static Unit emptyCodeStatusAction() {
        return null;
    }

    /**
     * Static bridge used by the logout lambda; it forwards to the given activity's logoutAction.
     */
    private static Unit runLogoutAction(AboutActivity aboutActivity) {
        return aboutActivity.logoutAction();
    }

    private Unit logoutAction() {
        // Runs first, reading the user id from preferences before clearSession runs.
        TopicFirebase.Companion.UnSubscription(pref.getIdUser().toString());
        // Remote configs and the topic list are read before clearSession and written back after
        // it, so they survive the clear whatever it removes; the current environment's raw value
        // is stored with them.
        RemoteConfigValueModelPref remoteConfigs = pref.getRemoteConfigs();
        String listTopic = pref.getListTopic();
        sessionManager.clearSession(); //cerrar sesión
        AppEnvironment environment = AppConfigurations.Companion.getEnvironment();
        pref.setCurrentEnvironment(environment.getRawValue());
        pref.setRemoteConfigs(remoteConfigs);
        pref.setListTopic(listTopic);
        // Opens login and finishes this screen, so back does not return to it.
        startActivity(new Intent(this, LoginOptionActivity.class)); //ir login
        finish();
        return null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow; returning true marks the press as handled here.
        if (item.getItemId() == android.R.id.home) {
            presenter.goToHome();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Routes home, then lets AppCompat do its default up handling and returns its result.
        presenter.goToHome();
        return super.onSupportNavigateUp();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key routes home; the method returns false for every key and never calls super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            presenter.goToHome();
        }
        return false;
    }
}
