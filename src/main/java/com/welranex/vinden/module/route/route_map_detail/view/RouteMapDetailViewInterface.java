/*
 * Declares what a route map detail view must offer: its activity, error reporting with an optional
 * close, setup, and display of a downloaded route.
 */
package com.welranex.vinden.module.route.route_map_detail.view;

import android.app.Activity;

import com.welranex.vinden.data.model.Route;

public interface RouteMapDetailViewInterface {

    Activity getActivity();

    void onResponseError(String error, Boolean closeView);

    void initView();

    void showRouteDownload(Route route);
}
