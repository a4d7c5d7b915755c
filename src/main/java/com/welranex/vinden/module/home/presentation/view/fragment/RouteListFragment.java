/*
 * Shows a panel listing the routes given through setData and sizes that panel through the
 * listener's resizePanelList, where 3 is used for one route or none and 1 for three or more.
 * setData must run before the view is created, because onCreateView reads those fields and calls
 * the listener without a null check. Callbacks from RouteListAdapter are forwarded to the
 * listener. The fragment also records the route whose units are drawn in the session preferences
 * and shows two opt-out dialogs: one for the route drawing limit and one for night units outside
 * their schedule.
 */
package com.welranex.vinden.module.home.presentation.view.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.welranex.vinden.R;
import com.welranex.vinden.data.enums.RouteType;
import com.welranex.vinden.data.model.Route;
import com.welranex.vinden.helper.UserSessionHelper;
import com.welranex.vinden.module.home.presentation.view.adapter.RouteListAdapter;

import java.util.List;

public class RouteListFragment extends Fragment implements RouteListAdapter.routeListAdapterListener {

    private List<Route> routes;
    private routeListFragmentListener listener;
    private String titleCollapse;
    /**
     * Tracks whether the panel is at its computed size (true) or collapsed to size 3 (false). A
     * header tap flips it, and so does showing a short or empty list.
     */
    private boolean showCompletePanel = true;
    private boolean isRouteSearchSelected = false;
    private boolean isNearbyListRoute = false;

    public static RouteListFragment getInstance() {
        return new RouteListFragment();
    }

    /**
     * In search-selected mode the header becomes a close button and the first route is drawn at
     * once. The nearby flag only affects the night-route alert in showUnitInMap.
     */
    public void setData(List<Route> routes, String titleCollapse, routeListFragmentListener listener, boolean isRouteSearchSelected, boolean isNearbyListRoute) {
        this.routes = routes;
        this.titleCollapse = titleCollapse;
        this.listener = listener;
        this.isRouteSearchSelected = isRouteSearchSelected;
        this.isNearbyListRoute = isNearbyListRoute;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_route_list, container, false);

        RecyclerView rvRoutes = view.findViewById(R.id.rv_routes);
        TextView tvRoutesEmpty = view.findViewById(R.id.tv_routes_empty);

        if (routes != null && routes.size() > 0) {

            tvRoutesEmpty.setVisibility(View.GONE);
            rvRoutes.setVisibility(View.VISIBLE);

            // The adapter calls back into this fragment, which relays each call to the listener.
            RouteListAdapter adapter = new RouteListAdapter(listener.getActivity(), routes, this, isRouteSearchSelected);
            LinearLayoutManager manager = new LinearLayoutManager(listener.getActivity());
            manager.setOrientation(RecyclerView.VERTICAL);
            rvRoutes.setLayoutManager(manager);
            rvRoutes.setAdapter(adapter);

            // A single route already fills size 3, so the flag is flipped to record the collapsed
            // state.
            if (routes.size() <= 1) {
                listener.resizePanelList(3);
                showCompletePanel = !showCompletePanel;
            }

            // A route chosen from search is drawn on the map, with its units, without waiting for
            // a row tap.
            if (isRouteSearchSelected) {
                this.showRouteInMap(routes.get(0));
                this.showUnitInMap(routes.get(0));
            }

        } else {
            tvRoutesEmpty.setVisibility(View.VISIBLE);
            rvRoutes.setVisibility(View.GONE);
            listener.resizePanelList(3);
            showCompletePanel = !showCompletePanel;
        }

        ImageView imgSection = view.findViewById(R.id.img_section);

        // In this mode the section icon becomes an X tinted with the accent color, matching the
        // close action in the click handler.
        if (isRouteSearchSelected) {
            Glide.with(listener.getActivity()).load(R.drawable.ic_x).into(imgSection);
            imgSection.setColorFilter(ContextCompat.getColor(listener.getActivity(), R.color.colorAccent), PorterDuff.Mode.SRC_IN);
        }

        LinearLayout containerSection = view.findViewById(R.id.container_title_section);

        containerSection.setOnClickListener((v) -> {

            if (isRouteSearchSelected) {
                listener.closePanelListRoute();
            } else {
                int panelSize = calculatePanelSize();

                // Only lists with two or more routes can toggle. For one route or none the size is
                // 3, and the handler removes itself, so later taps do nothing.
                if (panelSize == 2 || panelSize == 1) {

                    showCompletePanel = !showCompletePanel;

                    if (showCompletePanel) {
                        listener.resizePanelList(panelSize);
                        Glide.with(listener.getActivity()).load(R.drawable.ic_compact_section).into(imgSection);
                    } else {
                        listener.resizePanelList(3);
                        Glide.with(listener.getActivity()).load(R.drawable.ic_expand_section).into(imgSection);
                    }

                } else {
                    containerSection.setOnClickListener(null);
                }
            }
        });

        TextView tvTitleCollapse = view.findViewById(R.id.tv_title_collapse);
        tvTitleCollapse.setText(titleCollapse);

