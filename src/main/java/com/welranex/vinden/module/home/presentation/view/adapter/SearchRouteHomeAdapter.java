/*
 * Lists routes for the home search box and narrows them by a text query that ignores case and the
 * accents on á, é, í, ó and ú. The constructor copies the routes once as the master set. filter()
 * rebuilds the visible list from that copy and notifies the ListView. At most 15 visible routes
 * are shown as rows, and a row tap passes its Route to the listener.
 */
package com.welranex.vinden.module.home.presentation.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.welranex.vinden.R;
import com.welranex.vinden.data.enums.RouteType;
import com.welranex.vinden.data.model.Route;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SearchRouteHomeAdapter extends BaseAdapter {

    private final Activity activity;
    private List<Route> routeList;
    /**
     * Snapshot of every route taken at construction. filter() always starts from it, so narrowing
     * a query never loses routes that a broader query would match again.
     */
    private final ArrayList<Route> arrayList;
    private final routeFilterListener listener;

    public SearchRouteHomeAdapter(Activity activity, List<Route> routeList, routeFilterListener listener) {
        this.activity = activity;
        this.routeList = routeList;
        this.arrayList = new ArrayList<>();
        this.arrayList.addAll(routeList);
        this.listener = listener;
    }

    @Override
    public int getCount() {
        // At most 15 rows, even when filter() matched more.
        return Math.min(routeList.size(), 15);
    }

    @Override
    public Object getItem(int position) {
        return routeList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is the route's own id, not the position.
        return routeList.get(position).getRouteId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A new row view is inflated on every call, so no state from another row carries over. If
        // the system inflater is unavailable, the method returns null.
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        if (inflater != null) {

            View route = inflater.inflate(R.layout.item_search_route_home, parent, false);

            LinearLayout routeContainer = route.findViewById(R.id.route_container);
            CardView cardRouteNumber = route.findViewById(R.id.container_route_number);
            TextView tvRouteNumber = route.findViewById(R.id.tv_route_number);
            TextView tvRouteDescription = route.findViewById(R.id.tv_route_description);
            ImageView icTypeRoute = route.findViewById(R.id.ic_type_route);
            TextView tvRouteName = route.findViewById(R.id.tv_name);

            Route routeItem = routeList.get(position);

            routeContainer.setOnClickListener(v -> listener.routeSelected(routeItem));

            // Only the NORMAL route type gets the blue routes icon; any other type value gets the
            // night icon.
            if (routeItem.getRouteType() == RouteType.NORMAL.toValue()) {
                icTypeRoute.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_routes_blue));
            } else {
                icTypeRoute.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_night_route_2));
            }

            // Color.parseColor throws IllegalArgumentException if the stored route color is not a
            // parsable color string.
            cardRouteNumber.setCardBackgroundColor(Color.parseColor(routeItem.getRouteColor()));
            tvRouteNumber.setText(String.valueOf(routeItem.getRouteNumber()));
            tvRouteDescription.setText(routeItem.getRouteName());
            // A marquee only scrolls while the TextView is selected, which is why
            // setSelected(true) follows.
            tvRouteDescription.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            tvRouteDescription.setSelected(true);

            tvRouteName.setText(routeItem.getName());
            tvRouteName.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            tvRouteName.setSelected(true);

            return route;
        }

        return null;
    }

    /**
     * Returns the number of matches before the 15-row cap. An empty query restores the full set.
     * Otherwise a route matches when its name or route name contains the query, after both are
     * lowercased in the default locale and the five accented vowels are replaced by plain ones.
     * For example, "jose" matches a route named "José".
     */
    public int filter(String str) {

        str = str.toLowerCase(Locale.getDefault());
        routeList = new ArrayList<>();

        if (str.length() == 0) {
            routeList.addAll(arrayList);
        } else {

            for (Route route : arrayList) {

                // The replacement is idempotent, so repeating it for each route leaves the query
                // unchanged after the first pass.
                str = str.replace("á", "a").replace("é", "e").replace("í", "i").replace("ó", "o").replace("ú", "u");

                var searchRouteInfo = route.getName().toLowerCase(Locale.getDefault()).replace("á", "a").replace("é", "e").replace("í", "i").replace("ó", "o").replace("ú", "u");
                var searchRouteName = route.getRouteName().toLowerCase(Locale.getDefault()).replace("á", "a").replace("é", "e").replace("í", "i").replace("ó", "o").replace("ú", "u");

                if (searchRouteInfo.contains(str) || searchRouteName.contains(str)) {
                    routeList.add(route);
                }
            }
        }

        // Makes the ListView call getCount and getView again against the new list.
        notifyDataSetChanged();

        return routeList.size();
    }

    public interface routeFilterListener {
        void routeSelected(Route route);
    }
}
