/*
 * Runs the home search panel. Typing in the toggle's search field is debounced by a Timer; the
 * search then runs on the UI thread, filters routes through SearchRouteHomeAdapter, and shows,
 * sizes or hides the result container with an animation. Routes, favorites, map markers and panel
 * layout all go through the searchRoutesListener, which setData must supply before onCreateView
 * builds anything. Remote config decides whether the QR button shows. An EventBus subscription,
 * live between onStart and onStop, reloads the favorites strip after a favorite download.
 */
package com.welranex.vinden.module.home.home.view.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welranex.vinden.R;
import com.welranex.vinden.common.network.AppConfigurations;
import com.welranex.vinden.common.preferences.AppPreferences;
import com.welranex.vinden.common.view.ToggleSearchAndTicketLayout;
import com.welranex.vinden.common.view.ToggleSearchListener;
import com.welranex.vinden.data.model.Checker;
import com.welranex.vinden.data.model.Favorite;
import com.welranex.vinden.data.model.Point;
import com.welranex.vinden.data.model.Route;
import com.welranex.vinden.helper.GooglePlaceModelImasd;
import com.welranex.vinden.helper.NativeKeysHelper;
import com.welranex.vinden.helper.event_bus.TaskCompletedEvent;
import com.welranex.vinden.module.home.favorite_list.data.FavoriteListDataManager;
import com.welranex.vinden.module.home.home.view.adapter.GoogleSearchAdapter;
import com.welranex.vinden.module.home.home.view.adapter.SearchFavoriteAdapter;
import com.welranex.vinden.module.home.home.view.adapter.SearchRouteHomeAdapter;
import com.welranex.vinden.module.session.splash.RemoteConfigManager;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.Places;
import com.google.firebase.remoteconfig.ConfigUpdate;

import dagger.hilt.android.AndroidEntryPoint;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@AndroidEntryPoint
public class SearchRoutesHomeFragment extends Hilt_SearchRoutesHomeFragment implements SearchRouteHomeAdapter.routeFilterListener, GoogleSearchAdapter.googleSearchAdapterListener {
    /**
     * Turns a saved favorite into a place model for the map: the tag becomes the name, the place
     * id and second name are empty, and true marks it as a favorite, unlike googlePlaceSelected,
     * which passes false.
     */
    void createFavoriteMarker(Favorite favorite) {
        GooglePlaceModelImasd place = new GooglePlaceModelImasd();
        place.setPlaceId("");
        place.setAddress(favorite.getAddress());
        LatLng location = new LatLng(favorite.getLatitude(), favorite.getLongitude());
        place.setLocation(location);
        place.setName(favorite.getTag());
        place.setSecondName("");
        listener.createMarkerInMap(place, true);
    }

