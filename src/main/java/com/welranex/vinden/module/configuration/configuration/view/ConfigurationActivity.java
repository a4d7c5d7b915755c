/*
 * Shows two rows, account and app settings, and forwards row taps and Back or Up to the injected
 * presenter, which delegates to the router. While started it listens on the default EventBus and
 * shows a dialog for status codes and for logout tickets. The logout dialog's callback
 * unsubscribes topics and clears the session but keeps remote config, topic list and environment,
 * then opens the login options screen.
 */
package com.welranex.vinden.module.configuration.configuration.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.welranex.vinden.R;
import com.welranex.vinden.common.network.AppConfigurations;
import com.welranex.vinden.common.network.models.enviroment.AppEnvironment;
import com.welranex.vinden.common.preferences.AppPreferences;
import com.welranex.vinden.common.view.AppTheme;
import com.welranex.vinden.common.view.dialogs.base.DialoogAppManager;
import com.welranex.vinden.common.view.dialogs.dialogs.DialogEvent;
import com.welranex.vinden.common.view.dialogs.dialogs.LogoutDialog;
import com.welranex.vinden.helper.RemoteConfigValueModelPref;
import com.welranex.vinden.helper.SessionManager;
import com.welranex.vinden.helper.TopicFirebase;
import com.welranex.vinden.helper.event_bus.CodeStatusEvent;
import com.welranex.vinden.helper.event_bus.LogoutEventTicket;
import com.welranex.vinden.module.configuration.configuration.presenter.ConfigurationPresenterInterface;
import com.welranex.vinden.module.session.login_option.view.LoginOptionActivity;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@AndroidEntryPoint
public class ConfigurationActivity extends Hilt_ConfigurationActivity implements ConfigurationViewInterface {

    @Inject public ConfigurationPresenterInterface presenter;
    @Inject public AppPreferences pref;
    @Inject public SessionManager sessionManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // The theme is set before super.onCreate and setContentView so inflated views use it; it
        // reads only the global environment, not injected fields.
        AppTheme.Companion.setAppTheme(this, AppConfigurations.Companion.getEnvironment());

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_configuration);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // getSupportActionBar is null-checked; when present the Up arrow is shown, and its taps
        // arrive in onOptionsItemSelected as android.R.id.home.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        initView();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes home through the presenter; every key, Back included, is then reported as
        // unhandled by returning false.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            presenter.goToHome();
        }
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The Up arrow is consumed here and routes home; other items fall through to the
        // superclass.
        if (id == android.R.id.home) {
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
        // The isRegistered check stops EventBus from throwing when this instance is registered a
        // second time.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        // Pairs with the registration in onStart, so events posted while the screen is stopped are
        // not delivered here.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }


    /**
     * Runs on the main thread because it builds and shows a dialog; the dialog's callback does
     * nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnCodeStatusEvent(CodeStatusEvent event) {
        new DialoogAppManager(this, new DialogEvent(
                this.getActivity(), event.getCodeStatus(), () -> null
        )).show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnLogoutEventTicket(LogoutEventTicket event) {
        // Only a ticket whose logout flag is true shows the dialog; other tickets are ignored.
        if (event.getLogout()) {
            new DialoogAppManager(this, new LogoutDialog(
                    this.getActivity(), event.getMessage(), () -> performLogout()
            )).show();
        }
    }

    /**
     * Runs as the logout dialog's callback and returns null for its Kotlin Unit result. It ends by
     * opening LoginOptionActivity and finishing this screen, so Back does not return to
     * configuration.
     */
    private Unit performLogout() {
        // Desinscribir de todos los topics
        TopicFirebase.Companion.UnSubscription(pref.getIdUser().toString());

        // Conserva configuración remota, topics y entorno tras limpiar la sesión
        RemoteConfigValueModelPref remoteConfigs = pref.getRemoteConfigs();
        // These values are read before clearSession and written back after it; moving the reads
        // below it would lose anything clearSession removes.
        String listTopic = pref.getListTopic();
        sessionManager.clearSession();
        // The environment comes from AppConfigurations, not from the preferences that were just
        // cleared.
        AppEnvironment environment = AppConfigurations.Companion.getEnvironment();
        pref.setCurrentEnvironment(environment.getRawValue());
        pref.setRemoteConfigs(remoteConfigs);
        pref.setListTopic(listTopic);

        Intent intent = new Intent(ConfigurationActivity.this, LoginOptionActivity.class);
        startActivity(intent);
        finish();
        return null;
    }

    /**
     * Static entry points used by ConfigurationClickListener; they reach the private open methods
     * through the activity passed in.
     */
    public static void onAccountConfigClicked(ConfigurationActivity activity, View view) {
        activity.openAccountConfig(view);
    }

    public static void onAppConfigClicked(ConfigurationActivity activity, View view) {
        activity.openAppConfig(view);
    }

    private void openAppConfig(View view) {
        presenter.goToAppConfiguration();
    }

    private void openAccountConfig(View view) {
        presenter.goToAccountConfiguration();
    }

    /**
     * Returns this activity so the presenter and router can start intents from it and finish it.
     */
    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Called from onCreate after the layout is set; listener action 0 opens account configuration
     * and 1 opens app configuration.
     */
    @Override
    public void initView() {
        findViewById(R.id.layConfigAccount).setOnClickListener(new ConfigurationClickListener(ConfigurationActivity.this, 0));
        findViewById(R.id.layConfigApp).setOnClickListener(new ConfigurationClickListener(ConfigurationActivity.this, 1));
    }
}
