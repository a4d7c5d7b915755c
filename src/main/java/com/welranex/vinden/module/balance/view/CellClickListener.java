/*
 * A single View.OnClickListener used by three list adapters, with the target chosen by kind. The
 * first constructor always sets kind 0 and stores the item list together with a BalanceAdapter
 * cell holder. The second constructor takes a view holder, its adapter, a position and an explicit
 * kind. onClick casts the stored Objects back to the types each kind expects and forwards the
 * click, the position and the view to a static handler.
 */
package com.welranex.vinden.module.balance.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welranex.vinden.module.home.top_up_balance.view.TopUpBalanceListAdapter;
import com.welranex.vinden.module.home.top_up_balance.view.TopUpBalancePayListAdapter;

import java.util.List;

// Shared click listener; kind selects which adapter's cell handler receives the click.
public final class CellClickListener implements View.OnClickListener{
    public final int kind;
    /**
     * Untyped so the one field can hold either the item list (kind 0) or a view holder (any other
     * kind). The holder field below likewise holds either a cell holder or an adapter.
     */
    public final Object target;
    public final Object holder;
    public final int position;
    public CellClickListener(List items, int position, BalanceAdapter.BalanceItemCellViewHolder holder) {
        this.kind = 0;
        this.target = items;
        this.position = position;
        this.holder = holder;
    }
    @Override
    public final void onClick(View view) {
        // Kind 1 goes to TopUpBalanceListAdapter, and any other non-zero kind, such as 2, goes to
        // TopUpBalancePayListAdapter. The holder and adapter given to the second constructor must
        // be of the matching types, or the casts throw ClassCastException.
        switch(kind) {
            case 0: {
                List items = (List)target;
                BalanceAdapter.BalanceItemCellViewHolder holder =(BalanceAdapter.BalanceItemCellViewHolder)this.holder;
                BalanceAdapter.BalanceItemCellViewHolder.onCellClick(items, position, holder, view);
                break;
            }
            case 1:
                TopUpBalanceListAdapter.forwardItemClick(
                    (TopUpBalanceListAdapter.CarditemCellViewHolder)target,
                    (TopUpBalanceListAdapter)holder,
                    position,
                    view);
                break;
            default:
                TopUpBalancePayListAdapter.forwardItemClick(
                    (TopUpBalancePayListAdapter.CarditemCellViewHolder)target,
                    (TopUpBalancePayListAdapter)holder,
                    position,
                    view);
                break;
        }
    }
    /**
     * Passing kind 0 here would make onClick cast the view holder to List, so this constructor is
     * meant for kinds 1 and above.
     */
    public CellClickListener(
        RecyclerView.ViewHolder itemCellViewHolder,
        RecyclerView.Adapter adapter,
        int position,
        int kind
    ) {
        this.kind = kind;
        this.target = itemCellViewHolder;
        this.holder = adapter;
        this.position = position;
    }
}
