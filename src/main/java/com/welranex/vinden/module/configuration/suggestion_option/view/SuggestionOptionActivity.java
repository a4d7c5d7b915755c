/*
 * Screen offering five suggestion categories, each forwarded to the presenter as a numeric code.
 * The toolbar up arrow, the home menu item and the back key all go through presenter.goToHome.
 * While started, the screen listens on the default EventBus and shows status-code and logout
 * events as dialogs through DialoogAppManager. Confirming the logout dialog clears the session but
 * keeps remote config, the topic list and the environment, then opens LoginOptionActivity and
 * finishes.
 */
package com.welranex.vinden.module.configuration.suggestion_option.view;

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
import com.welranex.vinden.module.configuration.suggestion_option.presenter.SuggestionOptionPresenterInterface;
import com.welranex.vinden.module.session.login_option.view.LoginOptionActivity;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@AndroidEntryPoint
public class SuggestionOptionActivity extends Hilt_SuggestionOptionActivity implements SuggestionOptionViewInterface {

    @Inject
    public SuggestionOptionPresenterInterface presenter;
    @Inject
    public AppPreferences pref;
    @Inject
    public SessionManager sessionManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme is applied before super.onCreate so it affects the views inflated by
        // setContentView.
        AppTheme.Companion.setAppTheme(this, AppConfigurations.Companion.getEnvironment());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suggestion_option);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        initView();
    }

    @Override
    public void initView() {
        // The codes passed to goToSuggestionBox are fixed per option: bus 1, infra 2, service 3,
        // app 4, other 5.
        findViewById(R.id.option_suggestion_bus).setOnClickListener(v -> handleSuggestionBus(v));
        findViewById(R.id.option_suggestion_infra).setOnClickListener(v -> handleSuggestionInfra(v));
        findViewById(R.id.option_suggestion_service).setOnClickListener(v -> handleSuggestionService(v));
        findViewById(R.id.option_suggestion_app).setOnClickListener(v -> handleSuggestionApp(v));
        findViewById(R.id.option_suggestion_other).setOnClickListener(v -> handleSuggestionOther(v));

    }

    @Override
    public Activity getActivity() {
        return this;
    }

    private void handleSuggestionBus(View v) {
        presenter.goToSuggestionBox(1);
    }
    private void handleSuggestionInfra(View v) {
        presenter.goToSuggestionBox(2);
    }
    private void handleSuggestionService(View v) {
        presenter.goToSuggestionBox(3);
    }
    private void handleSuggestionApp(View v) {
        presenter.goToSuggestionBox(4);
    }
    private void handleSuggestionOther(View v) {
        presenter.goToSuggestionBox(5);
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
        // EventBus throws if the same subscriber registers twice, hence the isRegistered check.
        if (!EventBus.getDefault().isRegistered(this))
           EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        // Registration spans only onStart to onStop, so events posted while the screen is stopped
        // are not delivered here.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnCodeStatusEvent(CodeStatusEvent codeStatusEvent){
        DialogEvent dialogEvent = new DialogEvent(
                getActivity()
                , codeStatusEvent.getCodeStatus()
                , () -> dismissCodeStatusDialog());
        new DialoogAppManager(this, dialogEvent).show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnLogoutEventTicket(LogoutEventTicket logoutEventTicket) {
        // Only a ticket whose getLogout() is true shows the dialog; any other ticket is ignored.
        if (logoutEventTicket.getLogout()) {
            LogoutDialog dialog = new LogoutDialog(getActivity(), logoutEventTicket.getMessage(), () -> logoutAndOpenLogin());
            new DialoogAppManager(this, dialog).show();
        }
    }

    /**
     * Unsubscribes the user's Firebase topic, then reads remote config and the topic list before
     * clearSession so both can be written back afterwards and survive logout.
     */
    private Unit logoutAndOpenLogin(){
        TopicFirebase.Companion
                .UnSubscription(pref.getIdUser().toString());
        RemoteConfigValueModelPref remoteConfigs = pref.getRemoteConfigs();

        String listTopic = pref.getListTopic();

        sessionManager.clearSession();
        final AppEnvironment environment = AppConfigurations
                .Companion.getEnvironment();
        // Stores the current environment's raw value so the next session starts in the same
        // environment.
        pref.setCurrentEnvironment(environment.getRawValue());
        pref.setRemoteConfigs(remoteConfigs);
        pref.setListTopic(listTopic);

        startActivity(new Intent(this, LoginOptionActivity.class));
        // finish() drops this screen, so going back from the login screen does not return here.
        finish();
        // Returns null where the Kotlin callback expects Unit.
        return null;
    }

    /**
     * Dismiss callback for the status-code dialog; it has no work and returns null in place of
     * Unit.
     */
    private Unit dismissCodeStatusDialog() {
        return null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // The toolbar home item is sent to the presenter and reported as consumed.
            case android.R.id.home:
                presenter.goToHome();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key triggers goToHome; the method returns false for every key code without
        // calling the superclass.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                presenter.goToHome();
                break;
        }
        return false;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // goToHome runs first, then the superclass handles up navigation and its result is
        // returned.
        presenter.goToHome();
        return super.onSupportNavigateUp();
    }
}
