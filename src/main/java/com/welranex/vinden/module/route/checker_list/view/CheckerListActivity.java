/*
 * Shows the control points of the route named by the routeId intent extra as a vertical list
 * framed by start and end marker rows, under a header with the route's icon, color, number, name
 * and schedule. onCreate loads the route and its checkers through the injected presenter; with no
 * stored checkers it downloads them when online, or offers a retry dialog. Row taps and long
 * presses open detail or map screens through the presenter, and back navigation goes through
 * presenter.goToBack. A logout event posted on EventBus while the screen is started clears the
 * session and opens the login options screen.
 */
package com.welranex.vinden.module.route.checker_list.view;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.welranex.vinden.R;
import com.welranex.vinden.common.network.AppConfigurations;
import com.welranex.vinden.common.network.client.HttpCodeApi;
import com.welranex.vinden.common.network.models.enviroment.AppEnvironment;
import com.welranex.vinden.common.preferences.AppPreferences;
import com.welranex.vinden.common.preferences.DataStorageWrapper;
import com.welranex.vinden.common.view.AppTheme;
import com.welranex.vinden.common.view.dialogs.base.DialoogAppManager;
import com.welranex.vinden.common.view.dialogs.dialogs.DialogEvent;
import com.welranex.vinden.common.view.dialogs.dialogs.LogoutDialog;
import com.welranex.vinden.data.enums.RouteType;
import com.welranex.vinden.data.model.Checker;
import com.welranex.vinden.data.model.Route;
import com.welranex.vinden.helper.CodeStatus;
import com.welranex.vinden.helper.DialogHelperImasd;
import com.welranex.vinden.helper.NetworkCoreHelperImasd;
import com.welranex.vinden.helper.RemoteConfigValueModelPref;
import com.welranex.vinden.helper.SessionManager;
import com.welranex.vinden.helper.TopicFirebase;
import com.welranex.vinden.helper.event_bus.LogoutEventTicket;
import com.welranex.vinden.module.route.checker_list.CheckerContract;
import com.welranex.vinden.module.route.checker_list.view.adapter.TravelRouteAdapter;
import com.welranex.vinden.module.route.checker_list.view.component.BottomSheetStopTimeDialog;
import com.welranex.vinden.module.session.login_option.view.LoginOptionActivity;
import com.welranex.vinden.service.BroadcastRoutesServiceType;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@AndroidEntryPoint
public class CheckerListActivity extends Hilt_CheckerListActivity implements CheckerContract.View, TravelRouteAdapter.travelRouteAdapterListener, BottomSheetStopTimeDialog.bottomSheetListener {
    /**
     * Injected by Hilt during super.onCreate, so this field, dataStorageWrapper and sessionManager
     * are still null in field initializers and before that call.
     */
    @Inject
    public CheckerContract.Presenter presenter;

    ProgressDialog progressDialog;

    @Inject
    public DataStorageWrapper dataStorageWrapper;

    @Inject
    public SessionManager sessionManager;

    private Route route;

    private AppPreferences pref;

    private List<Checker> checkerList;

    /**
     * Route id read from the extras; loadList reloads checkers with it, unlike routeId, which only
     * records the last long-pressed row.
     */
    private int routeIdInit;
    private int routeId;

    private int origin;
    private String textFilter;

    private BottomSheetStopTimeDialog bottomSheetStopTimeDialog;

    private String checkerId;

