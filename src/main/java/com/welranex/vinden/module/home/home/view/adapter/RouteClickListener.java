/*
 * Click listener that carries a route and a kind code and forwards a click to its RouteListAdapter
 * holder.
 */
package com.welranex.vinden.module.home.home.view.adapter;

import android.view.View;

import com.welranex.vinden.data.model.Route;

public final class RouteClickListener implements View.OnClickListener {
    public final int kind;
    public final RouteListAdapter.ViewHolder holder;
    public final Route route;

    public RouteClickListener(RouteListAdapter.ViewHolder holder, Route route, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.route = route;
    }

    @Override
    public final void onClick(View view) {
        // RouteListAdapter uses kind 0 for the unit status icon, which toggles units on the map,
        // and 1 for the row. Any value other than 0 opens the route detail.
        switch (kind) {
            case 0:
                holder.handleUnitStatusClick(route, view);
                break;
            default:
                holder.openRouteDetail(route, view);
                break;
        }
    }
}
