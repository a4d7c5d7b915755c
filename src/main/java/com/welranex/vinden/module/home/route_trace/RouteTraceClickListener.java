/*
 * Click handler for a route-trace cell. It forwards the clicked view and its holder to one of two
 * static toggles on RouteTraceActivityAdapter, chosen by the action code fixed at construction.
 */
package com.welranex.vinden.module.home.route_trace;

import android.view.View;

public final class RouteTraceClickListener implements View.OnClickListener {
    // Selects which handler runs on click: 0 for walk instructions, otherwise bus instructions
    public final int action;
    public final RouteTraceActivityAdapter.RouteTraceItemCellViewHolder holder;

    public RouteTraceClickListener(RouteTraceActivityAdapter.RouteTraceItemCellViewHolder routeTraceItemCellViewHolder, int i) {
        this.action = i;
        this.holder = routeTraceItemCellViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                RouteTraceActivityAdapter.toggleWalkInstructions(this.holder, view);
                return;
            // Any value other than 0, negatives included, falls through to the bus toggle; for
            // example, action 2 toggles the bus instructions.
            default:
                RouteTraceActivityAdapter.toggleBusInstructions(this.holder, view);
                return;
        }
    }
}
