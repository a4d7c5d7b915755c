/*
 * Shows a list of routes in a resizable panel and passes each adapter callback on to a host
 * listener that owns the map. Routes and flags come from the arguments built by newInstance, or
 * from setData. onCreateView clears each route's map flags and sizes the panel from the route
 * count. On first creation in search mode, it shows the first route and its units; on restore, it
 * hides units instead. Showing units of a night route may first open a dialog, and AppPreferences
 * keeps the dialog opt-outs and the id of the route whose units are shown.
 */
package com.welranex.vinden.module.home.home.view.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.welranex.vinden.R;
import com.welranex.vinden.common.preferences.AppPreferences;
import com.welranex.vinden.data.enums.RouteType;
import com.welranex.vinden.data.model.Route;
import com.welranex.vinden.module.home.home.view.adapter.RouteListAdapter;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@AndroidEntryPoint
public class RouteListFragment extends Hilt_RouteListFragment implements RouteListAdapter.routeListAdapterListener {

    /**
     * Set from the arguments or from setData; onCreateView replaces null with an empty list, so
     * code after that point can call size() safely.
     */
    private List<Route> routes;
    private String titleCollapse;
    RouteListAdapter adapter;
    /**
     * True while the panel is at its computed size and false while it is collapsed to the title
     * row; togglePanel flips it.
     */
    private boolean showCompletePanel = true;
    private boolean isRouteSearchSelected = false;
    private boolean isNearbyListRoute = false;

    /**
     * Holds the dialog opt-out flags and the id of the route whose units are shown, where 0 means
     * none.
     */
    @Inject
    public AppPreferences pref;
    /**
     * Assigned in onAttach from the context, or by setData; when the fragment attaches, the
     * context replaces any listener passed in earlier.
     */
    private routeListFragmentListener listener;

    /**
     * Has no arguments, so onCreateView keeps whatever values setData stored.
     */
    public static RouteListFragment getInstance() {
        return new RouteListFragment();
    }

