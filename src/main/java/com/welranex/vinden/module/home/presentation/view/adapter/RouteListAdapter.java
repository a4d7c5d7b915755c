/*
 * Lists routes in a RecyclerView and lets each row toggle the route's line and its units on the
 * map through routeListAdapterListener. The switch shows or hides a route, capped at five routes
 * showing. The status icon, wired only while the route is showing, picks the single route whose
 * units are drawn. Both actions are gated by the shared getStatusUpdateUnits preference, which a
 * status-icon tap clears. Route objects are changed in place, so the flags the rows draw from are
 * the same ones the listener receives.
 */
package com.welranex.vinden.module.home.presentation.view.adapter;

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

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.welranex.vinden.R;
import com.welranex.vinden.data.enums.RouteType;
import com.welranex.vinden.data.model.Route;
import com.welranex.vinden.helper.UserSessionHelper;

import java.util.List;

public class RouteListAdapter extends RecyclerView.Adapter<RouteListAdapter.ViewHolder> {

    public interface routeListAdapterListener{
        void goToDetail(Route route);
        void hideUnitInMap();
        void hideRouteInMap(Route route);
        void showUnitInMap(Route route);
        void showRouteInMap(Route route);
        void showAlertMaxRouteShowing();
        int getTotalRoutesShowing();
    }

    private final List<Route> routeList;
    private final Activity activity;
    private final routeListAdapterListener listener;
    /**
     * When true, rows hide the switch and widen the clickable area.
     */
    private final boolean isRouteSearchSelected;

