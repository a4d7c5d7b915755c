/*
 * Shows a searchable list of city routes in a RecyclerView. The constructor copies the full list
 * into routeFiltered, filter() rebuilds routeFiltered from a query and tells the listener whether
 * anything is left, and getItemCount and onBindViewHolder read only routeFiltered. Each row is
 * bound by ViewHolder.initView, which picks an icon by route type, paints the number badge with
 * the route color and reports the route id to the listener on tap. filter() never notifies the
 * RecyclerView itself, so rows change only when the caller refreshes the adapter.
 */
package com.welranex.vinden.module.route.city_routes.view.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class CityRoutesAdapter extends RecyclerView.Adapter<CityRoutesAdapter.ViewHolder> {

    /**
     * Full source list, held by reference; an empty query makes routeFiltered this very object.
     */
    private final List<Route> routes;
    private final Activity activity;

    /**
     * Rows shown on screen; filter() replaces it rather than editing it in place.
     */
    private List<Route> routeFiltered;
    private final cityRoutesListener listener;

    public CityRoutesAdapter(Activity activity, final List<Route> routes, cityRoutesListener listener) {
        this.activity = activity;
        this.routes = routes;
        // Starts as a copy, so the first display shows every route.
        this.routeFiltered = new ArrayList<>();
        this.routeFiltered.addAll(routes);
        this.listener = listener;
    }

    // Lowercased with the device locale and stripped of the five accented vowels.
    private static String lowerWithoutAccents(String text) {
        // For example "Línea Ñ" becomes "linea ñ"; other marks such as ü or à are kept.
        return text.toLowerCase(Locale.getDefault())
                .replace("á", "a")
                .replace("é", "e")
                .replace("í", "i")
                .replace("ó", "o")
                .replace("ú", "u");
    }

    public List<Route> filter(CharSequence text) {

        // TextUtils.isEmpty treats null as empty, so a null or "" query restores the full list.
        if (!TextUtils.isEmpty(text)) {
            List<Route> routeFiltered = new ArrayList<>();
            // A route matches if the query appears in its name, route name, route number or
            // description. For example, "12" matches route numbers 12, 112 and 120.
            // strip accents from the query
            text = lowerWithoutAccents(text.toString());
            for (Route route : routes) {
                // Route fields get the same normalisation as the query, so "jose" matches "José".
                String name = lowerWithoutAccents(route.getName());
                String nameRoute = lowerWithoutAccents(route.getRouteName());
                // The number is compared as its text form and needs no accent stripping.
                String routeNumber = String.valueOf(route.getRouteNumber());
                String description = lowerWithoutAccents(route.getDescription());

                if (name.contains(text) ||
                        nameRoute.contains(text)
                        || routeNumber.contains(text)
                        || description.contains(text)) {
                    routeFiltered.add(route);

                }
            }
            // The local list shadows the field, so only this assignment publishes the result.
            this.routeFiltered = routeFiltered;
            if (routeFiltered.size() == 0) {
                // An empty result becomes the shared immutable empty list; the row count is 0
                // either way.
                this.routeFiltered = Collections.emptyList();
            }
        } else {
            // No copy here: the rows are the same list object the caller passed in.
            this.routeFiltered = this.routes;
        }
        // Outside the if, this reads the field, which now holds the new result; the listener is
        // called on every filter, even for an empty query over an empty list.
        listener.listEmpty(routeFiltered.size() <= 0);
        return routeFiltered;
    }

    @Override
    public int getItemCount() {
        // Guards against a null list, answering zero rows.
        return routeFiltered != null ? routeFiltered.size() : 0;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_route, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Position indexes the filtered list, not the full one.
        holder.initView(routeFiltered.get(position));
    }

    /**
     * Not static, so rows can reach the adapter's activity and listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private final ImageView imgRouteType;
        private final CardView container;
        private final CardView containerRouteNumber;
        private final TextView tvRouteNumber;
        private final TextView tvRouteName;
        private final TextView tvName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imgRouteType = itemView.findViewById(R.id.img_route_type);
            container = itemView.findViewById(R.id.route_container);
            containerRouteNumber = itemView.findViewById(R.id.container_route_number);
            tvRouteNumber = itemView.findViewById(R.id.tv_route_number);
            tvRouteName = itemView.findViewById(R.id.tv_route_description);
            tvName = itemView.findViewById(R.id.tv_name);

        }

        private void initView(Route route) {
            // Only a type equal to NORMAL's value gets the blue icon; every other value gets the
            // night icon.
            if (route.getRouteType() == RouteType.NORMAL.toValue()) {
                Glide.with(activity).load(R.drawable.ic_routes_blue).into(imgRouteType);
            } else {
                Glide.with(activity).load(R.drawable.ic_night_route_2).into(imgRouteType);
            }
            // Color.parseColor throws IllegalArgumentException when the color string is not in a
            // form it accepts, such as "#1E88E5".
            containerRouteNumber.setCardBackgroundColor(Color.parseColor(route.getRouteColor()));
            route.setRouteColor(route.getRouteColor());
            tvRouteNumber.setText(String.valueOf(route.getRouteNumber()));
            tvRouteName.setText(route.getRouteName());
            // A marquee scrolls only while the TextView is selected, hence setSelected(true) after
            // each ellipsize call.
            tvRouteName.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            tvRouteName.setSelected(true);
            tvName.setText(route.getName());
            tvName.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            tvName.setSelected(true);

            // Reports the route id, not the position, so taps stay correct after filtering.
            container.setOnClickListener(view -> listener.onItemClick(route.getRouteId()));
        }
    }

    public interface cityRoutesListener {

        void onItemClick(int routeId);

        /**
         * Called by filter() with true when no routes match.
         */
        void listEmpty(boolean empty);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }
}