        // This final call runs after any earlier resizePanelList(3). A null list or one route
        // gives 3, two routes give 2, and three or more give 1. An empty but non-null list has
        // size 0, which falls into the "<= 2" branch, so it ends at 2.
        int size = 3;

        if (routes == null || routes.size() == 1) {
            size = 3;
        } else if (routes.size() <= 2) {
            size = 2;
        } else {
            size = 1;
        }

        listener.resizePanelList(size);

        return view;
    }

    /**
     * Uses the same mapping as the tail of onCreateView, so the header toggle restores the size
     * the panel opened with.
     */
    private int calculatePanelSize() {
        int size = 3;

        if (routes != null) {
            if (routes.size() == 1) {
                size = 3;
            } else if (routes.size() <= 2) {
                size = 2;
            } else {
                size = 1;
            }
        }
        return size;
    }

    @Override
    public void showRouteInMap(Route route) {
        listener.showRouteInMap(route);
    }

    @Override
    public void hideRouteInMap(Route route) {
        listener.hideRouteInMap(route);
    }

    @Override
    public void goToDetail(Route route) {
        listener.goToDetail(route);
    }

    @Override
    public void showUnitInMap(Route route) {

        // The out-of-schedule alert appears only while its preference is on, for a NIGHT route in
        // the nearby list. In that case the units are drawn only after the dialog is closed. In
        // every other case they are drawn directly.
        if (UserSessionHelper.getPreferences().getShowUnitsOutTime() && isNearbyListRoute && route.getRouteType() == RouteType.NIGHT.toValue()) {
            showAlertUnitsOutTime(route);
        } else {
            listener.showUnitsInMap(route);
        }

        // The route id is saved right away, before any alert is closed.
        UserSessionHelper.getPreferences().setRouteIdUnitShowing(route.getRouteId());
    }

    @Override
    public void hideUnitInMap() {
        listener.hideUnitsInMap();
        // 0 records that no route has its units drawn.
        UserSessionHelper.getPreferences().setRouteIdUnitShowing(0);
    }

    @Override
    public int getTotalRoutesShowing() {
        return listener.getTotalRoutesShowing();
    }

    /**
     * The dialog appears only while the preference is on. Ticking the checkbox and pressing agree
     * stores false, which stops later alerts. The one-element array lets the checkbox lambda
     * change a value that the button lambda reads.
     */
    @Override
    public void showAlertMaxRouteShowing() {
        if (UserSessionHelper.getPreferences().getShowMaxRoutesDrawing()) {
            View view = getLayoutInflater().inflate(R.layout.layout_dialog_limit_routes_in_map, null);
            var builder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogStyle);
            builder.setView(view).setCancelable(true).setTitle(getString(R.string.attention));

            final CheckBox checkboxNotShowing = view.findViewById(R.id.checkbox_not_showing);
            boolean[] okChecked = {false};

            checkboxNotShowing.setOnCheckedChangeListener((compoundButton, isChecked) -> okChecked[0] = isChecked);

            builder.setPositiveButton(
                    getString(R.string.option_agree),
                    (dialogInterface, i) -> { });

            var dialog = builder.create();
            dialog.show();

            var positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
            // Replacing the positive button's listener after show() takes over its default
            // dismissal, so the preference is saved before dismiss() is called by hand.
            positiveButton.setOnClickListener(view1 -> {
                UserSessionHelper.getPreferences().setShowMaxRoutesDrawing(!okChecked[0]);
                dialog.dismiss();
            });
        }
    }

    /**
     * The dialog cannot be cancelled, so the units are drawn only through the close button. At
     * that point the "don't show" choice is saved as the inverse of the checkbox.
     */
    public void showAlertUnitsOutTime(Route route) {

        View view = getLayoutInflater().inflate(R.layout.layout_dialog_units_out_time, null);
        var builder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogStyle);
        builder.setView(view).setCancelable(false);

        TextView tvInfoTime = view.findViewById(R.id.tv_info_time_unit);
        CheckBox checkboxNotShowing = view.findViewById(R.id.checkbox_not_showing);

        tvInfoTime.setText(route.getSchedule());

        boolean[] okChecked = {false};

        checkboxNotShowing.setOnCheckedChangeListener((compoundButton, isChecked) -> okChecked[0] = isChecked);

        var dialog = builder.create();
        dialog.show();

        view.findViewById(R.id.btn_close_dialog_units).setOnClickListener(v -> {
            UserSessionHelper.getPreferences().setShowUnitsOutTime(!okChecked[0]);
            listener.showUnitsInMap(route);
            dialog.dismiss();
        });
    }

    /**
     * The fragment calls every method here, so the implementation must provide each one, including
     * getActivity for adapters, Glide and colors.
     */
    public interface routeListFragmentListener {
        void closePanelListRoute();
        void resizePanelList(int size);
        void showRouteInMap(Route route);
        void hideRouteInMap(Route route);
        void goToDetail(Route route);
        void showUnitsInMap(Route route);
        void hideUnitsInMap();
        int getTotalRoutesShowing();
        Activity getActivity();
    }
}