    public static RouteListFragment newInstance(List<Route> routes, String titleCollapse,
                                                boolean isRouteSearchSelected,
                                                boolean isNearbyListRoute) {
        RouteListFragment routeListFragment = new RouteListFragment();
        Bundle args = new Bundle();
        // Copying into an ArrayList gives the Bundle a Serializable value; the Route elements must
        // serialize too for the Bundle to be saved.
        args.putSerializable("routes", new ArrayList<>(routes));
        args.putString("titleCollapse", titleCollapse);
        args.putBoolean("isRouteSearchSelected", isRouteSearchSelected);
        args.putBoolean("isNearbyListRoute", isNearbyListRoute);
        routeListFragment.setArguments(args);
        return routeListFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            // The host context must implement the listener interface; otherwise attaching fails
            // with a RuntimeException.
            listener = (routeListFragmentListener) context;
        } catch (ClassCastException e) {
            throw new RuntimeException(context.toString()
                    + " must implement routeListFragmentListener");
        }
    }

    @Override
    public void goToDetail(Route route) {
        listener.goToDetail(route);
    }


    @Override
    public boolean showRouteInMap(Route route) {
        return listener.showRouteInMap(route);
    }

    @Override
    public void hideRouteInMap(Route route) {
        listener.hideRouteInMap(route);
    }

    @Override
    public void showUnitInMap(Route route) {
        // Units are shown at once unless the units-out-time warning is enabled and the route is a
        // night route. Example: a night route with a non-empty schedule and the warning on opens
        // the dialog, and confirmUnitsOutTime shows the units later.
        if (!pref.getShowUnitsOutTime() || route.getRouteType() != RouteType.NIGHT.toValue()) {
            listener.showUnitsInMap(route);
        } else {
            if (!route.getSchedule().isEmpty()) {
                showAlertUnitsOutTime(route);
            } else {
                listener.showUnitsInMap(route);
            }
        }
        // Runs on every path, so the id is stored even while the dialog is still open.
        pref.setRouteIdUnitShowing(route.getRouteId());
    }

    @Override
    public void hideUnitInMap() {
        listener.hideUnitsInMap();
        // 0 marks that no route's units are shown.
        pref.setRouteIdUnitShowing(0);
    }

    @Override
    public int getTotalRoutesShowing() {
        return listener.getTotalRoutesShowing();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_route_list, container, false);

        // Argument values replace anything setData stored earlier.
        if (getArguments() != null) {
            routes = (List<Route>) getArguments().getSerializable("routes");
            titleCollapse = (String) getArguments().getString("titleCollapse");
            isRouteSearchSelected = getArguments().getBoolean("isRouteSearchSelected");
            isNearbyListRoute = getArguments().getBoolean("isNearbyListRoute");

            if (routes != null) {
                for (Route route : routes) {
                    if (route != null) {
                        // Clears the map flags so no route starts out marked as shown.
                        route.setShowRouteInMap(false);
                        route.setShowUnitInMap(false);
                    }
                }
            }
        }

        // A non-null saved state means the fragment is being recreated rather than opened for the
        // first time.
        final boolean fromBackStack = savedInstanceState != null;
        RecyclerView rv_routes = (RecyclerView) view.findViewById(R.id.rv_routes);
        TextView tvEmpty = view.findViewById(R.id.tv_routes_empty);

        if (routes == null) {
            routes = new ArrayList<>();
        }
        if (null != routes && !routes.isEmpty()) {
            tvEmpty.setVisibility(View.GONE);
            rv_routes.setVisibility(View.VISIBLE);
            adapter = new RouteListAdapter(listener.getActivity(), routes, this, isRouteSearchSelected, pref);
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(listener.getActivity());
            ((LinearLayoutManager) mLayoutManager).setOrientation(RecyclerView.VERTICAL);
            rv_routes.setLayoutManager(mLayoutManager);
            rv_routes.setAdapter(adapter);
            // The list is non-empty here, so this branch means exactly one route.
            if (routes.size() <= 1) {
                if (listener != null) {
                    listener.resizePanelList(3);
                    showCompletePanel = !showCompletePanel;
                }
            }
            // Auto-show runs only on first creation, so a restore does not show the route twice.
            if (!fromBackStack) {
                if (isRouteSearchSelected) {
                    showRouteInMap(routes.get(0));
                    showUnitInMap(routes.get(0));
                }
            }
        } else {
            tvEmpty.setVisibility(View.VISIBLE);
            rv_routes.setVisibility(View.GONE);
            if (listener != null) {
                listener.resizePanelList(3);
            }
            showCompletePanel = !showCompletePanel;
        }

        ImageView imgSection = view.findViewById(R.id.img_section);
        // In search mode the header shows a close icon tinted with the accent colour, and
        // togglePanel closes the list instead of resizing it.
        if (isRouteSearchSelected) {
            Glide.with(listener.getActivity())
                    .load(R.drawable.ic_x)
                    .into(imgSection);
            imgSection.setColorFilter(ContextCompat.getColor(listener.getActivity(), R.color.colorAccent),
                    PorterDuff.Mode.SRC_IN);
        }
        final LinearLayout containerTitleSection = view.findViewById(R.id.container_title_section);
        containerTitleSection.setOnClickListener(v ->
                togglePanel(imgSection, containerTitleSection, v));

        TextView tvTitleCollapse = view.findViewById(R.id.tv_title_collapse);
        tvTitleCollapse.setText(titleCollapse);

        int executePanel = 1;

        // routes cannot be null here. One route gives 3, zero or two routes give 2, and three or
        // more give 1. This resize comes after the earlier calls and sets showCompletePanel to
        // true, so the panel starts expanded.
        if (routes != null) {
            if (routes.size() == 1) {
                executePanel = 3;
            } else if (routes.size() <= 2) {
                executePanel = 2;
            }
            if (listener != null) {
                listener.resizePanelList(executePanel);
            }
            showCompletePanel = true;
        }
        // On restore, units are hidden and the stored id is cleared; a search-result list is also
        // closed.
        if (fromBackStack) {
            hideUnitInMap();
            if (isRouteSearchSelected) {
                listener.closePanelListRoute();
            }
        }
        return view;
    }

    @Override
    public void showAlertMaxRouteShowing() {
        // Skipped entirely once the user has ticked "don't show again".
        if (pref.getShowMaxRoutesDrawing()) {
            View view = getLayoutInflater().inflate(R.layout.layout_dialog_limit_routes_in_map, null);
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogStyle);

            builder.setView(view)
                    .setCancelable(true)
                    .setTitle(getString(R.string.attention));

            CheckBox chbNoAlertAgain = view.findViewById(R.id.checkbox_not_showing);
            // A one-element array lets the checkbox lambda write the state that the button lambda
            // reads later.
            boolean[] isChecked = new boolean[]{false};
            chbNoAlertAgain.setOnCheckedChangeListener((buttonView, isChecked1) -> setMaxRoutesChecked(isChecked, buttonView, isChecked1));

            builder.setPositiveButton(getString(R.string.option_agree), (dialog, which) -> ignoreDialog());
            AlertDialog alert = builder.create();
            alert.show();

            // getButton returns the button only after show(). Replacing its listener means
            // ignoreDialog never runs and the dialog closes only through the explicit dismiss.
            Button button = alert.getButton(AlertDialog.BUTTON_POSITIVE);
            button.setOnClickListener(v -> confirmMaxRoutes(isChecked, alert, v));
        }
    }

    private void confirmMaxRoutes(boolean[] isChecked, AlertDialog alert, View v) {
        // Ticking the checkbox stores false, which turns the alert off.
        pref.setShowMaxRoutesDrawing(!isChecked[0]);
        alert.dismiss();
    }

    private static void ignoreDialog() {
    }

    public void showAlertUnitsOutTime(Route routeUnitOutTime) {
        View view = getLayoutInflater().inflate(R.layout.layout_dialog_units_out_time, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogStyle);

        builder.setView(view)
                .setCancelable(false);

        TextView tvInfoTimeUnit = view.findViewById(R.id.tv_info_time_unit);
        CheckBox chbNoAlertAgain = view.findViewById(R.id.checkbox_not_showing);
        tvInfoTimeUnit.setText(routeUnitOutTime.getSchedule());
        boolean[] isChecked = new boolean[]{false};
        chbNoAlertAgain.setOnCheckedChangeListener((buttonView, isChecked1) -> setUnitsOutTimeChecked(isChecked, buttonView, isChecked1));
        AlertDialog alert = builder.create();
        alert.show();

        View button = view.findViewById(R.id.btn_close_dialog_units);
        button.setOnClickListener(v -> confirmUnitsOutTime(isChecked, routeUnitOutTime, alert, v));
    }

    private void confirmUnitsOutTime(boolean[] isChecked, Route routeUnitOutTime, AlertDialog alert, View v) {
        // Saves the opt-out, then shows the units that showUnitInMap held back.
        pref.setShowUnitsOutTime(!isChecked[0]);
        listener.showUnitsInMap(routeUnitOutTime);
        alert.dismiss();
    }

    private static void setUnitsOutTimeChecked(boolean[] isChecked, CompoundButton buttonView, boolean isChecked1) {
        isChecked[0] = isChecked1;
    }

    private static void setMaxRoutesChecked(boolean[] isChecked, CompoundButton buttonView, boolean isChecked1) {
        isChecked[0] = isChecked1;
    }

    /**
     * Maps route count to panel size: null or 1 gives 3, 0 or 2 gives 2, and 5 gives 1.
     */
    private int calculatePanelSize() {
        int executePanel = 3;

        if (routes != null) {
            if (routes.size() == 1) {
                executePanel = 3;
            } else if (routes.size() <= 2) {
                executePanel = 2;
            } else {
                executePanel = 1;
            }
        }
        return executePanel;
    }

    /**
     * Lets a host configure the fragment without arguments; values in the arguments still take
     * precedence in onCreateView.
     */
    public void setData(List<Route> routes,
                        String titleCollapse,
                        routeListFragmentListener listener,
                        boolean isRouteSearchSelected,
                        boolean isNearbyListRoute) {
        this.routes = routes;
        this.titleCollapse = titleCollapse;
        this.listener = listener;
        this.isRouteSearchSelected = isRouteSearchSelected;
        this.isNearbyListRoute = isNearbyListRoute;
    }

    /**
     * Outside search mode, sizes 1 and 2 switch between the full panel and a panel as tall as the
     * title row, swapping the icon to match.
     */
    private void togglePanel(ImageView imgSection, LinearLayout containerTitleSection, View v) {
        if (isRouteSearchSelected) {
            listener.closePanelListRoute();
        } else {
            int executePanel = calculatePanelSize();
            if (executePanel == 2 || executePanel == 1) {
                showCompletePanel = !showCompletePanel;
                if (showCompletePanel) {
                    listener.resizePanelList(executePanel);
                    Glide.with(listener.getActivity())
                            .load(R.drawable.ic_compact_section)
                            .into(imgSection);
                } else {
                    listener.customResizePanel(containerTitleSection.getMeasuredHeight());
                    Glide.with(listener.getActivity())
                            .load(R.drawable.ic_expand_section)
                            .into(imgSection);
                }
            } else {
                // With a single route the size is 3, so the tap removes the click listener and
                // later taps do nothing.
                containerTitleSection.setOnClickListener(null);
            }
        }
    }


    /**
     * Implemented by the host context. getActivity supplies the context used for the adapter, the
     * layout manager and Glide.
     */
    public interface routeListFragmentListener {
        void resizePanelList(int size);

        void customResizePanel(int heightTitle);

        void closePanelListRoute();

        Activity getActivity();

        void goToDetail(Route route);

        boolean showRouteInMap(Route route);

        void showUnitsInMap(Route route);

        void hideRouteInMap(Route route);

        void hideUnitsInMap();

        int getTotalRoutesShowing();
    }
}
