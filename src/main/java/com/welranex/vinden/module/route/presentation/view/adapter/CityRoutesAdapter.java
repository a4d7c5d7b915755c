/*
 * Shows a searchable list of routes in RecyclerView rows and reports taps by route id. The full
 * list passed in stays in routes, while routeFiltered holds what is displayed; it starts as a copy
 * and is replaced after each filter run. The Filter from getFilter matches a query against each
 * route's name and route name, and tells the listener whether the result is empty. It then
 * publishes the matches and redraws the whole list.
 */
package com.welranex.vinden.module.route.presentation.view.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.welranex.vinden.R;
import com.welranex.vinden.data.enums.RouteType;
import com.welranex.vinden.data.model.Route;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CityRoutesAdapter extends RecyclerView.Adapter<CityRoutesAdapter.ViewHolder> implements Filterable {

    public interface cityRoutesListener {

        void listEmpty(boolean empty);

        void onItemClick(int routeId);
    }

    private final Activity activity;
    private final List<Route> routes;
    /**
     * publishResults replaces this list as a whole. After an empty query it is the same list
     * object as routes, not a copy.
     */
    private List<Route> routeFiltered;
    private final cityRoutesListener listener;

    public CityRoutesAdapter(Activity activity, List<Route> routes, cityRoutesListener listener) {
        this.activity = activity;
        this.routes = routes;
        routeFiltered = new ArrayList<>();
        routeFiltered.addAll(routes);
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_route, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.initView(routeFiltered.get(position));
    }

    @Override
    public int getItemCount() {
        return routeFiltered != null ? routeFiltered.size() : 0;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public Filter getFilter() {
        // A new Filter is created on every call. Android runs performFiltering on a worker thread
        // and publishResults on the main thread, so listEmpty is called from the worker thread.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                List<Route> result;
                // A null or empty query restores the full list.
                if (!TextUtils.isEmpty(constraint)) {
                    List<Route> filtered = new ArrayList<>();
                    for (Route route : routes) {
                        // The query and both route texts are lowercased in the default locale, and
                        // only the accented vowels á é í ó ú are folded to plain ones. So
                        // "Estación" and "estacion" match, while marks such as ü or ñ stay as they
                        // are.
                        constraint = constraint.toString().toLowerCase(Locale.getDefault()).replace("á", "a").replace("é", "e").replace("í", "i").replace("ó", "o").replace("ú", "u");
                        String name = route.getName().toLowerCase(Locale.getDefault()).replace("á", "a").replace("é", "e")
                                .replace("í", "i").replace("ó", "o").replace("ú", "u");

                        String routeName = route.getRouteName().toLowerCase(Locale.getDefault()).replace("á", "a").replace("é", "e")
                                .replace("í", "i").replace("ó", "o").replace("ú", "u");

                        // This is a substring match on either field, so "nor" picks up "Estación
                        // Norte". A route matching both fields is still added only once.
                        if (name.contains(constraint) || routeName.contains(constraint)) {
                            filtered.add(route);
                        }
                    }
                    result = filtered;
                } else {
                    result = routes;
                }
                FilterResults results = new FilterResults();
                results.values = result;

                // Reports true when nothing matched, including when the full list is itself empty.
                listener.listEmpty(result.size() <= 0);

                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // performFiltering always stores a List<Route> in values, so this cast holds.
                routeFiltered = (List<Route>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final ImageView imgRouteType;
        private final CardView container, containerRouteNumber;
        private final TextView tvRouteNumber, tvRouteName, tvName;

        public ViewHolder(View itemView) {
            super(itemView);
            imgRouteType = itemView.findViewById(R.id.img_route_type);
            container = itemView.findViewById(R.id.route_container);
            containerRouteNumber = itemView.findViewById(R.id.container_route_number);
            tvRouteNumber = itemView.findViewById(R.id.tv_route_number);
            tvRouteName = itemView.findViewById(R.id.tv_route_description);
            tvName = itemView.findViewById(R.id.tv_name);
        }

        private void initView(Route route) {

            // Only RouteType.NORMAL gets the blue route icon; every other type value gets the
            // night-route icon.
            if (route.getRouteType() == RouteType.NORMAL.toValue()) {
                Glide.with((Activity) activity).load(R.drawable.ic_routes_blue).into(imgRouteType);
            } else {
                Glide.with((Activity) activity).load(R.drawable.ic_night_route_2).into(imgRouteType);
            }

            // Throws IllegalArgumentException if the route color is not in a format that
            // Color.parseColor accepts.
            containerRouteNumber.setCardBackgroundColor(Color.parseColor(route.getRouteColor()));
            route.setRouteColor(route.getRouteColor());
            tvRouteNumber.setText(String.valueOf(route.getRouteNumber()));
            tvRouteName.setText(route.getRouteName());
            tvRouteName.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            tvRouteName.setSelected(true);
            tvName.setText(route.getName());
            tvName.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            tvName.setSelected(true);

            // The click listener is set on every bind and replaces the previous one, so a recycled
            // row reports the id of the route it now shows.
            container.setOnClickListener(v -> listener.onItemClick(route.getRouteId()));
        }
    }
}
