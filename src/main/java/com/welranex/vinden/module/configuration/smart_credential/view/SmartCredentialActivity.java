/*
 * Shows the smart credential screen, switching between a register fragment and an update fragment
 * in one container depending on whether the presenter holds a folio. The fragments call back
 * through their listener interfaces, and register forwards the folio to the presenter. The
 * presenter then drives progress dialogs, alerts and the success dialog through the view interface
 * methods. Every back or up action routes to the presenter's goToHome. While started, the activity
 * listens on the default EventBus for status-code and logout events and shows a dialog for each.
 */
package com.welranex.vinden.module.configuration.smart_credential.view;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import com.welranex.vinden.R;
import com.welranex.vinden.common.network.AppConfigurations;
import com.welranex.vinden.common.network.models.enviroment.AppEnvironment;
import com.welranex.vinden.common.preferences.AppPreferences;
import com.welranex.vinden.common.view.AppTheme;
import com.welranex.vinden.common.view.dialogs.base.DialoogAppManager;
import com.welranex.vinden.common.view.dialogs.dialogs.DialogEvent;
import com.welranex.vinden.common.view.dialogs.dialogs.LogoutDialog;
import com.welranex.vinden.helper.DialogHelperImasd;
import com.welranex.vinden.helper.RemoteConfigValueModelPref;
import com.welranex.vinden.helper.SessionManager;
import com.welranex.vinden.helper.TopicFirebase;
import com.welranex.vinden.helper.event_bus.CodeStatusEvent;
import com.welranex.vinden.helper.event_bus.LogoutEventTicket;
import com.welranex.vinden.module.configuration.smart_credential.presenter.SmartCredentialPresenterInterface;
import com.welranex.vinden.module.configuration.smart_credential.view.fragment.SmartCredentialRegisterFragment;
import com.welranex.vinden.module.configuration.smart_credential.view.fragment.SmartCredentialUpdateFragment;
import com.welranex.vinden.module.session.login_option.view.LoginOptionActivity;

import dagger.hilt.android.AndroidEntryPoint;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import javax.inject.Inject;

import org.greenrobot.eventbus.ThreadMode;

