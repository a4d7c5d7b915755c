/*
 * Settings screen where the user picks a maximum walking radius with a seek bar capped at 1500,
 * sees the value in meters as it moves, and saves it after confirming a two-button dialog. The
 * chosen value is kept in the radio field, shared by the slider listener and the save callback.
 * The presenter reads the stored value at start, writes it on save, then returns to the
 * configuration screen. While started, the Activity listens on the default EventBus for
 * status-code events, shown as dialogs, and for logout events, which clear the session and open
 * the login options screen.
 */
package com.welranex.vinden.module.configuration.app_configuration.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.Toolbar;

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
import com.welranex.vinden.module.configuration.app_configuration.presenter.AppConfigurationPresenterInterface;
import com.welranex.vinden.module.session.login_option.view.LoginOptionActivity;

import dagger.hilt.android.AndroidEntryPoint;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import javax.inject.Inject;

import kotlin.Unit;

import org.greenrobot.eventbus.ThreadMode;

@AndroidEntryPoint
public class AppConfigurationActivity  extends Hilt_AppConfigurationActivity implements AppConfigurationViewInterface {

    @Inject
    public AppConfigurationPresenterInterface presenter;

    @Inject
    public AppPreferences pref;

    @Inject
    public SessionManager sessionManager;

    /**
     * Current slider value in meters. It starts at 0, is overwritten from preferences in initView
     * and on every progress change, and is the value that gets saved.
     */
    private int radio = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme is applied before super.onCreate so the views inflated afterwards pick it up.
        AppTheme.Companion.setAppTheme(this, AppConfigurations.Companion.getEnvironment());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_configuration);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Habilitar el boton del Toolbar
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // initView reads from the presenter, which is injected during super.onCreate, and looks up
        // views, so it must run after setContentView.
        initView();
    }

    @Override
    public Activity getActivity() {
        return this;
    }


    @Override
    @SuppressLint("StringFormatMatches")
    public void initView() {

        radio = presenter.getRadio();
        TextView tvRadioActual = (TextView) findViewById(R.id.tv_radio_value);
        String conversionMeters = String.format(getString(R.string.meters),radio);
        tvRadioActual.setText(conversionMeters);

        AppCompatSeekBar radioSeekBar = (AppCompatSeekBar) findViewById(R.id.sb_radio);

        // The maximum is set before the progress so that a stored radius up to 1500 is not clipped
        // by the seek bar's default maximum of 100.
        radioSeekBar.setMax(1500);
        radioSeekBar.setProgress(radio);
        radioSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // For example, dragging to 800 formats the meters string with 800, updates the
                // label and stores 800 in radio. Nothing is persisted until the save is confirmed.
                String conversionMeters = String.format(getString(R.string.meters),progress);
                tvRadioActual.setText(conversionMeters);
                radio = progress;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });


        findViewById(R.id.opt_save_config).setOnClickListener(view ->
        {
            // Saving happens only on the agree button. Cancelling leaves the stored radius
            // unchanged while the slider keeps its new position.
            DialogHelperImasd.showTwoButtonDialog(
                    getActivity(),
                    getString(R.string.save_change),
                    getString(R.string.save_change_question),
                    getString(R.string.option_agree),
                    (dialog, which) -> doSaveConfirmed(dialog, which),
                    getString(R.string.option_cancel)
            );
        });

        TextView tvDistanceWalk = (TextView) findViewById(R.id.tv_distance_walk);
        // Fixed text matching the 1500 maximum given to setMax above.
        tvDistanceWalk.setText("1500 m");
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Every back press goes to the presenter. The method returns false for every key without
        // calling super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            presenter.goToBack();
        }

        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            this.presenter.goToBack();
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
    public boolean onSupportNavigateUp() {
        this.presenter.goToBack();
        return super.onSupportNavigateUp();
    }

    private void doSaveConfirmed(DialogInterface dialog, int which) {
        presenter.saveRadio(radio);
        presenter.goToBack();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The isRegistered check avoids a duplicate registration, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        // Unregistering in onStop means events posted while the screen is stopped are not
        // delivered here.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnCodeStatusEvent(CodeStatusEvent codeStatusEvent) {

        // Dismissing the status dialog runs onCodeStatusDismissed, which does nothing and returns
        // null.
        DialogEvent dialogEvent = new DialogEvent(
                this.getActivity(),
                codeStatusEvent.getCodeStatus(),
                AppConfigurationActivity::onCodeStatusDismissed);

        DialoogAppManager dialoogAppManager = new DialoogAppManager(this, dialogEvent);
        dialoogAppManager.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnLogoutEventTicket(LogoutEventTicket logoutDialog) {
        if (logoutDialog.getLogout()) {
            LogoutDialog dialogEvent = new LogoutDialog(
                    this.getActivity(),
                    logoutDialog.getMessage(),
                    AppConfigurationActivity.this::doLogoutConfirmed);

            DialoogAppManager dialoogAppManager = new DialoogAppManager(this, dialogEvent);
            dialoogAppManager.show();
        }
    }

    /**
     * Remote config values, the topic list and the current environment are read before
     * clearSession and written back after it, so they survive logout. The user's notification
     * topic is unsubscribed first, while the user id can still be read from preferences.
     */
    private Unit doLogoutConfirmed() {
        TopicFirebase.Companion.UnSubscription(pref.getIdUser().toString());
        RemoteConfigValueModelPref remoteConfigs = pref.getRemoteConfigs();
        String topic = pref.getListTopic();
        sessionManager.clearSession();
        AppEnvironment currentEnviroment = AppConfigurations.Companion.getEnvironment();
        pref.setCurrentEnvironment(currentEnviroment.getRawValue());
        pref.setRemoteConfigs(remoteConfigs);
        pref.setListTopic(topic);

        Intent intent = new Intent(this, LoginOptionActivity.class);
        startActivity(intent);
        // finish removes this screen, so going back from the login screen does not return here.
        finish();

        return null;
    }

    /**
     * Empty dismissal callback. ActionDispatcher index 0 also routes here.
     */
    public static Unit onCodeStatusDismissed() {
        return null;
    }
}
