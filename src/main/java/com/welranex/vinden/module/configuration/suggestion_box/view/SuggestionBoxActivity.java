/*
 * Hosts one suggestion form, chosen by the integer extra suggestionType, and relays its submission
 * to the presenter. onCreate applies the theme, sets up the toolbar and reads the extra; initView
 * then puts the matching fragment into R.id.container, with this activity as the listener whose
 * registerSuggestion forwards the SuggestionModel. The presenter drives the progress dialog and
 * the result alerts back through the view methods. Toolbar home, navigate up, the back key and the
 * success dialog button all go through presenter.goToBack. Between onStart and onStop the activity
 * receives logout, status code and no-internet events from the default EventBus.
 */
package com.welranex.vinden.module.configuration.suggestion_box.view;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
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
import com.welranex.vinden.helper.event_bus.TaskCompletedEvent;
import com.welranex.vinden.module.configuration.suggestion_box.data.SuggestionBoxDataManager;
import com.welranex.vinden.module.configuration.suggestion_box.entity.SuggestionModel;
import com.welranex.vinden.module.configuration.suggestion_box.presenter.SuggestionBoxPresenterInterface;
import com.welranex.vinden.module.configuration.suggestion_box.view.fragment.SuggestionBoxAppFragment;
import com.welranex.vinden.module.configuration.suggestion_box.view.fragment.SuggestionBoxBusFragment;
import com.welranex.vinden.module.configuration.suggestion_box.view.fragment.SuggestionBoxFragmentComponent;
import com.welranex.vinden.module.configuration.suggestion_box.view.fragment.SuggestionBoxInfraFragment;
import com.welranex.vinden.module.configuration.suggestion_box.view.fragment.SuggestionBoxOtherFragment;
import com.welranex.vinden.module.configuration.suggestion_box.view.fragment.SuggestionBoxServiceFragment;
import com.welranex.vinden.module.session.login_option.view.LoginOptionActivity;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@AndroidEntryPoint
public class SuggestionBoxActivity extends Hilt_SuggestionBoxActivity implements
        SuggestionBoxViewInterface,
        SuggestionBoxFragmentComponent.suggestionBoxListener {

    /**
     * Stays 0 when the extra is absent, and 0 matches no case in initView, so the container then
     * gets no fragment.
     */
    private int typeSuggestion;
    /**
     * Keeps the dialog from showProgressDialog so hideProgressDialog can dismiss it; null until
     * the first send.
     */
    private ProgressDialog progressDialog;
    @Inject
    public SuggestionBoxPresenterInterface presenter;

    @Inject
    public AppPreferences pref;

    @Inject
    public SessionManager sessionManager;


    @Override
    public void initView() {

        FragmentManager supportFragmentManager = getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();

        // typeSuggestion: 1 bus, 2 infrastructure, 3 service, 4 app, 5 other
        switch (typeSuggestion) {
            case 1:
                SuggestionBoxBusFragment busFragment = SuggestionBoxBusFragment.getInstance();
                busFragment.setData(this);
                getActivity().setTitle(getString(R.string.suggestion_box_bus));
                fragmentTransaction.replace(R.id.container, busFragment);
                break;
            case 2:
                SuggestionBoxInfraFragment infraFragment = SuggestionBoxInfraFragment.getInstance();
                infraFragment.setData(this);
                getActivity().setTitle(getString(R.string.suggestion_box_infra_title));
                fragmentTransaction.replace(R.id.container, infraFragment);
                break;
            case 3:
                // The service form needs the route list, so when getRouteList returns null no
                // fragment is added and the title is left unchanged.
                if (presenter.getRouteList() != null) {
                    SuggestionBoxServiceFragment serviceFragment = SuggestionBoxServiceFragment.getInstance();
                    serviceFragment.setData(presenter.getRouteList(), this);
                    getActivity().setTitle(getString(R.string.suggestion_box_service));
                    fragmentTransaction.replace(R.id.container, serviceFragment);
                }
                break;
            case 4:
                SuggestionBoxAppFragment appFragment = SuggestionBoxAppFragment.getInstance();
                appFragment.setData(this);
                getActivity().setTitle(getString(R.string.suggestion_box_app));
                fragmentTransaction.replace(R.id.container, appFragment);
                break;
            case 5:
                SuggestionBoxOtherFragment otherFragment = SuggestionBoxOtherFragment.getInstance();
                otherFragment.setData(this);
                getActivity().setTitle(getString(R.string.suggestion_box_other));
                fragmentTransaction.replace(R.id.container, otherFragment);
                break;
        }
        // Committed even when no case matched, in which case the empty transaction leaves the
        // container as it was.
        fragmentTransaction.commit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme is applied before super.onCreate so it is in effect when the layout below is
        // inflated.
        AppTheme.Companion.setAppTheme(this, AppConfigurations.Companion.getEnvironment());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suggestion_box);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // getInt returns 0 when the key is missing, which feeds the no-fragment path in
            // initView.
            this.typeSuggestion = extras.getInt("suggestionType");
        }
        // Must follow setContentView, because initView replaces into R.id.container from that
        // layout.
        initView();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showDialogAlert(String title, String message) {
        DialogHelperImasd.showOneButtonDialog(getActivity(), title, message, getString(R.string.option_agree));
    }

    @Override
    public void showSendSuggestionSuccess(String title, String message) {
        // Only this dialog's button navigates back; the alert from showDialogAlert just closes.
        DialogHelperImasd.showOneButtonDialog(getActivity(), title, message, getString(R.string.option_agree),
                (dialog, which) -> {
                    presenter.goToBack();
                }
        );
    }

    @Override
    public void showProgressDialog(String title, String message) {
        // A second call overwrites the reference, so hideProgressDialog can only dismiss the most
        // recent dialog.
        progressDialog = DialogHelperImasd.showProgressDialog(getActivity(), title, message);
    }

    @Override
    public void hideProgressDialog() {
        // Dismissal is skipped while the activity is finishing.
        if(!getActivity().isFinishing()){
            if (progressDialog != null) progressDialog.dismiss();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home){
            presenter.goToBack();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onSupportNavigateUp() {
        presenter.goToBack();
        // Navigation is requested through the presenter first, and then the superclass result is
        // returned.
        return super.onSupportNavigateUp();
    }

    @Override
    public void registerSuggestion(SuggestionModel suggestionModel) {
        presenter.sendSuggestion(suggestionModel);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is acted on; super.onKeyDown is never called, and false is returned
        // for every key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            presenter.goToBack();
        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    //EVENT BUS
    @Override
    public void onStart() {
        super.onStart();
        // The guard avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        // Mirrors onStart, so events posted while the activity is stopped are not delivered here.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnLogoutEventTicket(LogoutEventTicket logoutEventTicket) {
        // A logout event with getLogout false is ignored.
        if (logoutEventTicket.getLogout()) {
            LogoutDialog dialog = new LogoutDialog(this.getActivity(), logoutEventTicket.getMessage(), () -> {
                // The user id is read from preferences for the topic unsubscription before the
                // session is cleared.
                TopicFirebase.Companion.UnSubscription(pref.getIdUser().toString());
                // Remote configs and the topic list are saved before clearSession and written back
                // after it, together with the current environment, so these values outlive the
                // session wipe.
                RemoteConfigValueModelPref remoteConfig = pref.getRemoteConfigs();
                String listTopic = pref.getListTopic();
                sessionManager.clearSession();
                AppEnvironment environment = AppConfigurations.Companion.getEnvironment();
                pref.setCurrentEnvironment(environment.getRawValue());
                pref.setRemoteConfigs(remoteConfig);
                pref.setListTopic(listTopic);
                // After the wipe the login screen is started and this activity finishes.
                Intent intent = new Intent(this, LoginOptionActivity.class);
                startActivity(intent);
                finish();
                return null;
            });
            new DialoogAppManager(this, dialog).show();
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnCodeStatusEvent(CodeStatusEvent codeStatusEvent) {
       // The dialog's callback does nothing; it only shows the status code.
       DialogEvent dialog = new DialogEvent(this.getActivity(), codeStatusEvent.getCodeStatus(), () -> null);
        new DialoogAppManager(this, dialog).show();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTaskCompleted(TaskCompletedEvent<SuggestionBoxDataManager.FlowNoInternet> event) {
        // Only a NO_INTERNET_CONNECTION event whose data is SEND_SUGGESTIONS hides the progress
        // dialog, so a send that fails for lack of connection does not leave it open; null data
        // and other types are ignored.
        switch (event.getTaskType()) {
            case NO_INTERNET_CONNECTION:
                if (event.getData() != null) {
                    switch (event.getData()) {
                        case SEND_SUGGESTIONS: {
                            hideProgressDialog();
                            break;
                        }
                        default: {
                            break;
                        }
                    }
                }
                break;
            default:
                break;
        }
    }
}
