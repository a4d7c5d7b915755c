/*
 * Shows one route's header (type icon, colored number, name, description, scrolling schedule)
 * above the list of its checkers. configureDependencies reads the route id, origin and filter text
 * from the intent and loads the route and its checkers through the presenter; initView then binds
 * them. A tap on a checker opens its detail straight away, while a long press stores the route and
 * checker ids and opens a bottom sheet whose two actions use those stored ids. Back navigation
 * returns the route id, origin and filter text to the presenter.
 */
package com.welranex.vinden.module.route.presentation.view.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.datami.smi.SmiSdk;
import com.welranex.vinden.R;
import com.welranex.vinden.application.DependencyResolver;
import com.welranex.vinden.data.enums.RouteType;
import com.welranex.vinden.data.model.Checker;
import com.welranex.vinden.data.model.Route;
import com.welranex.vinden.module.route.presentation.presenter.CheckerListPresenterInterface;
import com.welranex.vinden.module.route.presentation.view.adapter.TravelRouteAdapter;
import com.welranex.vinden.module.route.presentation.view.components.BottomSheetStopTimeDialog;

import java.util.List;

public class CheckerListActivity extends AppCompatActivity implements CheckerListViewInterface, TravelRouteAdapter.travelRouteAdapterListener, BottomSheetStopTimeDialog.bottomSheetListener {

    private CheckerListPresenterInterface presenter;
    private Route route;
    private List<Checker> checkerList;
    private int origin;
    /**
     * Search text carried in from the route list, handed back on goBack so the previous screen can
     * restore its filter.
     */
    private String textFilter;
    private BottomSheetStopTimeDialog bottomSheetStopTimeDialog;
    /**
     * checkerId and routeId hold the ids from the latest long press for the bottom sheet
     * callbacks.
     */
    private int checkerId;
    private int routeId;

    private void configureDependencies() {
        this.presenter = DependencyResolver.getTravelRoutePresenter(this);
        Bundle extras = getIntent().getExtras();

        if (extras != null) {
            // This local routeId is separate from the routeId field, which only itemLongClick
            // sets.
            int routeId = extras.getInt("routeId");
            this.origin = extras.getInt("travelRouteOrigin");
            this.textFilter = extras.getString("filterRoutes");

            this.route = this.presenter.getRoute(routeId);
            this.checkerList = this.presenter.getRouteCheckers(routeId);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.AppTheme_Default);
        setContentView(R.layout.activity_checker_list);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // configureDependencies must run first, because initView reads route and checkerList.
        this.configureDependencies();
        this.initView();
    }

    @Override
    public Activity getActivity() {
        return CheckerListActivity.this;
    }

    @Override
    public void initView() {
        ImageView imgRouteType = findViewById(R.id.img_route_type);
        // Only the NORMAL route type gets the blue route icon; every other type gets the
        // night-route icon.
        if (this.route.getRouteType() == RouteType.NORMAL.toValue()) {
            Glide.with(this.getActivity()).load(R.drawable.ic_routes_blue).into(imgRouteType);
        } else {
            Glide.with(this.getActivity()).load(R.drawable.ic_night_route_2).into(imgRouteType);
        }

        CardView cardView = findViewById(R.id.container_route_number);
        // The route color string must be in a form Color.parseColor accepts, such as "#RRGGBB",
        // otherwise it throws IllegalArgumentException.
        cardView.setCardBackgroundColor(Color.parseColor(this.route.getRouteColor()));
        TextView tvRouteNumber = findViewById(R.id.tv_route_number);
        tvRouteNumber.setText(String.valueOf(this.route.getRouteNumber()));

        TextView tvRouteName = findViewById(R.id.tv_name);
        tvRouteName.setText(this.route.getRouteName());

        TextView tvRouteDescription = findViewById(R.id.tv_route_description);
        tvRouteDescription.setText(this.route.getName());

        TextView tvScheduleRoute = findViewById(R.id.tv_schedule_route);
        tvScheduleRoute.setText(this.route.getSchedule());
        tvScheduleRoute.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // Marquee scrolling only runs while the TextView is selected, so the long schedule text
        // scrolls instead of being cut off.
        tvScheduleRoute.setSelected(true);

        // Takes the index position of the first checker flagged as return; with flags false,
        // false, true and that checker at position 7, returnPosition is 7. If no checker is
        // flagged it stays 0.
        int returnPosition = 0;
        for (Checker checker : this.checkerList) {
            if (checker.getIsReturn()) {
                returnPosition = checker.getIndexPosition();
                break;
            }
        }

        TravelRouteAdapter adapter = new TravelRouteAdapter(this.getActivity(), this.checkerList, returnPosition, this);
        RecyclerView recyclerView = findViewById(R.id.rv_checkers);
        LinearLayoutManager lm = new LinearLayoutManager(this);
        lm.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(lm);
        recyclerView.setAdapter(adapter);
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
        // Uses the loaded route's id rather than a field, so it needs route to be non-null.
        this.presenter.goToBack(this.route.getRouteId(), this.origin, this.textFilter);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.goBack();
        }
        return false;
    }

    @Override
    public void itemClick(int routeId, int checkerId) {
        this.presenter.goToStopTimeDetail(routeId, checkerId);
    }

    @Override
    public void itemLongClick(int routeId, int checkerId) {
        this.routeId = routeId;
        this.checkerId = checkerId;
        // A new sheet is built on each long press, and the field keeps the latest one so the
        // callbacks below can dismiss it.
        this.bottomSheetStopTimeDialog = new BottomSheetStopTimeDialog(this);
        this.bottomSheetStopTimeDialog.show(this.getSupportFragmentManager(), "CheckerListActivity");
    }

    @Override
    public void bottomSheetGoToDetail() {
        this.presenter.goToStopTimeDetail(this.routeId, this.checkerId);
        this.bottomSheetStopTimeDialog.dismiss();
    }

    @Override
    public void bottomSheetGoToMap() {
        // Passes route id first and checker id second, as the presenter's goToStopTimeLocation
        // takes them here.
        this.presenter.goToStopTimeLocation(this.routeId, this.checkerId);
        this.bottomSheetStopTimeDialog.dismiss();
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

}
