/*
 * Runs the home search panel. Text typed into the search field is debounced by 500 ms and then
 * filters the routes through SearchRouteHomeAdapter, fading the results container in or out.
 * Favorite chips turn into place models that the listener shows as map markers. All wiring happens
 * in onCreateView only when setData has supplied a listener with an activity. Panel sizes passed
 * to resizePanelInSearch use the same 3/2/1 mapping as the route list panel.
 */
package com.welranex.vinden.module.home.presentation.view.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welranex.vinden.R;
import com.welranex.vinden.data.model.Favorite;
import com.welranex.vinden.data.model.Route;
import com.welranex.vinden.helper.UserSessionHelper;
import com.welranex.vinden.module.home.presentation.view.adapter.SearchFavoriteAdapter;
import com.welranex.vinden.module.home.presentation.view.adapter.SearchRouteHomeAdapter;
import com.google.android.gms.maps.model.LatLng;
import com.melneto.core.transporte.model.GooglePlaceModel;

import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

public class SearchRoutesHomeFragment extends Fragment implements SearchRouteHomeAdapter.routeFilterListener {

    private searchRoutesListener listener;
    private EditText etSearchRoutes;
    private SearchRouteHomeAdapter searchRouteHomeAdapter;
    private TextView tvSearchRoutesEmpty;
    private LinearLayout searchContainerGooglePlaces;
    private LinearLayout searchContainerRoutes;
    private TextView tvGoogleSearchEmpty;
    /**
     * Ensures the fade-in runs once per opening. It is reset only when the hide animation ends.
     */
    private boolean showEffectPanel = true;
    /**
     * Search container height, measured in a post() after layout. It stays 0 if a search runs
     * before then.
     */
    private float anchorContainer;
    private LinearLayout searchContainer;
    /**
     * Holds the pending delayed search. Each keystroke cancels it and schedules a new one.
     */
    private Timer mRequestDelayTimer;


    public static SearchRoutesHomeFragment getInstance() {
        return new SearchRoutesHomeFragment();
    }

    public interface searchRoutesListener {
        List<Favorite> getFavorites();

        List<Route> getRoutes();

        void loadRouteSelected(Route routeSelected);

        Activity getActivity();

        void goToSelectLocationMap();

        void createMarkerInMap(GooglePlaceModel googlePlaceModel, boolean isFavorite);

        void hidePanelListRoutes();

        void showButtonsHome();

        void hideButtonsHome();

        void resizePanelInSearch(int route, LinearLayout containerRoute);

        void panelSearchIsVisible();
    }

    @Override
    public void routeSelected(Route route) {
        listener.loadRouteSelected(route);
    }

    public void setData(searchRoutesListener listener) {
        this.listener = listener;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_search_routes_home, container, false);

