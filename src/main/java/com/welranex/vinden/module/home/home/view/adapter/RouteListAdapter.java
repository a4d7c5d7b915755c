/*
 * Binds a list of routes into home-screen rows, each with a type icon, a colored number badge,
 * names, a switch that shows the route on the map and a status icon that shows or hides its units.
 * The adapter keeps no map state of its own: it calls routeListAdapterListener to draw and count
 * routes, and it sets the show flags on the Route objects in the shared list so that later binds
 * reflect them. A status-update flag in AppPreferences gates the switch and the status icon.
 * RouteClickListener objects built in initView call back into ViewHolder methods by kind.
 */
package com.welranex.vinden.module.home.home.view.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.welranex.vinden.R;
import com.welranex.vinden.common.preferences.AppPreferences;
import com.welranex.vinden.data.enums.RouteType;
import com.welranex.vinden.data.model.Route;
import com.welranex.vinden.helper.event_bus.RouteEmitDelete;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import org.slf4j.Logger;

public class RouteListAdapter extends RecyclerView.Adapter<RouteListAdapter.ViewHolder> {
    private static final Logger log = org.slf4j.LoggerFactory.getLogger(RouteListAdapter.class);
    private final Activity activity;
    private final List<Route> routeList;
    /**
     * Holds the last holder created by onCreateViewHolder; each new inflate overwrites it.
     */
    ViewHolder viewHolder;
    private final routeListAdapterListener listener;
    /**
     * When true, rows hide the show switch, and each route not already on the map is marked to
     * show its units as it binds.
     */
    private final boolean isRouteSearchSelected;
    private AppPreferences pref;

    public RouteListAdapter(Activity activity, List<Route> items, routeListAdapterListener listener, boolean isRouteSearchSelected, AppPreferences pref) {
        this.activity = activity;
        this.routeList = items;
        this.listener = listener;
        this.isRouteSearchSelected = isRouteSearchSelected;
        this.pref = pref;
    }

