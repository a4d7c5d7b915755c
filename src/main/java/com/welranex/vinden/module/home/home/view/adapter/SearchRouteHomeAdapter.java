/*
 * Backs a ListView search of routes. filter narrows a copy of the initial list with an
 * accent-insensitive, lower-case substring match, and getView shows at most 15 matches. Tapping a
 * match selects it through routeFilterListener when the listener has points or checkers for it.
 * Otherwise the adapter starts a one-route download if online, or offers a retry dialog if not.
 * The caller drives the rest of the download through showProgressDialog, searchRouteDownload and
 * hideProgressDialogRouter, which share the progressDialog field.
 */
package com.welranex.vinden.module.home.home.view.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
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
import com.welranex.vinden.common.preferences.AppPreferences;
import com.welranex.vinden.data.enums.RouteType;
import com.welranex.vinden.data.model.Checker;
import com.welranex.vinden.data.model.Point;
import com.welranex.vinden.data.model.Route;
import com.welranex.vinden.helper.DialogHelperImasd;
import com.welranex.vinden.helper.NetworkCoreHelperImasd;
import com.welranex.vinden.service.BroadcastRoutesServiceType;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SearchRouteHomeAdapter extends BaseAdapter {
    private List<Route> routeList;
    /**
     * Copy of the items given at construction. filter always searches this list and never the
     * current routeList, though both share the same Route objects.
     */
    private final ArrayList<Route> arrayList;
    private final Activity activity;
    private final routeFilterListener listener;
    ProgressDialog progressDialog;
    public AppPreferences pref;

    public SearchRouteHomeAdapter(Activity activity, List<Route> items, routeFilterListener listener, AppPreferences pref) {
        this.activity = activity;
        this.routeList = items;
        arrayList = new ArrayList<>();
        this.arrayList.addAll(items);
        this.listener = listener;
        this.pref = pref;
        BroadcastRoutesServiceType.SERVICE_COMPLETED_SEARCH.getAction();
    }

    /**
     * NFD splits accented letters into a base letter plus combining marks; the marks are stripped
     * and the text is lower-cased, so "Árbol" becomes "arbol". Returns null on null input or on
     * any exception.
     */
    public static String normalizeText(String text) {
        if (text == null) return null;
        try {
            return Normalizer.normalize(text, Normalizer.Form.NFD)
                    .replaceAll("\\p{InCombiningDiacriticalMarks}+", "")
                    .toLowerCase(Locale.getDefault());
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Empty input restores the full list. Otherwise a route is kept when the normalized query is a
     * substring of its name, route name, number or description. For example, "Centro" matches
     * "Centro Histórico" as "centro historico". The loop runs from the last element down, so
     * matches come out in reverse of the original order. The returned count can exceed the 15 rows
     * that getCount shows.
     */
    public int filter(String strSearch) {
        String charText = strSearch.toLowerCase(Locale.getDefault());
        routeList = new ArrayList<>();
        if (charText.length() == 0) {
            routeList.addAll(arrayList);
        } else {
            for (int wp = arrayList.size() - 1; wp >= 0; wp--) {
                Route route = arrayList.get(wp);
                String searchText = charText;
                searchText = normalizeText(searchText);
                String routeName = normalizeText(route.getName());
                String routeRouteName = normalizeText(route.getRouteName());
                String routeRouteNumber = normalizeText(String.valueOf(route.getRouteNumber()));
                // String.valueOf turns a null description into the text "null", which is then
                // matched like any other.
                String routeDescription = normalizeText(String.valueOf(route.getDescription()));
                if (routeName.contains(searchText) || routeRouteName.contains(searchText) || routeRouteNumber.contains(searchText) ||
                        routeDescription.contains(searchText)) {
                    routeList.add(route);
                }
            }
        }
        this.notifyDataSetChanged();
        return routeList.size();
    }

    public int getCount() {
        // Caps the list at 15 rows, so getView and getItem are asked only for positions below this
        // count.
        return Math.min(routeList.size(), 15);
    }

    public Object getItem(int position) {
        return routeList.get(position);
    }

    public long getItemId(int position) {
        // Item ids are the route ids.
        return routeList.get(position).getRouteId();
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public View getView(final int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (inflater != null) {
            convertView = inflater.inflate(R.layout.item_search_route_home, parent, false);
            LinearLayout routeContainer = convertView.findViewById(R.id.route_container);
            CardView containerRouteNumber = convertView.findViewById(R.id.container_route_number);
            TextView tvRouteNumber = convertView.findViewById(R.id.tv_route_number);
            TextView tvRouteName = convertView.findViewById(R.id.tv_route_description);
            ImageView imgRouteType = convertView.findViewById(R.id.ic_type_route);
            TextView tvName = convertView.findViewById(R.id.tv_name);
            Route route = routeList.get(position);
            routeContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A route with neither points nor checkers stored is downloaded first;
                    // otherwise it is selected at once. Both listener calls must return non-null
                    // lists.
                    List<Point> routePoints = listener.getRoutePoints(route);
                    List<Checker> cheker = listener.getCheker(route);
                    if (routePoints.size() == 0 && cheker.size() == 0) {
                        // llamado funcion para descarga de ruta en particular
                        downloadRouter(route.getRouteId());
                    } else {
                        listener.routeSelected(route);
                    }
                }
            });
            if (route.getRouteType() == RouteType.NORMAL.toValue()) {
                imgRouteType.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_routes_blue));
            } else {
                imgRouteType.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_night_route_2));
            }
            containerRouteNumber.setCardBackgroundColor(Color.parseColor(route.getRouteColor()));
            tvRouteNumber.setText(String.valueOf(route.getRouteNumber()));
            tvRouteName.setText(route.getRouteName());
            tvRouteName.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            tvRouteName.setSelected(true);
            tvName.setText(route.getName());
            tvName.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            tvName.setSelected(true);
            return convertView;
        }
        return null;
    }

    /**
     * Handle route download
     */
    private void downloadRouter(int idRoute) {
        // Online, the listener downloads just this route. Offline, a two-button dialog offers a
        // retry with the same id.
        if (NetworkCoreHelperImasd.isOnline(activity)) {
            listener.downloadOnlyRouteFilter(idRoute);
        } else {
            showDialogAlert(
                    activity.getString(R.string.internet_connection),
                    activity.getString(R.string.validate_internet_connection),
                    idRoute);
        }
    }

    public void hideProgressDialogRouter() {
        // Resetting the stored route id to 0 happens even when no progress dialog was ever shown.
        pref.setIdRoute(0);
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    public void unSuscribeReceiver() {}

    /**
     * Selecciona la ruta descargada, si la hay, y oculta el diálogo de progreso
     */
    public void searchRouteDownload(Route route) {
        // A null route only closes the dialog and clears the stored id.
        if (route != null) {
            listener.routeSelected(route);
        }
        hideProgressDialogRouter();
    }

    /**
     * Show the alert dialog to ask to the user if he wants to try again
     */
    public void showDialogAlert(String title, String message, int idRoute) {
        // Only the agree button gets a listener: a DialogClickListener carrying this route id,
        // kind 0 and this adapter.
        DialogHelperImasd.showTwoButtonDialog(
                activity,
                title,
                message,
                activity.getString(R.string.option_agree),
                new DialogClickListener(idRoute, 0, this),
                activity.getString(R.string.option_cancel)
        );
    }

    /**
     * Handle when the user want's to try again the download
     */
    void retryDownload(int idRoute, DialogInterface dialog, int which) {
        // Runs the online check again, so a retry while still offline shows the dialog again.
        downloadRouter(idRoute);
    }

    /**
     * When to show progress dialog for the route download service
     *
     * @param title   title for progress dialog
     * @param message message for progress dialog
     */
    public void showProgressDialog(String title, String message) {
        // Dismissing a dialog that is still showing first keeps one progress dialog tied to the
        // field.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = DialogHelperImasd.showProgressDialog(activity, title, message);
    }

    /**
     * getRoutePoints and getCheker decide whether a tapped route needs downloading, and
     * downloadOnlyRouteFilter starts that single-route download.
     */
    public interface routeFilterListener {
        void routeSelected(Route item);
        List<Point> getRoutePoints(Route selectedRoute);
        List<Checker> getCheker(Route selectedRoute);
        Route getRouteOnly(int selectedRoute);
        void downloadOnlyRouteFilter(int idRoute);
    }
}