    /**
     * Acts only when the field gains focus; losing focus changes nothing. Guests never see the
     * favorites strip, and other users see it only when the list loaded by updateAdapterFavorite
     * has at least one entry.
     */
    void handleSearchFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            listener.hidePanelListRoutes();
            if (pref.isUserGuest()) {
                rvFavorites.setVisibility(View.GONE);
            } else {
                if (favorites != null && favorites.size() > 0) {
                    rvFavorites.setVisibility(View.VISIBLE);
                } else {
                    rvFavorites.setVisibility(View.GONE);
                }
            }
            listener.panelSearchIsVisible();
        }
    }

    /**
     * Consumes only IME_ACTION_DONE and filters with the text lowercased in the default locale and
     * trimmed, so "  Bus " filters as "bus"; other actions return false and keep their default
     * handling.
     */
    boolean handleSearchEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            searchRouteHomeAdapter.filter(etSearchRoutes.getText().toString().toLowerCase(Locale.getDefault()).trim());
            return true;
        }
        return false;
    }

    /**
     * Applies the same filter as handleSearchEditorAction; a TextView keeps one editor-action
     * listener, so this handler is the one onCreateView leaves attached.
     */
    boolean handleSearchEditorSubmit(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            searchRouteHomeAdapter.filter(etSearchRoutes.getText().toString().toLowerCase(Locale.getDefault()).trim());
            return true;
        }
        return false;
    }

    void goToSelectLocation(View view) {
        listener.goToSelectLocationMap();
    }

    /**
     * Acts only when the QR key is among the changed keys, and reads the value from pref rather
     * than from the update; the null it returns is the Unit result that RemoteConfigCallback hands
     * back.
     */
    Unit applyQrVisibilityFromUpdate(ToggleSearchAndTicketLayout toggle, ConfigUpdate configUpdate) {
        if (configUpdate.getUpdatedKeys().contains(AppConfigurations.Companion.getKEYS_REMOTE_CONFIG().getQrApp())) {
            toggle.showButtonQR(pref.getRemoteConfigs().getQrApp());
        }
        return null;
    }

    /**
     * qrApp is unboxed, so it must be non-null; when it is false, the button stays as onCreateView
     * set it.
     */
    Unit applyQrVisibilityFromConfig(ToggleSearchAndTicketLayout toggle, Boolean qrApp) {
        if (qrApp) {
            toggle.showButtonQR(pref.getRemoteConfigs().getQrApp());
        }
        return null;
    }

    @Inject
    public AppPreferences pref;
    /**
     * Holds the container height captured after layout and used as the slide target of the
     * entrance animation; it is 0 until that layout pass.
     */
    private float anchorContainer;
    /**
     * True when the next search should replay the entrance animation; it turns false when the
     * animation plays and returns to true only when the exit animation ends.
     */
    private boolean showEffectPanel = true;
    private searchRoutesListener listener;
    private Timer mRequestDelayTimer;
    private SearchRouteHomeAdapter searchRouteHomeAdapter;
    private LinearLayout searchContainerRoutes;
    private LinearLayout searchContainerGooglePlaces;
    private TextView tvSearchRoutesEmpty;
    private LinearLayout searchContainer;
    private EditText etSearchRoutes;
    RecyclerView rvFavorites;
    /**
     * Holds the favorites last read by updateAdapterFavorite; a null or empty list hides the
     * strip.
     */
    List<Favorite> favorites;

    public static SearchRoutesHomeFragment getInstance() {
        return new SearchRoutesHomeFragment();
    }

    /**
     * Builds two callbacks from one class: kind 0 handles the fetch-and-activate result and kind 1
     * handles later config updates, both on the same toggle.
     */
    private void updateUIForRemoteConfig(ToggleSearchAndTicketLayout toggle) {
        RemoteConfigManager manager = new RemoteConfigManager(requireActivity(), pref);

        Function1<Boolean, Unit> onFetchAndActivate = new RemoteConfigCallback(this, toggle, 0);
        Function1<ConfigUpdate, Unit> onConfigUpdate = new RemoteConfigCallback(this, toggle, 1);

        manager.setupRemoteConfig(onFetchAndActivate, onConfigUpdate);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The isRegistered check keeps a restarted fragment from registering twice with EventBus.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);

        // The null check covers a view built without a listener, where no adapter exists.
        if (searchRouteHomeAdapter != null) {
            searchRouteHomeAdapter.unSuscribeReceiver();
        }
    }

    @Override
    public void onDestroyView() {
        // Cancelling the timer keeps a pending debounced search from posting startSearch against
        // views that are being torn down.
        if (mRequestDelayTimer != null) {
            mRequestDelayTimer.cancel();
            mRequestDelayTimer = null;
        }
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_routes_home, container, false);

        // Without a listener and its activity, the layout comes back unwired and every view field
        // stays null, so setData must come first.
        if (listener != null && listener.getActivity() != null) {
            String apiKey = new NativeKeysHelper().getPlacesKey();
            Places.initialize(listener.getActivity(), apiKey);
            searchRouteHomeAdapter = new SearchRouteHomeAdapter(this.getActivity(), listener.getRoutes(), this, pref);
            ListView list = view.findViewById(R.id.list_search_routes);
            list.setAdapter(searchRouteHomeAdapter);

            ToggleSearchAndTicketLayout toggleSearchAndTicket = view.findViewById(R.id.toggleSearch);

            toggleSearchAndTicket.setOnToggleSearchListener(new ToggleSearchListener() {
                @Override
                public void qrClicked() {
                    listener.qrClicked();
                }

                @Override
                public void onBackButtonPressed() {
                    rvFavorites.setVisibility(View.GONE);
                    listener.hidePanelListRoutes();
                }
            });

            // The initial QR state comes from stored config; updateUIForRemoteConfig, called at
            // the end, may change it once fresh config arrives.
            toggleSearchAndTicket.showButtonQR(pref.getRemoteConfigs().getQrApp());
            toggleSearchAndTicket.isGuest(pref.isUserGuest());

            etSearchRoutes = toggleSearchAndTicket.getSearchEditText();

            searchContainer = view.findViewById(R.id.search_container);
            searchContainerRoutes = view.findViewById(R.id.search_container_routes);
            // The height is known only after layout, so it is read in a posted runnable.
            searchContainer.post(() -> anchorContainer = searchContainer.getHeight());
            tvSearchRoutesEmpty = view.findViewById(R.id.search_routes_empty);
            searchContainerGooglePlaces = view.findViewById(R.id.search_container_google_places);
            rvFavorites = view.findViewById(R.id.rv_favorites);

            // Must follow the rvFavorites lookup, because updateAdapterFavorite dereferences that
            // field.
            updateAdapterFavorite();

            etSearchRoutes.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @SuppressLint("NotifyDataSetChanged")
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                    // Reads the field rather than s; toLowerCase() with no argument uses the
                    // default locale, matching the editor-action path.
                    final String text = etSearchRoutes.getText().toString().toLowerCase().trim();

                    if (mRequestDelayTimer != null) {
                        mRequestDelayTimer.cancel();
                    }

                    // Debounce: search only after typing pauses
                    mRequestDelayTimer = new Timer();
                    // Each keystroke cancels the previous timer and starts a new one, so typing
                    // "ab" quickly runs only startSearch("ab"), 500 ms after the last key; the
                    // task runs on the Timer's thread and moves the search to the UI thread.
                    mRequestDelayTimer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            listener.getActivity().runOnUiThread(() -> startSearch(text));
                        }

                    }, 500);
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });

            etSearchRoutes.setOnEditorActionListener(this::handleSearchEditorAction);

            etSearchRoutes.setOnEditorActionListener(this::handleSearchEditorSubmit);

            etSearchRoutes.setOnFocusChangeListener(this::handleSearchFocusChange);

            View selectLocationButton = view.findViewById(R.id.select_location_map);
            selectLocationButton.setOnClickListener(this::goToSelectLocation);

            // Runs last, once the toggle is set up, to hook up the remote-config fetch and live
            // updates.
            updateUIForRemoteConfig(toggleSearchAndTicket);
        }
        return view;
    }

    private synchronized void startSearch(String text) {
        // Text of two or more characters starts a search; shorter text, including empty text,
        // closes the panel and restores the home buttons, so "a" closes the panel and "ab"
        // searches.
        if (text.length() > 1) {
            listener.hideButtonsHome();
            // The entrance plays once per opened panel, fading in from alpha 0 while sliding by
            // anchorContainer. setListener(null) drops the exit listener, which the view's
            // animator would otherwise keep and run at the end, hiding the container again.
            if (showEffectPanel) {
                showEffectPanel = false;
                searchContainer.setVisibility(View.VISIBLE);
                searchContainer.setAlpha(0f);
                searchContainer.animate()
                        .translationY(anchorContainer)
                        .alpha(1f)
                        .setListener(null);
            }
            // filter returns the match count, which picks the resize status: 1 match gives 3,
            // exactly 2 matches give 2, and 3 or more give 1.
            int matches = searchRouteHomeAdapter.filter(text);
            if (matches > 0) {
                searchContainerRoutes.setVisibility(View.VISIBLE);
                int heightFragment = 1;
                if (matches == 1) {
                    heightFragment = 3;
                } else if (matches <= 2) {
                    heightFragment = 2;
                }
                listener.resizePanelInSearch(heightFragment, searchContainerRoutes);
                tvSearchRoutesEmpty.setVisibility(View.GONE);
            } else {
                searchContainerRoutes.setVisibility(View.GONE);
                tvSearchRoutesEmpty.setVisibility(View.VISIBLE);
            }

        } else {
            listener.showButtonsHome();
            // Hides the container at once while the fade still runs; the end listener hides it
            // again and re-arms showEffectPanel for the next search.
            searchContainer.setVisibility(View.GONE);
            searchContainer.animate()
                    .translationY(0)
                    .alpha(0f)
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

    /**
     * The adapter callbacks from here down only delegate to the listener, so they rely on setData
     * having run.
     */
    @Override
    public void routeSelected(Route route) {
        listener.loadRouteSelected(route);

    }

    @Override
    public void googlePlaceSelected(GooglePlaceModelImasd googlePlaceModel) {
        listener.createMarkerInMap(googlePlaceModel, false);
    }

    @Override
    public void downloadOnlyRouteFilter(int routeId) {
        listener.downloadOnlyRouteFilter(routeId);
    }

    @Override
    public Route getRouteOnly(int routeId) {
        return listener.getRouteOnly(routeId);
    }

    @Override
    public List<Point> getRoutePoints(Route route) {
        return listener.getRoutePoints(route);
    }

    @Override
    public List<Checker> getCheker(Route route) {
        return listener.getCheker(route);
    }

    public void searchRouteDownload(Route route) {
        searchRouteHomeAdapter.searchRouteDownload(route);
    }

    /**
     * Lists what the host must provide. resizePanelInSearch receives status 1, 2 or 3 from
     * startSearch, and getActivity supplies both the context and the UI thread for debounced
     * searches.
     */
    public interface searchRoutesListener {
        void loadRouteSelected(Route route);

        void hideButtonsHome();

        void showButtonsHome();

        List<Route> getRoutes();

        List<Checker> getCheker(Route route);

        void downloadOnlyRouteFilter(int routeId);

        List<Point> getRoutePoints(Route route);

        Route getRouteOnly(int routeId);

        void createMarkerInMap(GooglePlaceModelImasd place, boolean isFavorite);

        void resizePanelInSearch(int status, LinearLayout view);

        void goToSelectLocationMap();

        List<Favorite> getFavorites();

        Activity getActivity();

        void panelSearchIsVisible();

        void hidePanelListRoutes();

        void qrClicked();
    }

    /**
     * Must be called before the view is created, because onCreateView skips all wiring without a
     * listener.
     */
    public void setData(searchRoutesListener listener) {
        this.listener = listener;
    }

    /**
     * Reloads favorites from the listener and rebuilds the strip's adapter, so it is valid only
     * after onCreateView has found rvFavorites. It never makes the strip visible: a non-empty list
     * only gets an adapter, and handleSearchFocusChange shows the strip.
     */
    public void updateAdapterFavorite() {
        this.favorites = listener.getFavorites();

        if (pref.isUserGuest()) {
            rvFavorites.setVisibility(View.GONE);
        } else {
            if (favorites != null && favorites.size() > 0) {
                // The adapter gets a second getFavorites result, not the list checked above.
                List<Favorite> favoriteFavorites = listener.getFavorites();

                SearchFavoriteAdapter.favoriteAdapterListener itemListener = favorite -> {
                    createFavoriteMarker(favorite);
                };

                SearchFavoriteAdapter adapter = new SearchFavoriteAdapter(favoriteFavorites, itemListener);
                LinearLayoutManager layoutManager = new LinearLayoutManager(listener.getActivity(), RecyclerView.HORIZONTAL, false);
                rvFavorites.setLayoutManager(layoutManager);
                rvFavorites.setAdapter(adapter);
            } else {
                rvFavorites.setVisibility(View.GONE);
            }
        }
    }

    @Subscribe
    public void onTaskCompleted(@NonNull TaskCompletedEvent<FavoriteListDataManager.UpdateFavorite> event) {
        switch (event.getTaskType()) {
            case UPDATE_LOCAL_DATA_AFTER_FAVORITE_DOWNLOAD: {
                // The null check is needed because switching on a null enum throws
                // NullPointerException.
                if (event.getData() == null) {
                    break;
                }
                switch (event.getData()) {
                    case UPDATE_FAVORITE:
                        updateAdapterFavorite();
                        break;
                }
                break;
            }
        }
    }

}