@AndroidEntryPoint
public class SmartCredentialActivity extends Hilt_SmartCredentialActivity
        implements SmartCredentialViewInterface,
        SmartCredentialRegisterFragment.smartCredentialRegisterListener,
        SmartCredentialUpdateFragment.smartCredentialUpdateListener {


    @Inject
    public SmartCredentialPresenterInterface presenter;
    @Inject
    public AppPreferences pref;
    private ProgressDialog progressDialog;

    @Inject
    public SessionManager sessionManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so that the layout inflated next picks up the
        // theme for the current environment.
        AppTheme.Companion.setAppTheme(this, AppConfigurations.Companion.getEnvironment());
        super.onCreate(savedInstanceState);
        setContentView(com.welranex.vinden.R.layout.activity_smart_credential);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        initView();
    }

    @Override
    public void initView() {
        FragmentManager fragmentManager = getSupportFragmentManager();

        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
        // TextUtils.isEmpty is true for both null and "". With no folio stored, the register
        // fragment opens with a blank folio. With a folio such as "A12", the update fragment opens
        // with "A12".
        if (TextUtils.isEmpty(presenter.getFolio())) {
            SmartCredentialRegisterFragment smartCredentialFragment = SmartCredentialRegisterFragment.getInstance();
            smartCredentialFragment.setData(this, "");
            transaction.replace(R.id.container, smartCredentialFragment);
        } else {
            SmartCredentialUpdateFragment smartCredentialUpdateFragment = SmartCredentialUpdateFragment.getInstance();
            smartCredentialUpdateFragment.setData(this, presenter.getFolio());
            transaction.replace(R.id.container, smartCredentialUpdateFragment);
        }
        transaction.commit();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation first asks the presenter to go home, then still lets the superclass
        // perform its default up handling.
        presenter.goToHome();
        return super.onSupportNavigateUp();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is handled entirely here and reports false without calling the superclass,
        // so the framework's own back handling in onKeyDown is skipped.
        if (keyCode == KeyEvent.KEYCODE_BACK)
            presenter.goToHome();
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            presenter.goToHome();
            return true;
        }
        return super.onOptionsItemSelected(item);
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
        // Checked first because the default EventBus rejects registering the same subscriber
        // twice.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        // Unregistering in onStop pairs with the registration in onStart, so events are delivered
        // only while the activity is visible.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnCodeStatusEvent(CodeStatusEvent event) {
        // Each status code event shows its own dialog through the app's dialog manager. The
        // callback does nothing and returns null to satisfy its function type.
        DialogEvent dialogEvent = new DialogEvent(getActivity(), event.getCodeStatus(), () -> null);
        new DialoogAppManager(this, dialogEvent).show();
    }

    @Override
    public void register(String folio) {
        // Called by the register fragment when the user submits a folio, and the presenter decides
        // what the view shows next.
        presenter.registerFolio(folio);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showProgressDialog(String title, String message) {
        // Each call replaces the stored dialog reference, so hideProgressDialog dismisses only the
        // most recently shown one.
        progressDialog = DialogHelperImasd.showProgressDialog(this, title, message);
    }

    @Override
    public void hideProgressDialog() {
        // The null check covers hiding before any progress dialog has been shown.
        if (progressDialog != null) progressDialog.dismiss();
    }

    @Override
    public void showDialogAlert(String title, String description) {
        DialogHelperImasd.showOneButtonDialog(
                getActivity(),
                title,
                description,
                getString(R.string.option_agree));
    }

    @Override
    public void loadFolioInView(String folio) {

    }

    @Override
    public void showDialogRegisterSuccess(String title, String description) {
        DialogHelperImasd.showOneButtonDialog(
                getActivity(),
                title,
                description,
                getString(R.string.option_agree), (dialog, which) -> setCredentialUpdateView());
    }

    private void setCredentialUpdateView() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
        SmartCredentialUpdateFragment smartCredentialUpdateFragment = SmartCredentialUpdateFragment.getInstance();
        smartCredentialUpdateFragment.setData(this, presenter.getFolio());
        transaction.replace(R.id.container, smartCredentialUpdateFragment);
        transaction.commit();
    }

    @Override
    public void showRegisterView(String folio) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
        SmartCredentialRegisterFragment smartCredentialFragment = SmartCredentialRegisterFragment.getInstance();
        smartCredentialFragment.setData(this, folio);
        transaction.replace(R.id.container, smartCredentialFragment);
        transaction.commit();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnLogoutEventTicket(LogoutEventTicket event) {
        // A logout ticket whose flag is false is ignored, and no dialog is shown.
        if (event.getLogout()) {
            LogoutDialog logoutDialog = new LogoutDialog(getActivity(), event.getMessage(), () -> {
                // The topic unsubscription uses the user id, so it must run before clearSession
                // wipes the session.
                TopicFirebase.Companion.UnSubscription(pref.getIdUser().toString());
                // Remote configs and the topic list are read before the session is cleared, then
                // written back afterwards.
                RemoteConfigValueModelPref remoteConfigValueModelPref = pref.getRemoteConfigs();
                String listTopic = pref.getListTopic();
                sessionManager.clearSession();
                // Keep environment, remote configs and topics across the session reset
                AppEnvironment environment = AppConfigurations.Companion.getEnvironment();
                pref.setCurrentEnvironment(environment.getRawValue());
                pref.setRemoteConfigs(remoteConfigValueModelPref);
                pref.setListTopic(listTopic);
                // The login option screen is started and this activity is finished, so back
                // navigation from login does not return here.
                startActivity(new Intent(this, LoginOptionActivity.class));
                finish();
                return null;
            });
            new DialoogAppManager(this, logoutDialog).show();
        }
    }
}
