/*
 * Shows the city routes list with a search box that filters it as the user types. onCreate applies
 * the theme, then loads the route list from the presenter, and only then builds the views, because
 * initView reads that list. Typing schedules a delayed filter on a background Timer, which hands
 * the work back to the UI thread; the keyboard Done action filters at once. Item clicks and the
 * back and up actions go through the presenter. While the activity is started, it listens on
 * EventBus for logout events that clear the session and return to the login screen.
 */
package com.welranex.vinden.module.route.city_routes.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welranex.vinden.R;
import com.welranex.vinden.common.network.AppConfigurations;
import com.welranex.vinden.common.network.models.enviroment.AppEnvironment;
import com.welranex.vinden.common.preferences.AppPreferences;
import com.welranex.vinden.common.view.AppTheme;
import com.welranex.vinden.common.view.dialogs.base.DialoogAppManager;
import com.welranex.vinden.common.view.dialogs.dialogs.LogoutDialog;
import com.welranex.vinden.data.model.Route;
import com.welranex.vinden.helper.RemoteConfigValueModelPref;
import com.welranex.vinden.helper.SessionManager;
import com.welranex.vinden.helper.TopicFirebase;
import com.welranex.vinden.helper.event_bus.LogoutEventTicket;
import com.welranex.vinden.module.route.city_routes.presenter.CityRoutesPresenterInterface;
import com.welranex.vinden.module.route.city_routes.view.adapter.CityRoutesAdapter;
import com.welranex.vinden.module.session.login_option.view.LoginOptionActivity;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@AndroidEntryPoint
public class CityRoutesActivity extends Hilt_CityRoutesActivity implements CityRoutesViewInterface, CityRoutesAdapter.cityRoutesListener {

    @Inject
    public CityRoutesPresenterInterface presenter;
    @Inject
    public AppPreferences pref;
    @Inject
    public SessionManager sessionManager;

    /**
     * Filled once in onCreate from the presenter; it stays null if the presenter returns null.
     */
    private List<Route> routeList;
    private CityRoutesAdapter adapter;
    /**
     * Replaced on each keystroke after the previous one is cancelled, so only the latest
     * keystroke's search stays pending.
     */
    private Timer mRequestDelayTimer;
    private EditText etSearch;
    private TimerTask mSearchTask;
    private TextView tvListEmpty;

    /**
     * Setup interface.
     */
    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void initView() {
        tvListEmpty = findViewById(R.id.tv_list_empty);
        RecyclerView rcList = findViewById(R.id.list_search_routes);

        // With a null or empty list, only the empty message is shown. The search field then gets
        // no listeners, and adapter and etSearch stay null.
        if (routeList != null && routeList.size() > 0) {
            tvListEmpty.setVisibility(View.GONE);
            rcList.setVisibility(View.VISIBLE);
            // The adapter calls back into this activity through onItemClick and listEmpty.
            adapter = new CityRoutesAdapter(getActivity(), routeList, this);
            rcList.setLayoutManager(new LinearLayoutManager(getActivity()));
            rcList.setAdapter(adapter);
            etSearch = findViewById(R.id.et_search_route);
            etSearch.addTextChangedListener(new TextWatcher() {
                public void onTextChanged(CharSequence s, int start, int before,
                                          int count) {
                    // Debounce: filter only 500 ms after the last keystroke.
                    final String filter = etSearch.getText().toString().toLowerCase().trim();
                    // The filter text was captured for this keystroke. For example, typing "a" and
                    // then "b" 100 ms apart cancels the first timer, so only one search, for "ab",
                    // runs about 600 ms after the first key.
                    if (mRequestDelayTimer != null) {
                        mRequestDelayTimer.cancel();
                    }
                    // A new Timer is created because a cancelled java.util.Timer cannot schedule
                    // further tasks.
                    mRequestDelayTimer = new Timer();
                    mSearchTask = new TimerTask() {
                        @Override
                        public void run() {
                            // Timer runs tasks on its own background thread, so the adapter update
                            // is posted to the UI thread.
                            getActivity().runOnUiThread(() -> startSearch(filter));
                        }
                    };
                    mRequestDelayTimer.schedule(mSearchTask, 500);
                }

                public void beforeTextChanged(CharSequence s, int start, int count,
                                              int after) {
                }

                public void afterTextChanged(Editable s) {
                }
            });
            // The Done key applies the filter right away, without the delay.
            etSearch.setOnEditorActionListener(this::handleEditorAction);
        } else {
            tvListEmpty.setVisibility(View.VISIBLE);
            rcList.setVisibility(View.GONE);
        }
    }