    public RouteListAdapter(Activity activity, List<Route> routeList, routeListAdapterListener routeListAdapterListener, boolean isRouteSearchSelected) {
        this.activity = activity;
        this.routeList = routeList;
        this.listener= routeListAdapterListener;
        this.isRouteSearchSelected = isRouteSearchSelected;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_route_home, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.initView(position);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public int getItemCount() {
        return routeList.size();
    }

    /**
     * Returning the position gives every row its own view type, so a holder is only reused for the
     * same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final ImageView imgRouteType;
        private final CardView containerRouteNumber;
        private final TextView tvRouteNumber;
        private final TextView tvRouteName;
        private final TextView tvName;
        private final ImageView imgRouteStatus;
        private final SwitchCompat scShowRoute;
        private final LinearLayout container;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imgRouteType = itemView.findViewById(R.id.img_route_type);
            containerRouteNumber = itemView.findViewById(R.id.container_route_number);
            tvRouteNumber = itemView.findViewById(R.id.tv_route_number);
            tvRouteName = itemView.findViewById(R.id.tv_route_description);
            tvName = itemView.findViewById(R.id.tv_name);
            imgRouteStatus = itemView.findViewById(R.id.img_route_status);
            scShowRoute = itemView.findViewById(R.id.sc_show_route);
            container = itemView.findViewById(R.id.container_route);
        }

        public void initView(int position) {
            final Route route = routeList.get(position);

            if(route.getRouteType() == RouteType.NORMAL.toValue()){
                Glide.with(activity).load(R.drawable.ic_routes_blue).into(imgRouteType);
            }else{
                Glide.with(activity).load(R.drawable.ic_night_route_2).into(imgRouteType);
            }

            // Color.parseColor throws IllegalArgumentException if the route color is not a string
            // such as "#RRGGBB".
            containerRouteNumber.setCardBackgroundColor(Color.parseColor(route.getRouteColor()));

            tvRouteNumber.setText(String.valueOf(route.getRouteNumber()));

            tvRouteName.setText(route.getRouteName());
            tvRouteName.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            tvRouteName.setSelected(true);

            tvName.setText(route.getName());
            tvName.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            tvName.setSelected(true);

            // The icon has three states: inactive when the route is hidden, active when it is
            // shown without units, show-in-map when its units are drawn too.
            if(route.getShowRouteInMap()){
                if(route.getShowUnitInMap()){
                    Glide.with(activity).load(R.drawable.ic_unit_status_show_in_map).into(imgRouteStatus);
                }else{
                    Glide.with(activity).load(R.drawable.ic_unit_status_active).into(imgRouteStatus);
                }
            }else{
                Glide.with(activity).load(R.drawable.ic_unit_status_inactive).into(imgRouteStatus);
            }

            scShowRoute.setChecked(route.getShowRouteInMap());

            if(isRouteSearchSelected){
                scShowRoute.setVisibility(View.GONE);
                // Width 0 with weight 54 lets the container take the space the hidden switch
                // leaves; 54 only matters relative to the weights of the other views in the row.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 54);
                container.setLayoutParams(layoutParams);
            }

            scShowRoute.setOnCheckedChangeListener((compoundButton, isChecked) -> {
                // When the preference flag is false the change reaches no branch, so the route's
                // flags and the map stay as they were while the switch shows the new state.
                if(UserSessionHelper.getPreferences().getStatusUpdateUnits()){
                    if(isChecked){
                        // At most five routes may show: with 4 showing a fifth is added, with 5
                        // the switch is turned back off and an alert shown.
                        if(listener.getTotalRoutesShowing() < 5){
                            route.setShowRouteInMap(true);
                            listener.showRouteInMap(route);
                            Glide.with(activity).load(R.drawable.ic_unit_status_active).into(imgRouteStatus);
                            showUnitsInMapEvent(route);
                        }else{
                            // Unchecking re-enters this listener with isChecked false, which runs
                            // the hide branch for this route before the alert.
                            scShowRoute.setChecked(false);
                            listener.showAlertMaxRouteShowing();
                        }
                    }else{
                        // Hiding a route also clears its unit flag and detaches the status-icon
                        // click, so units can only be toggled on a showing route.
                        route.setShowRouteInMap(false);
                        route.setShowUnitInMap(false);
                        listener.hideRouteInMap(route);
                        Glide.with(activity).load(R.drawable.ic_unit_status_inactive).into(imgRouteStatus);
                        imgRouteStatus.setOnClickListener(null);
                    }
                }
            });

            // Rows bound in the checked state get the status-icon handler here; the switch
            // listener adds it for rows turned on later.
            if(scShowRoute.isChecked()){
                showUnitsInMapEvent(route);
            }

            // ColorStateList uses the first matching state set: disabled gets
            // switch_enable_background, checked the route's own color, anything else
            // switch_enable; thumb and track share the same list.
            int[][] states = new int[][] {
                    new int[] { -android.R.attr.state_enabled}, // disabled
                    new int[] { android.R.attr.state_checked}, // checked
                    new int[] {}
            };

            int[] colors = new int[] {
                    activity.getResources().getColor(R.color.switch_enable_background),
                    Color.parseColor(route.getRouteColor()),
                    activity.getResources().getColor(R.color.switch_enable)
            };

            ColorStateList stateList = new ColorStateList(states, colors);

            scShowRoute.getThumbDrawable().setTintList(stateList);
            scShowRoute.getTrackDrawable().setTintList(stateList);

            container.setOnClickListener(v -> listener.goToDetail(route));
        }

        /**
         * Clears the shared preference flag before acting, so until it is set true again the icon
         * and switch handlers in every row do nothing.
         */
        private void showUnitsInMapEvent(final Route route){
            imgRouteStatus.setOnClickListener(v -> {
                if(UserSessionHelper.getPreferences().getStatusUpdateUnits()){
                    UserSessionHelper.getPreferences().setStatusUpdateUnits(false);
                    // Tapping the route whose units are shown hides them and returns its icon to
                    // active.
                    if(route.getShowUnitInMap()){
                        Glide.with(activity).load(R.drawable.ic_unit_status_active).into(imgRouteStatus);
                        route.setShowUnitInMap(false);
                        listener.hideUnitInMap();
                    }else{
                        // Clearing every route first keeps at most one route with units shown;
                        // notifyDataSetChanged then redraws the other rows' icons from their
                        // cleared flags.
                        for(Route itemRoute: routeList){
                            itemRoute.setShowUnitInMap(false);
                        }
                        route.setShowUnitInMap(true);
                        listener.hideUnitInMap();
                        listener.showUnitInMap(route);
                        Glide.with(activity).load(R.drawable.ic_unit_status_show_in_map).into(imgRouteStatus);
                        notifyDataSetChanged();
                    }
                }
            });
        }
    }
}
