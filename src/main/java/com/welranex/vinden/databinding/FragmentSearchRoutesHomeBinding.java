/*
 * Binds the search home layout: a LinearLayout root with ten required children, among them a
 * ListView, two RecyclerViews, four LinearLayout containers, two TextViews and a
 * ToggleSearchAndTicketLayout. inflate builds the view tree from the layout resource and passes
 * its root to bind. bind checks the children in declaration order and stops at the first missing
 * one with an exception naming it. Once built, the instance exposes each child as a final public
 * field and the root through getRoot.
 */
package com.welranex.vinden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.welranex.vinden.R;
import com.welranex.vinden.common.view.ToggleSearchAndTicketLayout;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FragmentSearchRoutesHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listSearchRoutes;

  @NonNull
  public final RecyclerView rvFavorites;

  @NonNull
  public final RecyclerView rvPlaces;

  @NonNull
  public final LinearLayout searchContainer;

  @NonNull
  public final LinearLayout searchContainerGooglePlaces;

  @NonNull
  public final LinearLayout searchContainerRoutes;

  @NonNull
  public final TextView searchRoutesEmpty;

  @NonNull
  public final LinearLayout selectLocationMap;

  @NonNull
  public final ToggleSearchAndTicketLayout toggleSearch;

  @NonNull
  public final TextView tvGooglePlacesEmpty;

  private FragmentSearchRoutesHomeBinding(@NonNull LinearLayout rootView,
      @NonNull ListView listSearchRoutes, @NonNull RecyclerView rvFavorites,
      @NonNull RecyclerView rvPlaces, @NonNull LinearLayout searchContainer,
      @NonNull LinearLayout searchContainerGooglePlaces,
      @NonNull LinearLayout searchContainerRoutes, @NonNull TextView searchRoutesEmpty,
      @NonNull LinearLayout selectLocationMap, @NonNull ToggleSearchAndTicketLayout toggleSearch,
      @NonNull TextView tvGooglePlacesEmpty) {
    this.rootView = rootView;
    this.listSearchRoutes = listSearchRoutes;
    this.rvFavorites = rvFavorites;
    this.rvPlaces = rvPlaces;
    this.searchContainer = searchContainer;
    this.searchContainerGooglePlaces = searchContainerGooglePlaces;
    this.searchContainerRoutes = searchContainerRoutes;
    this.searchRoutesEmpty = searchRoutesEmpty;
    this.selectLocationMap = selectLocationMap;
    this.toggleSearch = toggleSearch;
    this.tvGooglePlacesEmpty = tvGooglePlacesEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchRoutesHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent; the returned root is detached and has no layout params taken from a
    // container, so the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchRoutesHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so attaching happens once, through addView, and only
    // when attachToParent is true; in that case parent must not be null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_search_routes_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchRoutesHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each step stores the id before its lookup, so on any break id names exactly the view that
    // failed, and later views are not searched.
    missingId: {
      id = R.id.list_search_routes;
      ListView listSearchRoutes = ViewBindings.findChildViewById(rootView, id);
      if (listSearchRoutes == null) {
        break missingId;
      }

      id = R.id.rv_favorites;
      RecyclerView rvFavorites = ViewBindings.findChildViewById(rootView, id);
      if (rvFavorites == null) {
        break missingId;
      }

      id = R.id.rv_places;
      RecyclerView rvPlaces = ViewBindings.findChildViewById(rootView, id);
      if (rvPlaces == null) {
        break missingId;
      }

      id = R.id.search_container;
      LinearLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.search_container_google_places;
      LinearLayout searchContainerGooglePlaces = ViewBindings.findChildViewById(rootView, id);
      if (searchContainerGooglePlaces == null) {
        break missingId;
      }

      id = R.id.search_container_routes;
      LinearLayout searchContainerRoutes = ViewBindings.findChildViewById(rootView, id);
      if (searchContainerRoutes == null) {
        break missingId;
      }

      id = R.id.search_routes_empty;
      TextView searchRoutesEmpty = ViewBindings.findChildViewById(rootView, id);
      if (searchRoutesEmpty == null) {
        break missingId;
      }

      id = R.id.select_location_map;
      LinearLayout selectLocationMap = ViewBindings.findChildViewById(rootView, id);
      if (selectLocationMap == null) {
        break missingId;
      }

      id = R.id.toggleSearch;
      // The view found under this id must be a ToggleSearchAndTicketLayout, or the assignment to
      // this typed local fails with ClassCastException rather than returning null.
      ToggleSearchAndTicketLayout toggleSearch = ViewBindings.findChildViewById(rootView, id);
      if (toggleSearch == null) {
        break missingId;
      }

      id = R.id.tv_google_places_empty;
      TextView tvGooglePlacesEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvGooglePlacesEmpty == null) {
        break missingId;
      }

      // Runs only when all ten lookups returned non-null; the root cast requires the layout's root
      // to be a LinearLayout.
      return new FragmentSearchRoutesHomeBinding((LinearLayout) rootView, listSearchRoutes,
          rvFavorites, rvPlaces, searchContainer, searchContainerGooglePlaces, searchContainerRoutes,
          searchRoutesEmpty, selectLocationMap, toggleSearch, tvGooglePlacesEmpty);
    }
    // Example: if rv_places is missing, list_search_routes and rv_favorites were found and id
    // holds R.id.rv_places. The thrown NullPointerException message is the fixed prefix followed
    // by that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