    private void configure() {
        // This must run after injection, which happens during super.onCreate, and before initView,
        // which reads the list.
        routeList = presenter.getRouteList();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate and setContentView so the inflated views use it.
        AppTheme.Companion.setAppTheme(this, AppConfigurations.Companion.getEnvironment());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city_routes);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        configure();
        initView();
    }

    /**
     * Navigates home when the toolbar back button is pressed.
     */
    @Override
    public boolean onSupportNavigateUp() {
        presenter.goToHome();
        return super.onSupportNavigateUp();
    }


    /**
     * Navigates home when the phone's back button is pressed.
     *
     * @param keyCode event
     * @param event   KeyEvent
     * @return always false.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key does anything here; super.onKeyDown is not called for any key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            presenter.goToHome();
        }
        return false;
    }

    @SuppressLint("NotifyDataSetChanged")
    private synchronized void startSearch(String s) {
        adapter.filter(s);
        adapter.notifyDataSetChanged();
    }

    private boolean handleEditorAction(final TextView v, final int actionId, final KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            // Lowercases with the default locale, the same as the no-argument toLowerCase used on
            // the typing path.
            adapter.filter(etSearch.getText().toString().toLowerCase(Locale.getDefault()).trim());
            adapter.notifyDataSetChanged();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Handle click in each selected item.
     *
     * @param position Item position in the list.
     */
    @Override
    public void onItemClick(int position) {
        // The clicked position is passed as the route id. The search text is sent trimmed but not
        // lowercased, unlike the text given to the filter.
        presenter.goToRouteDetail(position, etSearch.getText().toString().trim());
    }

    @Override
    public void listEmpty(boolean isEmpty) {
        // Called by the adapter to show or hide the empty message.
        tvListEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar up arrow arrives as android.R.id.home; returning true marks it as
            // handled.
            case android.R.id.home:
                presenter.goToHome();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public Activity getActivity() {
        // Gives the presenter and navigation an activity to start intents from.
        return this;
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
    public void onDestroy() {
        // Stops a search that is still waiting on the timer from running after the activity is
        // destroyed.
        if (mRequestDelayTimer != null) {
            mRequestDelayTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        // EventBus rejects registering the same subscriber twice, which is why the check comes
        // first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        // Unregistering here means logout events are handled only while the screen is started.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnLogoutEventTicket(LogoutEventTicket event) {
        // Events whose getLogout is false are ignored.
        if (event.getLogout()) {
            LogoutDialog dialog = new LogoutDialog(getActivity(), event.getMessage(), () -> {
                TopicFirebase.Companion.UnSubscription(pref.getIdUser().toString());
                // The remote configs and topic list are read before clearSession and written back
                // after it, so they survive the session wipe. The current environment's raw value
                // is saved again as well.
                RemoteConfigValueModelPref remoteConfigs = pref.getRemoteConfigs();
                String preferencesTopics = pref.getListTopic();
                sessionManager.clearSession();
                AppEnvironment value = AppConfigurations.Companion.getEnvironment();
                pref.setCurrentEnvironment(value.getRawValue());
                pref.setRemoteConfigs(remoteConfigs);
                pref.setListTopic(preferencesTopics);
                // Opens the login option screen and finishes this activity.
                startActivity(new Intent(this, LoginOptionActivity.class));
                finish();
                // The callback type needs a return value, so null is returned after the work is
                // done.
                return null;
            });
            DialoogAppManager dialogo =
                    new DialoogAppManager(this, dialog);
            dialogo.show();
        }
    }
}
