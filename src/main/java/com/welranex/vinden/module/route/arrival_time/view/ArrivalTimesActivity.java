/*
 * Shows the upcoming arrival times of one checker stop on a route and keeps them refreshed. The
 * route, checker and origin come from the launching intent; onCreate resolves the checker, wires
 * the views and asks the presenter for times, which come back through loadStopTimes or error.
 * loadStopTimes sorts and shows the list and, from the pattern's time, starts a Timer that
 * requests the times again at a fixed rate. The reload button, pull-to-refresh and timer all use
 * the same presenter call, and a logout event received while started clears the session and opens
 * the login screen.
 */
package com.welranex.vinden.module.route.arrival_time.view;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welranex.vinden.R;
import com.welranex.vinden.common.network.AppConfigurations;
import com.welranex.vinden.common.network.client.HttpCodeApi;
import com.welranex.vinden.common.network.models.enviroment.AppEnvironment;
import com.welranex.vinden.common.preferences.AppPreferences;
import com.welranex.vinden.common.view.AppTheme;
import com.welranex.vinden.common.view.dialogs.base.DialoogAppManager;
import com.welranex.vinden.common.view.dialogs.dialogs.DialogEvent;
import com.welranex.vinden.common.view.dialogs.dialogs.LogoutDialog;
import com.welranex.vinden.data.model.Checker;
import com.welranex.vinden.data.model.Route;
import com.welranex.vinden.helper.ArrivalTimesModelImas;
import com.welranex.vinden.helper.CodeStatus;
import com.welranex.vinden.helper.DialogHelperImasd;
import com.welranex.vinden.helper.LocationCoreHelperImasd;
import com.welranex.vinden.helper.RemoteConfigValueModelPref;
import com.welranex.vinden.helper.SessionManager;
import com.welranex.vinden.helper.TopicFirebase;
import com.welranex.vinden.helper.event_bus.LogoutEventTicket;
import com.welranex.vinden.module.route.arrival_time.ArrivalContract;
import com.welranex.vinden.module.route.arrival_time.view.adapter.ArrivalTimeAdapter;
import com.welranex.vinden.module.route.arrival_time.view.adapter.StopTimeExpandableAdapter;
import com.welranex.vinden.module.session.login_option.view.LoginOptionActivity;
import com.welranex.vinden.network.gateway.routes.response.StopTimesCheckerDTO;

import dagger.hilt.android.AndroidEntryPoint;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.Comparator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import org.greenrobot.eventbus.ThreadMode;

