/*
 * Lists all routes and filters them as the user types in a search field. initView shows the list
 * and wires the search only when the presenter returns at least one route; otherwise it shows the
 * empty message and the search field is never bound. Typing is debounced: each change cancels the
 * pending Timer and schedules a new 500 ms task that posts startSearch to the UI thread, so only
 * the last text in a burst is applied. The IME Done action filters at once, item taps open the
 * route with the current search text, and onDestroy cancels any pending search.
 */
package com.welranex.vinden.module.route.presentation.view.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.datami.smi.SmiSdk;
import com.welranex.vinden.R;
import com.welranex.vinden.application.DependencyResolver;
import com.welranex.vinden.data.model.Route;
import com.welranex.vinden.module.route.presentation.presenter.CityRoutesPresenterInterface;
import com.welranex.vinden.module.route.presentation.view.adapter.CityRoutesAdapter;

import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

public class CityRoutesActivity extends AppCompatActivity implements CityRoutesViewInterface, CityRoutesAdapter.cityRoutesListener {

    private CityRoutesPresenterInterface presenter;
    private List<Route> routeList;

    /**
     * Timer for the debounced search, replaced on every text change; onDestroy cancels it.
     */
    private Timer mRequestDelayTimer;
    private TimerTask mSearchTask;

    private EditText etSearch;
    private TextView tvListEmpty;
    private CityRoutesAdapter adapter;

    private void configureDependencies() {
        this.presenter = DependencyResolver.getRouteFilterPresenter(this);
        this.routeList = presenter.getRouteList();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.AppTheme_Default);
        setContentView(R.layout.activity_city_routes);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        this.configureDependencies();
        this.initView();
    }

    @Override
    public Activity getActivity() {
        return CityRoutesActivity.this;
    }

    @Override
    public void initView() {
        this.tvListEmpty = findViewById(R.id.tv_list_empty);
        RecyclerView rvSearchRoutes = findViewById(R.id.list_search_routes);
        if (this.routeList != null && this.routeList.size() > 0) {
            this.tvListEmpty.setVisibility(View.GONE);
            rvSearchRoutes.setVisibility(View.VISIBLE);

            this.adapter = new CityRoutesAdapter(this.getActivity(), this.routeList, this);
            rvSearchRoutes.setLayoutManager(new LinearLayoutManager(this.getActivity()));
            rvSearchRoutes.setAdapter(adapter);

            this.etSearch = findViewById(R.id.et_search_route);

            etSearch.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Lowercased with the default locale and trimmed, so " Ab " and "ab" filter
                    // the same way.
                    final String filter = etSearch.getText().toString().toLowerCase().trim();

                    // Cancelling the previous timer drops its pending task; typing "a" then "ab"
                    // within 500 ms runs only the "ab" search.
                    if (mRequestDelayTimer != null) {
                        mRequestDelayTimer.cancel();
                    }

                    mRequestDelayTimer = new Timer();
                    mSearchTask = new TimerTask() {
                        @Override
                        public void run() {
                            // TimerTask runs on the Timer's own background thread, so the adapter
                            // work is posted to the UI thread.
                            getActivity().runOnUiThread(() -> startSearch(filter));
                        }
                    };

                    mRequestDelayTimer.schedule(mSearchTask, 500);
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            etSearch.setOnEditorActionListener((v, actionId, event) -> {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // Filters immediately on Done but leaves any pending debounced task, which
                    // later applies the same text again.
                    adapter.getFilter().filter(etSearch.getText().toString().toLowerCase(Locale.getDefault()).trim());
                    adapter.notifyDataSetChanged();
                    return true;
                }
                return false;
            });

        } else {
            this.tvListEmpty.setVisibility(View.VISIBLE);
            rvSearchRoutes.setVisibility(View.GONE);
        }
    }

    /**
     * Runs on the UI thread by way of runOnUiThread and is synchronized on the activity.
     */
    private synchronized void startSearch(String filter) {
        adapter.getFilter().filter(filter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void listEmpty(boolean empty) {
        this.tvListEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onItemClick(int routeId) {
        // The search text goes along to the route detail so it can be handed back to this screen
        // later.
        this.presenter.goToRouteDetail(routeId, this.etSearch.getText().toString().trim());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                this.goBack();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onSupportNavigateUp() {
        this.goBack();
        return super.onSupportNavigateUp();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.goBack();
        }
        return false;
    }

    private void goBack() {
        // Every back path here leads home, with no filter passed.
        this.presenter.goToHome();
    }

    @Override
    protected void onPause() {
        super.onPause();

        SmiSdk.stopSponsoredData();
    }

    @Override
    public void onResume() {
        super.onResume();

        try {
            SmiSdk.startSponsoredData();
        } catch (Exception e) {
        }
    }

    @Override
    protected void onDestroy() {
        // Stops a pending search from firing on the adapter after the activity is destroyed.
        if (mRequestDelayTimer != null) {
            mRequestDelayTimer.cancel();
        }
        super.onDestroy();
    }

}