    @Override
    public int getItemCount() {
        return routeList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so RecyclerView reuses a
        // holder only for the same position.
        return position;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int pos) {
        holder.initView(pos);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_route_home, parent, false);
        viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onViewAttachedToWindow(ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    /**
     * Callbacks into the screen that owns the map. getTotalRoutesShowing backs the limit of five
     * routes in the switch handler.
     */
    public interface routeListAdapterListener {
        int getTotalRoutesShowing();
        boolean showRouteInMap(Route item);
        void hideUnitInMap();
        void showUnitInMap(Route item);
        void hideRouteInMap(Route item);
        void goToDetail(Route selectedRoute);
        void showAlertMaxRouteShowing();
    }

    /**
     * Looks up the row views once per holder and reads the enclosing adapter's list, preferences
     * and listener directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView imgRouteType;
        private final CardView containerRouteNumber;
        private final TextView tvRouteNumber;
        private final TextView tvRouteName;
        private final TextView tvName;
        private final SwitchCompat scShowRoute;
        private final ImageView imgRouteStatus;
        private final LinearLayout container;

        public ViewHolder(View convertView) {
            super(convertView);
            imgRouteType = convertView.findViewById(R.id.img_route_type);
            containerRouteNumber = convertView.findViewById(R.id.container_route_number);
            tvRouteNumber = convertView.findViewById(R.id.tv_route_number);
            tvRouteName = convertView.findViewById(R.id.tv_route_description);
            tvName = convertView.findViewById(R.id.tv_name);
            imgRouteStatus = convertView.findViewById(R.id.img_route_status);
            scShowRoute = convertView.findViewById(R.id.sc_show_route);
            container = convertView.findViewById(R.id.container_route);
        }

        void openRouteDetail(Route selectedRoute, View v) {
            listener.goToDetail(selectedRoute);
        }

        /**
         * Acts only while the status-update preference is true, and clears that preference on
         * entry. If the route already shows its units, they are hidden, the icon returns to active
         * and the preference is set back to true. Otherwise the selected route becomes the only
         * one flagged for units, the map is cleared and redrawn for it, and the whole list
         * rebinds. In that branch the preference stays false, so later status clicks and switch
         * changes take their false paths until something sets it true.
         */
        void handleUnitStatusClick(Route selectedRoute, View v) {
            int defaultImage;
            if (pref.getStatusUpdateUnits()) {
                pref.setStatusUpdateUnits(false);
                if (selectedRoute.getShowUnitInMap()) {
                    defaultImage = R.drawable.ic_unit_status_active;
                    Glide.with(activity).load(defaultImage).into(imgRouteStatus);
                    selectedRoute.setShowUnitInMap(false);
                    listener.hideUnitInMap();
                    pref.setStatusUpdateUnits(true);
                } else {
                    defaultImage = R.drawable.ic_unit_status_show_in_map;
                    // Clearing the flag on every route first leaves at most one route in this list
                    // with units shown.
                    for (Route route : routeList) {
                        route.setShowUnitInMap(false);
                    }
                    selectedRoute.setShowUnitInMap(true);
                    listener.hideUnitInMap();
                    listener.showUnitInMap(selectedRoute);
                    Glide.with(activity).load(defaultImage).into(imgRouteStatus);
                    // Rebinding the whole list refreshes the status icons of the rows whose flag
                    // was just cleared.
                    notifyDataSetChanged();
                }
            }
        }

        @SuppressLint("NotifyDataSetChanged")
        public void initView(int position) {
            // Both icon ids are boxed Integers, which Glide loads as drawable resource ids.
            Integer unitShowInMap = R.drawable.ic_unit_status_show_in_map;
            Integer unitInactive = R.drawable.ic_unit_status_inactive;
            Route route = routeList.get(position);
            // Any route type other than the NORMAL value gets the night route icon.
            if (route.getRouteType() == RouteType.NORMAL.toValue()) {
                Glide.with(activity).load(R.drawable.ic_routes_blue).into(imgRouteType);
            } else {
                Glide.with(activity).load(R.drawable.ic_night_route_2).into(imgRouteType);
            }
            // The route color must be a string that Color.parseColor accepts, such as "#1E88E5";
            // otherwise it throws IllegalArgumentException.
            containerRouteNumber.setCardBackgroundColor(Color.parseColor(route.getRouteColor()));
            tvRouteNumber.setText(String.valueOf(route.getRouteNumber()));
            tvRouteName.setText(route.getRouteName());
            // Marquee scrolling runs only on a selected TextView, hence setSelected(true) here and
            // for the name below.
            tvRouteName.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            tvRouteName.setSelected(true);
            tvName.setText(route.getName());
            tvName.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            tvName.setSelected(true);
            Glide.with(activity).load(unitInactive).into(imgRouteStatus);
            // The status icon shows units when both flags are set, active when only the route is
            // shown, and inactive otherwise.
            if (route.getShowRouteInMap()) {
                if (route.getShowUnitInMap()) {
                    Glide.with(activity).load(unitShowInMap).into(imgRouteStatus);
                } else {
                    Glide.with(activity).load(R.drawable.ic_unit_status_active).into(imgRouteStatus);
                }
            } else {
                Glide.with(activity).load(unitInactive).into(imgRouteStatus);
                // In search mode, a route not yet shown is marked to show its units, the status
                // preference is set to true and the status icon becomes clickable.
                if (isRouteSearchSelected) {
                    route.setShowUnitInMap(true);
                    pref.setStatusUpdateUnits(true);
                    showUnitsInMapEvent(route);
                    Glide.with(activity).load(unitShowInMap).into(imgRouteStatus);
                }
            }
            // The listener from an earlier bind of this holder is removed first, so setting the
            // checked state here does not fire it.
            scShowRoute.setOnCheckedChangeListener(null);
            scShowRoute.setChecked(route.getShowRouteInMap());
            if (isRouteSearchSelected) {
                scShowRoute.setVisibility(View.GONE);
                // Zero width with weight 54 sizes the row container by weight among its
                // LinearLayout siblings once the switch is gone.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        0,
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        54
                );
                container.setLayoutParams(layoutParams);
            }
            // Turning the switch on requires the preference to be true and fewer than five routes
            // showing. The route id is then stored in preferences, and the route is drawn, flagged
            // and given a clickable status icon. At five or more routes, setChecked(false) runs
            // this listener again with isChecked false before the alert is shown.
            scShowRoute.setOnCheckedChangeListener((buttonView, isChecked) -> {
                int inactive = R.drawable.ic_unit_status_inactive;
                if (pref.getStatusUpdateUnits()) {
                    if (isChecked) {
                        if (listener.getTotalRoutesShowing() < 5) {
                            pref.setIdRoute(route.getRouteId());
                            listener.showRouteInMap(route);
                            route.setShowRouteInMap(true);
                            Glide.with(activity)
                                    .load(R.drawable.ic_unit_status_active)
                                    .into(imgRouteStatus);
                            showUnitsInMapEvent(route);
                        } else {
                            scShowRoute.setChecked(false);
                            listener.showAlertMaxRouteShowing();
                        }
                    } else {
                        // Turning the switch off posts a RouteEmitDelete event with the route id,
                        // clears both flags, removes the route from the map and stops status icon
                        // clicks.
                        EventBus.getDefault().post(new RouteEmitDelete(route.getRouteId()));
                        route.setShowRouteInMap(false);
                        route.setShowUnitInMap(false);
                        listener.hideRouteInMap(route);
                        Glide.with(activity)
                                .load(inactive)
                                .into(imgRouteStatus);
                        imgRouteStatus.setOnClickListener(null);
                    }
                } else {
                    // While the preference is false, any change is reverted to off. If the switch
                    // was on, setChecked(false) fires this listener once more, and it comes back
                    // to this branch.
                    scShowRoute.setChecked(false);
                    route.setShowUnitInMap(false);
                    listener.hideRouteInMap(route);
                    Glide.with(activity)
                            .load(inactive)
                            .into(imgRouteStatus);
                    imgRouteStatus.setOnClickListener(null);
                }
            });
            // A route already shown at bind time gets a clickable status icon here, because the
            // listener above does not run for the programmatic setChecked.
            if (scShowRoute.isChecked()) {
                showUnitsInMapEvent(route);
            }
            // The first state set that matches wins: the disabled color, then the route color when
            // checked, then the default enabled color.
            ColorStateList colorStateList = new ColorStateList(
                    new int[][]{
                            new int[]{-android.R.attr.state_enabled},
                            new int[]{android.R.attr.state_checked},
                            new int[]{},
                    },
                    new int[]{
                            activity.getResources().getColor(R.color.switch_enable_background),
                            Color.parseColor(route.getRouteColor()),
                            activity.getResources().getColor(R.color.switch_enable)
                    }
            );

            scShowRoute.getThumbDrawable().setTintList(colorStateList);
            scShowRoute.getTrackDrawable().setTintList(colorStateList);
            // Kind 1 sends row clicks to openRouteDetail.
            container.setOnClickListener(new RouteClickListener(this, route,1));
        }

        private void showUnitsInMapEvent(Route route) {
            // Kind 0 sends status icon clicks to handleUnitStatusClick; this is the only place in
            // this adapter that the icon gets a non-null click handler.
            imgRouteStatus.setOnClickListener(new RouteClickListener(this, route,0));
        }
    }

}