        // Without a listener and activity, the bare layout is returned and none of the fields or
        // listeners below are set.
        if (listener != null && listener.getActivity() != null) {

            searchRouteHomeAdapter = new SearchRouteHomeAdapter(getActivity(), listener.getRoutes(), this);
            ListView listView = view.findViewById(R.id.list_search_routes);
            listView.setAdapter(searchRouteHomeAdapter);

            etSearchRoutes = view.findViewById(R.id.et_search_route);

            searchContainer = view.findViewById(R.id.search_container);
            searchContainerRoutes = view.findViewById(R.id.search_container_routes);
            searchContainer.post(() -> anchorContainer = searchContainer.getHeight());
            tvSearchRoutesEmpty = view.findViewById(R.id.search_routes_empty);

            var favorites = listener.getFavorites();
            RecyclerView rvFavorites = view.findViewById(R.id.rv_favorites);

            // Guests never see favorites, whatever the favorites list holds.
            if (UserSessionHelper.getPreferences().getIsUserGuest()) {
                rvFavorites.setVisibility(View.GONE);
            } else if (favorites != null && favorites.size() > 0) {

                // A favorite has no place id or second name, so both are empty strings. The flag
                // true marks the marker as a favorite.
                SearchFavoriteAdapter adapter = new SearchFavoriteAdapter(listener.getFavorites(), favorite -> {
                    GooglePlaceModel googlePlaceModel = new GooglePlaceModel();
                    googlePlaceModel.setPlaceId("");
                    googlePlaceModel.setAddress(favorite.getAddress());
                    googlePlaceModel.setLocation(new LatLng(favorite.getLatitude(), favorite.getLongitude()));
                    googlePlaceModel.setName(favorite.getTag());
                    googlePlaceModel.setSecondName("");

                    listener.createMarkerInMap(googlePlaceModel, true);
                });

                rvFavorites.setLayoutManager(new LinearLayoutManager(listener.getActivity(), RecyclerView.HORIZONTAL, false));
                rvFavorites.setAdapter(adapter);

            } else {
                rvFavorites.setVisibility(View.GONE);
            }

            etSearchRoutes.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    // The text is read when it changes, so the delayed task searches for the value
                    // at that moment, lowercased and trimmed.
                    String searchText = etSearchRoutes.getText().toString().toLowerCase().trim();

                    // Only the last change within 500 ms triggers a search. Typing "abc" quickly
                    // gives one search for "abc", 500 ms after the "c".
                    if (mRequestDelayTimer != null) {
                        mRequestDelayTimer.cancel();
                    }

                    mRequestDelayTimer = new Timer();

                    mRequestDelayTimer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            // TimerTask runs on the Timer's background thread, so the view updates
                            // in startSearch are posted to the UI thread.
                            listener.getActivity().runOnUiThread(() -> {
                                startSearch(searchText);
                            });
                        }
                    }, 500);

                }

                @Override
                public void afterTextChanged(Editable editable) {
                }
            });

            // The Done key filters at once without the timer. It only refilters the list and does
            // not change visibility or panel size.
            etSearchRoutes.setOnEditorActionListener((textView, actionId, event) -> {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    searchRouteHomeAdapter.filter(etSearchRoutes.getText().toString().toLowerCase(Locale.getDefault()).trim());
                    return true;
                }
                return false;
            });

            etSearchRoutes.setOnEditorActionListener((textView, actionId, event) -> {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    searchRouteHomeAdapter.filter(etSearchRoutes.getText().toString().toLowerCase(Locale.getDefault()).trim());
                    return true;
                }
                return false;
            });

            // Gaining focus hides the route list panel and re-checks favorite visibility against
            // the list read at creation, not against a new fetch.
            etSearchRoutes.setOnFocusChangeListener((view1, b) -> {
                if (b) {
                    listener.hidePanelListRoutes();

                    if (UserSessionHelper.getPreferences().getIsUserGuest()) {
                        rvFavorites.setVisibility(View.GONE);
                    } else if (favorites != null && favorites.size() > 0) {
                        rvFavorites.setVisibility(View.VISIBLE);
                    } else {
                        rvFavorites.setVisibility(View.GONE);
                    }

                    listener.panelSearchIsVisible();
                }
            });

            View selectLocationMap = view.findViewById(R.id.select_location_map);

            selectLocationMap.setOnClickListener(view14 -> listener.goToSelectLocationMap());
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        // Cancelling here keeps a pending delayed search from touching views after they are
        // destroyed.
        if (mRequestDelayTimer != null) {
            mRequestDelayTimer.cancel();
            mRequestDelayTimer = null;
        }
        super.onDestroyView();
    }

    /**
     * A query of fewer than two characters closes the panel and restores the home buttons. Longer
     * queries open the panel and show either results or the empty message.
     */
    private synchronized void startSearch(String search) {

        if (search.length() > 1) {
            listener.hideButtonsHome();

            if (showEffectPanel) {
                showEffectPanel = false;
                searchContainer.setVisibility(View.VISIBLE);
                searchContainer.setAlpha(0.0f);
                // Clearing the listener stops a hide-end callback left on this view's animator
                // from firing when this show ends and resetting showEffectPanel.
                searchContainer.animate().translationY(anchorContainer).alpha(1.0f).setListener(null);
            }

            // 3 marks the route download as finished
            if (UserSessionHelper.getPreferences().getStatusDownloadRoutes() == 3) {

                // The count is taken before the adapter's 15-row cap. One match gives size 3,
                // exactly two give 2, and three or more keep 1.
                int totalRoutes = searchRouteHomeAdapter.filter(search);

                if (totalRoutes > 0) {
                    searchContainerRoutes.setVisibility(View.VISIBLE);

                    int panelSize = 1;

                    if (totalRoutes == 1) {
                        panelSize = 3;
                    } else if (totalRoutes <= 2) {
                        panelSize = 2;
                    }

                    listener.resizePanelInSearch(panelSize, searchContainerRoutes);
                    tvSearchRoutesEmpty.setVisibility(View.GONE);
                } else {
                    searchContainerRoutes.setVisibility(View.GONE);
                    tvSearchRoutesEmpty.setVisibility(View.VISIBLE);
                }

            } else {
                // Until the route download is finished, no filtering is done and the empty message
                // is shown.
                searchContainerRoutes.setVisibility(View.GONE);
                tvSearchRoutesEmpty.setVisibility(View.VISIBLE);
            }

        } else {
            listener.showButtonsHome();

            // The container is hidden at once. The fade back to its origin then runs, and when it
            // ends the flag is reset so the next search of two or more characters replays the
            // fade-in.
            searchContainer.setVisibility(View.GONE);

            searchContainer.animate().translationY(0)
                    .alpha(0.0f)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            searchContainer.setVisibility(View.GONE);
                            showEffectPanel = true;
                        }
                    });
        }
    }
}
