/*
 * Carries the holder and the checker captured at bind time into a long-click callback, so the
 * adapter's static handler sees that row's data when the press happens.
 */
package com.welranex.vinden.module.route.checker_list.view.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welranex.vinden.data.model.Checker;

/**
 * Forwards a long click to the holder's handler: kind 0 is a checker row,
 * any other value a start or end row.
 */
public final class RouteHolderLongClickListener implements View.OnLongClickListener {
    public final int kind;
    public final RecyclerView.ViewHolder holder;
    public final Checker checker;

    public RouteHolderLongClickListener(RecyclerView.ViewHolder holder, Checker checker, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.checker = checker;
    }

    @Override
    public final boolean onLongClick(View it) {
        // The kind must match the holder's class, or the cast throws ClassCastException. The
        // handler's boolean is returned unchanged, and true marks the long press as consumed.
        switch (this.kind) {
            case 0:
                return TravelRouteAdapter.CheckerRouteHolder.handleItemLongClick((TravelRouteAdapter.CheckerRouteHolder) this.holder, this.checker, it);
            default:
                return TravelRouteAdapter.StartEndRouteHolder.handleItemLongClick((TravelRouteAdapter.StartEndRouteHolder) this.holder, this.checker, it);
        }
    }
}
