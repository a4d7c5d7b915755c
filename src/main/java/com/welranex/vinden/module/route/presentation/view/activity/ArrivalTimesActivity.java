/*
 * Shows the upcoming arrival times at one stop (a checker) of one route, read from the route,
 * checker and origin ids in the launching intent. onCreate sets up the toolbar and then
 * configureDependencies, which looks up the checker, binds the header and refresh controls in
 * initView, and only then asks the presenter for arrival times. The presenter answers through the
 * ArrivalTimesViewInterface methods: loadStopTimes sorts the list and fills the RecyclerView, or
 * shows the empty message, and closes the progress dialog. Back, Up and the toolbar home item all
 * go through presenter.goBack with the stored origin and route id.
 */
package com.welranex.vinden.module.route.presentation.view.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.datami.smi.SmiSdk;
import com.welranex.vinden.R;
import com.welranex.vinden.application.DependencyResolver;
import com.welranex.vinden.data.model.Checker;
import com.welranex.vinden.data.model.Route;
import com.welranex.vinden.helper.LocationHelper;
import com.welranex.vinden.module.route.presentation.presenter.ArrivalTimesPresenterInterface;
import com.welranex.vinden.module.route.presentation.view.adapter.ArrivalTimeAdapter;
import com.welranex.vinden.module.route.presentation.view.adapter.StopTimeExpandableAdapter;
import com.melneto.core.transporte.helper.DialogHelper;
import com.melneto.core.transporte.model.ArrivalTimesModel;

import java.util.Comparator;
import java.util.List;

public class ArrivalTimesActivity extends AppCompatActivity implements ArrivalTimesViewInterface, ArrivalTimeAdapter.stopTimeAdapterListener, StopTimeExpandableAdapter.stopTimeExpandableAdapterListener {

    /**
     * Obtained from DependencyResolver with this activity as its view; every data request and
     * navigation step goes through it.
     */
    private ArrivalTimesPresenterInterface presenter;
    private Checker checker;
    /**
     * The last list handed to loadStopTimes; generateOrderList sorts it in place.
     */
    private List<ArrivalTimesModel> arrivalTimesModels;

    private ProgressDialog progressDialog;
    private TextView tvListEmpty;
    private SwipeRefreshLayout swipeRefreshLayout;
    private Toolbar toolbar;

    private int checkerId;
    private int routeId;
    /**
     * Opaque origin code from the intent, passed unchanged to goBack and goToStopTimeLocation.
     */
    private int origin;

    /**
     * Without intent extras nothing is read, initView is never called and no arrival times are
     * requested, so the list views stay unbound.
     */
    private void configureDependencies() {
        this.presenter = DependencyResolver.getStopTimePresenter(this);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            this.routeId = extras.getInt("routeId");
            this.checkerId = extras.getInt("checkerId");
            this.origin = extras.getInt("stopTimeOrigin");
            // The checker must be loaded before initView, which only binds the header and
            // listeners when it is non-null.
            this.checker = this.presenter.getChecker(this.checkerId, this.routeId);
            this.initView();
            // The first request goes out only after initView has attached the reload and swipe
            // listeners that repeat the same call.
            this.presenter.getArrivalTimes(this.checkerId, this.routeId);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.AppTheme_Default);
        setContentView(R.layout.activity_stop_time);

        this.toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        this.configureDependencies();
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Sponsored data is stopped on every pause and started again in onResume, so it is active
        // only while this screen is in the foreground.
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
    public Activity getActivity() {
        return ArrivalTimesActivity.this;
    }

    @Override
    public void initView() {
        if (this.checker != null) {
            // The same "<stop time label> <checker name>" string is used for both the toolbar
            // title and the header text.
            String checkerName = String.format("%s %s", getString(R.string.tv_stop_time), this.checker.getName());
            toolbar.setTitle(checkerName);
            TextView tvCheckerName = findViewById(R.id.tv_checker_name);
            TextView tvCheckerAddress = findViewById(R.id.tv_checker_address);

            tvCheckerName.setText(checkerName);
            tvCheckerAddress.setText(LocationHelper.getFullAddress(getActivity(), this.checker.getLatitude(), this.checker.getLongitude()));
            View btnReloadTimes = findViewById(R.id.btn_reload_times);
            // The reload button and the swipe gesture both issue the same presenter request with
            // the stored checker and route ids.
            btnReloadTimes.setOnClickListener((view) ->
                    this.presenter.getArrivalTimes(this.checkerId, this.routeId));

            this.swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
            swipeRefreshLayout.setOnRefreshListener(() ->
                    this.presenter.getArrivalTimes(this.checkerId, this.routeId));

            View btnStopLocation = findViewById(R.id.btn_stop_location);
            btnStopLocation.setOnClickListener((view) ->
                    this.presenter.goToStopTimeLocation(this.checkerId, this.routeId, this.origin));
        }
    }

    @Override
    public void showProgressDialog(String title, String message) {
        this.progressDialog = DialogHelper.showProgressDialog(this.getActivity(), title, message);
    }

    @Override
    public void hideProgressDialog() {
        // Skips the dismiss when no dialog was ever shown or the activity is already finishing.
        if (!this.getActivity().isFinishing() && this.progressDialog != null) {
            this.progressDialog.dismiss();
        }
    }

    @Override
    public void showDialogAlert(String title, String message) {
        DialogHelper.showOneButtonDialog(this.getActivity(), title, message, this.getString(R.string.option_agree));
    }

    @Override
    public void loadStopTimes(List<ArrivalTimesModel> arrivalTimesModels) {
        this.arrivalTimesModels = arrivalTimesModels;
        // Both views are looked up again here, so the swipe layout is set even when initView
        // skipped it because the checker was null.
        this.tvListEmpty = findViewById(R.id.tv_stop_times_empty);
        this.swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        this.generateOrderList();
        // Ends the swipe spinner and the progress dialog whether or not the list was empty.
        this.swipeRefreshLayout.setRefreshing(false);
        this.hideProgressDialog();
    }

    /**
     * A null or empty list hides the swipe layout and shows the empty message. Otherwise the list
     * is sorted ascending by getRealtimePlusServiceDay (values 300 and 120 end up as 120 then
     * 300), and a new adapter and layout manager are attached on each call.
     */
    private void generateOrderList() {
        RecyclerView recyclerView = findViewById(R.id.rv_stop_times);
        if (this.arrivalTimesModels != null && this.arrivalTimesModels.size() > 0) {
            this.arrivalTimesModels.sort(Comparator.comparing(ArrivalTimesModel::getRealtimePlusServiceDay));
            this.swipeRefreshLayout.setVisibility(View.VISIBLE);
            this.tvListEmpty.setVisibility(View.GONE);

            ArrivalTimeAdapter adapter = new ArrivalTimeAdapter(this.getActivity(), this.arrivalTimesModels, this);
            LinearLayoutManager lm = new LinearLayoutManager(this);
            lm.setOrientation(RecyclerView.VERTICAL);
            recyclerView.setLayoutManager(lm);
            recyclerView.setAdapter(adapter);
        } else {
            this.swipeRefreshLayout.setVisibility(View.GONE);
            this.tvListEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public Route getRoute(int routeId) {
        return this.presenter.getRoute(routeId);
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

    private void goBack() {
        this.presenter.goBack(this.origin, this.routeId);
    }

    /**
     * Back runs the presenter's goBack; every key, Back included, is reported as unhandled with
     * false, and super.onKeyDown is not called.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.goBack();
        }
        return false;
    }

    @Override
    public void showInfo(ArrivalTimesModel arrivalTimesModel) {
    }

}