    private String nameRoute;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme is applied before super.onCreate and setContentView so the inflated layout
        // uses the current environment's theme.
        AppTheme.Companion.setAppTheme(this, AppConfigurations.Companion.getEnvironment());

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_checker_list);
        // Built only after super.onCreate because dataStorageWrapper is injected when the context
        // becomes available inside that call.
        pref = new AppPreferences(dataStorageWrapper);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        configure();
        // configure() finishes the activity when the route does not exist
        if (isFinishing()) {
            return;
        }
        initView();

    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onStart() {
        super.onStart();
        // EventBus throws if an object registers twice, hence the check; registering only between
        // onStart and onStop limits logout dialogs to the time the screen is started.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Passes back the origin and filter text read from the extras along with the route id.
        presenter.goToBack(route.getRouteId(), origin, textFilter);
        return super.onSupportNavigateUp();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            presenter.goToBack(route.getRouteId(), origin, textFilter);
            // Returning true consumes the up press, so AppCompat does not go on to call
            // onSupportNavigateUp for the same press.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK)  {
            presenter.goToBack(route.getRouteId(), origin, textFilter);
        }
        // Returns false for every key without calling super, so the default back handling is not
        // started here and leaving the screen rests on presenter.goToBack.
        return false;
    }

    @Override
    public void error(String error) {
        hideProgressDialogRouter();
        // The error text passed in is not shown; the dialog always uses the default system message
        // with the warning code, and its callback does nothing.
        CodeStatus codeStatus = new CodeStatus(HttpCodeApi.WARNING.getCode(), getActivity().getString(R.string.error_default_system));
        DialogEvent dialogEvent = new DialogEvent(getActivity(), codeStatus, () -> null);
        DialoogAppManager dialog = new DialoogAppManager(this, dialogEvent);
        dialog.show();

    }

    @Override
    public void itemClick(int routeId, String checkerId, String checkerName) {
        presenter.goToStopTimeDetail(routeId, checkerId, checkerName);
    }

    @Override
    public void itemLongClick(int routeId, String checkerId, String checkerName) {
        // Remembers the long-pressed row's route and checker ids and the route description before
        // opening the action sheet for that row.
        this.routeId = routeId;
        this.checkerId = checkerId;
        nameRoute = route.getDescription();
        bottomSheetStopTimeDialog = BottomSheetStopTimeDialog.newInstance(routeId, checkerId, checkerName);
        bottomSheetStopTimeDialog.show(getSupportFragmentManager(), "CheckerListActivity");
    }

    @Override
    public void bottomSheetGoToDetail(int routeId, String checkerId, String checkerName) {
        presenter.goToStopTimeDetail(routeId, checkerId, checkerName);
    }

    @Override
    public void bottomSheetGoToMap(int routeId, String checkerId, String checkerName) {
        if (!checkerId.isEmpty()) {
            presenter.goToStopTimeLocation(routeId, checkerId, checkerName);
        }
    }

    private void configure() {

        Bundle extras = getIntent().getExtras();

        if (extras == null) {
            return;
        }

        // Bundle.getInt yields 0 when a key is absent, so a missing routeId looks up route 0.
        int routeIdExtra = extras.getInt("routeId");
        routeIdInit = routeIdExtra;
        origin  = extras.getInt("travelRouteOrigin");
        textFilter  = extras.getString("filterRoutes");

        this.route = presenter.getRoute(routeIdExtra);

        if (route == null) {
            finish();
            return;
        }
        // This list is only tested for emptiness by checkList; loadList fetches the checkers again
        // before display.
        this.checkerList = presenter.getRouteCheckers(routeIdExtra);
        checkList();

    }


    /**
     * PERMITE REGISTRAR LOS PUNTOS DE  CONTROL DE LA RUTA
     */
    private void download() {
        if (route == null) return;
        // The receiver type and route id are stored in preferences before the download starts, and
        // the progress dialog stays up until showRouteDownload or error hides it.
        pref.setReceiverRoutesServices(BroadcastRoutesServiceType.SERVICE_COMPLETED_CHECKER);
        pref.setIdRoute(route.getRouteId());
        showProgressDialog(getString(R.string.title_router_dialog), getString(R.string.mensagge_router_dialog));
        presenter.downloadPoint(route);
    }

    @Override
    public void showRouteDownload(Route route) {
        // Called when the download finishes; loadList then re-reads the stored checkers instead of
        // using the route passed in.
        hideProgressDialogRouter();
        loadList();
    }


    /**
     * CARGA LA LISTA DE PUNTOS DE CONTROL DE LA RUTA Y LOS AGRUPA POR ESTACION DE INICIO VUELTA VUELTA FINAL
     */
    private void loadList(){
        // Fetched fresh with routeIdInit; the returned list must accept add calls, because the
        // markers below are inserted into it directly.
        this.checkerList = presenter.getRouteCheckers(routeIdInit);

        Checker checkerStart = new Checker();
        checkerStart.setName(getActivity().getString(R.string.startMarker));
        checkerStart.setTypeText(getActivity().getString(R.string.startMarker));
        checkerStart.setIsStart(true);
        // The start marker goes at index 0 and the end marker at the end, so for three stored
        // checkers the adapter gets five rows.
        this.checkerList.add(0, checkerStart);

        Checker checkerEnd = new Checker();
        checkerEnd.setName(getActivity().getString(R.string.endMarker));
        checkerEnd.setTypeText(getActivity().getString(R.string.endMarker));
        checkerEnd.setIsStart(false);
        checkerEnd.setIsEnd(true);
        this.checkerList.add(checkerEnd);

        // indexReturn takes the stored index position of the first checker flagged as return, not
        // its place in this list, and stays 0 when none is flagged. For example, if the first
        // flagged checker has index position 4, the adapter gets 4 even though the start marker
        // moved that checker one place down.
        int indexReturn = 0;

        for(Checker checker: this.checkerList){
            if(checker.getIsReturn() == true){
                indexReturn =  checker.getIndexPosition();
                break;
            }
        }

        // Each call builds a new adapter and layout manager, replacing whatever the RecyclerView
        // showed before.
        TravelRouteAdapter adapter = new TravelRouteAdapter(getActivity(), route.getDescription(), this.checkerList, indexReturn, this);
        RecyclerView recyclerView=findViewById(R.id.rv_checkers);
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(llm);
        recyclerView.setAdapter(adapter);
    }


    /**
     * PERMITE INICIALIZAR LOS TEXTOS DE LA PANTALLA
     */
    public void initView(){
        ImageView imgTypeRoute = findViewById(R.id.img_route_type);

        // Only RouteType.NORMAL gets the blue route icon; any other route type gets the night
        // route icon.
        if(route.getRouteType() == RouteType.NORMAL.toValue())
            Glide.with(getActivity()).load(R.drawable.ic_routes_blue).into(imgTypeRoute);
        else
            Glide.with(getActivity()).load(R.drawable.ic_night_route_2).into(imgTypeRoute);


        CardView cardViewRouteColor = findViewById(R.id.container_route_number);
        // Color.parseColor throws IllegalArgumentException for a string it cannot read, such as
        // one without a leading # that is not a known color name.
        cardViewRouteColor.setCardBackgroundColor(Color.parseColor(route.getRouteColor()));



        TextView tvNumberRoute = findViewById(R.id.tv_route_number);
        tvNumberRoute.setText(String.valueOf(route.getRouteNumber()));


        TextView tvNameRoute = findViewById(R.id.tv_name);
        tvNameRoute.setText(route.getRouteName());

        TextView tvDescriptionRoute = findViewById(R.id.tv_route_description);
        tvDescriptionRoute.setText(route.getName());

        TextView tvScheduleRoute = findViewById(R.id.tv_schedule_route);
        tvScheduleRoute.setText(route.getSchedule());
        // A marquee only scrolls while the TextView is selected, so setSelected(true) starts
        // scrolling a long schedule.
        tvScheduleRoute.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        tvScheduleRoute.setSelected(true);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnLogoutEventTicket(LogoutEventTicket event) {
        // Events with the logout flag off are ignored; the session is only cleared when the
        // dialog's callback runs.
        if (event.getLogout() == true) {
            LogoutDialog dialogEvent = new LogoutDialog(
                    getActivity(),
                    event.getMessage(),
                    () -> {
                        TopicFirebase.Companion.UnSubscription(pref.getIdUser().toString());
                        // Remote configs and topics survive the session reset
                        RemoteConfigValueModelPref remoteConfigs = pref.getRemoteConfigs();
                        String listTopic = pref.getListTopic();
                        sessionManager.clearSession();
                        // The environment is taken from AppConfigurations and written back after
                        // clearSession, next to the saved configs and topics.
                        AppEnvironment environment = AppConfigurations.Companion.getEnvironment();
                        pref.setCurrentEnvironment(environment.getRawValue());
                        pref.setRemoteConfigs(remoteConfigs);
                        pref.setListTopic(listTopic);
                        startActivity(new Intent(CheckerListActivity.this, LoginOptionActivity.class));
                        finish();
                        return null;
                    }
            );

            new DialoogAppManager(this, dialogEvent).show();
        }
    }



    /******************* COMPONETE PROGRESSS DIALOG **************************************************/

    public Activity getActivity() {
        return this;
    }

    public void hideProgressDialogRouter() {

        // The null check covers calls made before any dialog has been created, as when error
        // arrives without a download.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    public void showProgressDialog(String tile, String message) {
        // A dialog still showing is dismissed before its reference is replaced, so it cannot stay
        // on screen with nothing left to dismiss it.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

        progressDialog = DialogHelperImasd.showProgressDialog (getActivity(),tile,message);
    }


    /************************ DIALOG INTERNET ****************************************************************/

    public void showDialogAlert(String title, String mnsg){
        // Choosing agree runs checkList again, which repeats the connectivity test and, if online,
        // starts the download; no listener is passed for cancel.
        DialogHelperImasd.showTwoButtonDialog(getActivity(), title, mnsg,
                getString(R.string.option_agree),       (dialog, which) -> checkList(),
                getString(R.string.option_cancel));
    }

    private void checkList(){
        // Emptiness is the only test: a single stored checker is enough to skip the download and
        // go to loadList.
        if (checkerList.size() == 0) {
            if (NetworkCoreHelperImasd.isOnline(getActivity())) {
                download();
            }else {

                showDialogAlert(getString(R.string.internet_connection), getString(R.string.validate_internet_connection));
            }

        }else {
            loadList();
        }
    }
}