@AndroidEntryPoint
public class ArrivalTimesActivity
        extends Hilt_ArrivalTimesActivity
        implements ArrivalTimeAdapter.stopTimeAdapterListener, StopTimeExpandableAdapter.stopTimeExpandableAdapterListener, ArrivalContract.View {

    /**
     * Route, checker id and origin screen read from the intent extras; every reload and every back
     * navigation reuses them.
     */
    private int routeId;
    private String checkerId;
    private int origin;
    private List<StopTimesCheckerDTO.TimeModel> arrivalTimesModels;
    private Checker checker;
    private Toolbar toolbar;
    private TextView tvListEmpty;
    /**
     * Polling period in seconds of the running timer, or -1 when none runs; each new pattern time
     * is compared with it so an identical timer is not restarted.
     */
    private long lastUpdateTime = -1;
    private Timer timerUpdateStopTimeInfo;
    private SwipeRefreshLayout swipeRefreshLayout;
    private String nameRoute;
    private ProgressDialog progressDialog;
    @Inject
    public ArrivalContract.Presenter presenter;
    @Inject
    public AppPreferences pref;
    @Inject
    public SessionManager sessionManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so it applies to the layout inflated below; Hilt
        // injection runs inside super.onCreate, so presenter is set before configureDependencies
        // uses it.
        AppTheme.Companion.setAppTheme(this, AppConfigurations.Companion.getEnvironment());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stop_time);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        configureDependencies();
    }

    private void configureDependencies() {
        // With no extras nothing is read, no views are wired and no times are requested. A missing
        // int key reads as 0 and a missing string as null.
        Bundle params = getIntent().getExtras();
        if (params != null) {
            routeId = params.getInt("routeId");
            checkerId = params.getString("checkerId");
            nameRoute = params.getString("nameRoute");
            origin = params.getInt("stopTimeOrigin");

            // Resolved before initView, which wires nothing when the checker is null.
            this.checker = presenter.getChecker(checkerId, routeId);

            initView();

            showProgressDialog(getActivity().getString(R.string.get_times_message),
                    getActivity().getString(R.string.please_wait));

            presenter.getArrivalTimes(checkerId, routeId, nameRoute);
        }
    }

    public void initView() {
        // With a null checker swipeRefreshLayout stays null and neither button gets a listener,
        // which is why other methods null-check swipeRefreshLayout.
        if (checker != null) {
            String text = getString(R.string.tv_stop_time) + " " + checker.getName();

            toolbar.setTitle(text);

            TextView tvCheckerName = findViewById(R.id.tv_checker_name);
            TextView tvCheckerAddress = findViewById(R.id.tv_checker_address);

            tvCheckerName.setText(text);

            tvCheckerAddress.setText(LocationCoreHelperImasd.getFullAddress(this, checker.getLatitude(), checker.getLongitude()));

            findViewById(R.id.btn_reload_times).setOnClickListener((View.OnClickListener)
                    new ArrivalTimesButtonListener(this, 0));

            this.swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeRefreshLayout);
            // Pull-to-refresh sends the same request as the reload button; the spinner is stopped
            // again in loadStopTimes or error.
            this.swipeRefreshLayout.setOnRefreshListener(() ->
            {
                showProgressDialog(getActivity().getString(R.string.get_times_message),
                        getActivity().getString(R.string.please_wait));
                presenter.getArrivalTimes(checkerId, routeId, nameRoute);
            });

            findViewById(R.id.btn_stop_location).setOnClickListener((View.OnClickListener)
                    new ArrivalTimesButtonListener(this, 1));
        }
    }

    public void showProgressDialog(String title, String message) {
        // A dialog already on screen is kept, so overlapping reloads do not stack dialogs. After
        // dismiss isShowing is false, so the next call builds a new one.
        if (progressDialog != null && progressDialog.isShowing()) {
            return;
        }

        progressDialog = DialogHelperImasd.showProgressDialog(getActivity(), title, message);
    }

    public void hideProgressDialog() {
        // Skipped while the activity is finishing; the field is not cleared, and
        // showProgressDialog treats a dismissed dialog as absent.
        if (!getActivity().isFinishing()) {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }
    }

    public void showDialogAlert(String title, String message) {
        DialogHelperImasd.showOneButtonDialog(getActivity(), title, message, getString(R.string.option_agree));
    }

    @Override
    public void error(boolean warning, String message) {
        hideProgressDialog();

        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }

        // A warning shows the default system error text and ignores message; otherwise message is
        // shown with the error code. Both dialogs close with a callback that does nothing.
        if (warning) {
            CodeStatus codeStatus = new CodeStatus(HttpCodeApi.WARNING.getCode(), getActivity().getString(R.string.error_default_system));
            var dialogEvent = new DialogEvent(
                    getActivity(),
                    codeStatus,
                    () -> null
            );
            new DialoogAppManager(
                    this,
                    dialogEvent
                    ).show();
        } else {
            CodeStatus codeStatus = new CodeStatus(HttpCodeApi.ERROR.getCode(), message);
            var dialogEvent = new DialogEvent(
                    getActivity(),
                    codeStatus,
                    () -> null
                    );

            new DialoogAppManager(
                    this,
                    dialogEvent
            ).show();
        }
    }

    @Override
    public void showInfo(ArrivalTimesModelImas arrivalTimesModelIma) {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            presenter.goBack(this.origin, this.routeId);
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void loadStopTimes(StopTimesCheckerDTO stopTimesCheckerDTO) {
        // stopTimesCheckerDTO must not be null, since getTimesModels is called on it. The empty
        // label is looked up first because generateOrderList uses tvListEmpty without a null
        // check.
        tvListEmpty = findViewById(R.id.tv_stop_times_empty);

        // With a null list only the dialog and refresh indicator are cleared. The current list, empty
        // label and polling timer are left as they were.
        if (stopTimesCheckerDTO.getTimesModels() == null) {
            arrivalTimesModels = null;
            if (swipeRefreshLayout != null) {
                swipeRefreshLayout.setRefreshing(false);
            }
            hideProgressDialog();
        } else {
            arrivalTimesModels = stopTimesCheckerDTO.getTimesModels();

            // The timer is scheduled before the list is drawn; an exception from either step is
            // caught so the spinner and dialog below are still cleared.
            try {
                createServiceUpdate(stopTimesCheckerDTO.getPatternModel());
                generateOrderList(stopTimesCheckerDTO.getPatternModel());
            } catch (Exception ex) {

            }

            if (swipeRefreshLayout != null) {
                swipeRefreshLayout.setRefreshing(false);
            }

            hideProgressDialog();
        }
    }

    private void generateOrderList(StopTimesCheckerDTO.PatternModel patternModel) {
        RecyclerView recyclerView = findViewById(R.id.rv_stop_times);

        if (arrivalTimesModels != null && arrivalTimesModels.size() > 0) {
            // Sorts in place, ascending by each entry's real-time arrival, so the field and the
            // adapter share one ordered list.
            arrivalTimesModels.sort(Comparator.comparing(new ArrivalTimeSortKeyFunction()));

            if (swipeRefreshLayout != null) {
                swipeRefreshLayout.setVisibility(View.VISIBLE);
            }
            tvListEmpty.setVisibility(View.GONE);

            var adapter = new ArrivalTimeAdapter(getActivity(), arrivalTimesModels, patternModel, this);
            LinearLayoutManager llm = new LinearLayoutManager(getActivity());
            llm.setOrientation(LinearLayoutManager.VERTICAL);

            recyclerView.setLayoutManager(llm);
            recyclerView.setAdapter(adapter);

        } else {
            if (swipeRefreshLayout != null) {
                swipeRefreshLayout.setVisibility(View.GONE);
            }
            tvListEmpty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Lets code inside anonymous classes such as the TimerTask reach the activity, where this
     * would mean the inner object.
     */
    public Activity getActivity() {
        return this;
    }

    @Override
    public Route getRoute(int routeId) {
        return presenter.getRoute(routeId);
    }

    public void onReloadTimesClicked(View view) {
        showProgressDialog(getActivity().getString(R.string.get_times_message),
                getActivity().getString(R.string.please_wait));

        presenter.getArrivalTimes(checkerId, routeId, nameRoute);
    }

    public void onStopLocationClicked(View view) {
        presenter.goToStopTimeLocation(checkerId, routeId, origin);
    }

    /**
     * Example: time 30 schedules the first request 5000 ms from now and then one every 30000 ms; a
     * later response still giving 30 keeps that timer, while 60 cancels it and schedules a new
     * one. A null pattern or a time of 0 or below returns before cancelling, so a running timer
     * keeps its old period.
     */
    public void createServiceUpdate(StopTimesCheckerDTO.PatternModel patternModel) {
        if (!isTimeValid(patternModel)) {
            return;
        }

        long time = patternModel.getTime();

        if (time == lastUpdateTime) {
            return;
        }

        destroyServiceUpdateStopTime();

        lastUpdateTime = time;

        TimerTask timerTask = new TimerTask() {
            public void run() {
                // Timer runs tasks on its own thread, so the presenter call is posted to the main
                // thread.
                getActivity().runOnUiThread(() -> presenter.getArrivalTimes(checkerId, routeId, nameRoute));
            }
        };

        // public void scheduleAtFixedRate (TimerTask task, long delay, long period)
        timerUpdateStopTimeInfo = new Timer();
        timerUpdateStopTimeInfo.scheduleAtFixedRate(timerTask, 5000, (lastUpdateTime * 1000));
    }

    /**
     * True only for a non-null pattern with a positive time; createServiceUpdate relies on this so
     * the period it passes to scheduleAtFixedRate is above zero.
     */
    public boolean isTimeValid(StopTimesCheckerDTO.PatternModel patternModel) {
        if (patternModel == null) {
            return false;
        }

        if (patternModel.getTime() <= 0) {
            return false;
        }

        return true;
    }

    /**
     * Cancels and drops the timer and resets lastUpdateTime to -1, so the next createServiceUpdate
     * schedules again even with the same period. Does nothing when no timer exists.
     */
    public void destroyServiceUpdateStopTime() {
        try {
            if (timerUpdateStopTimeInfo != null) {
                lastUpdateTime = -1L;
                timerUpdateStopTimeInfo.cancel();
                timerUpdateStopTimeInfo.purge();
                timerUpdateStopTimeInfo = null;
            }
        } catch (Exception ex) {
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // EventBus register throws if the subscriber is already registered, so it is checked
        // first; onStop unregisters, so logout events only arrive between onStart and onStop.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * Runs on the main thread because it shows a dialog. Only a set logout flag opens the dialog;
     * its confirm callback runs the steps below.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnLogoutEventTicket(LogoutEventTicket event) {
        if (event.getLogout()) {
            var instance = this;

            var dialogEvent = new LogoutDialog(
                    getActivity(),
                    event.getMessage(),
                    () -> {
                        // Uses the current user id, which has to be read before the session is
                        // cleared.
                        TopicFirebase.Companion.UnSubscription(pref.getIdUser().toString());
                        // Remote configs and the topic list are read before clearSession and
                        // written back after it, with the current environment, so they survive the
                        // session wipe.
                        RemoteConfigValueModelPref remoteConfigs = pref.getRemoteConfigs();
                        String listTopic = pref.getListTopic();
                        sessionManager.clearSession();
                        AppEnvironment environment = AppConfigurations.Companion.getEnvironment();
                        pref.setCurrentEnvironment(environment.getRawValue());
                        pref.setRemoteConfigs(remoteConfigs);
                        pref.setListTopic(listTopic);
                        startActivity(new Intent(ArrivalTimesActivity.this, LoginOptionActivity.class));
                        finish();
                        return null;
                    }
            );
            new DialoogAppManager(instance, dialogEvent).show();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        presenter.goBack(this.origin, this.routeId);
        return super.onSupportNavigateUp();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes to presenter.goBack with the origin and route, like the home and up actions.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            presenter.goBack(this.origin, this.routeId);
        }
        return false;
    }

    @Override
    public void onDestroy() {
        // The timer is cancelled only here and when the period changes, so polling goes on while
        // the activity is stopped and ends here.
        destroyServiceUpdateStopTime();
        super.onDestroy();
    }
}
