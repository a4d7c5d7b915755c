/*
 * One View.OnClickListener class serves several buttons of BalancesActivity. Each instance stores
 * the activity and an integer index, and onClick passes the activity and the clicked view to the
 * static handler on BalancesActivity that the index selects.
 */
package com.welranex.vinden.module.balance.view;

import android.view.View;

// Shared click listener for the activity's buttons; index selects the handler.
public final class ActivityClickListener implements View.OnClickListener{
    /**
     * Final and set once, so a given listener always calls the same handler.
     */
    public final int index;
    public final BalancesActivity activity;
    public ActivityClickListener(BalancesActivity target, int index) {
        this.index = index;
        this.activity = target;
    }

    @Override
    public final void onClick(View view) {
        // Indexes 0 to 6 each map to a fixed handler. Any other value, such as 7 or -1, falls to
        // default and runs onTransferClicked, so an out-of-range index still triggers the transfer
        // handler instead of failing.
        switch(index) {
            case 0:
                BalancesActivity.onTransferDisabledClicked(activity, view);
                break;
            case 1:
                BalancesActivity.onNoBalanceTransferClicked(activity, view);
                break;
            case 2:
                BalancesActivity.onRechargeDisabledClicked(activity, view);
                break;
            case 3:
                BalancesActivity.onNoTransferCardsClicked(activity, view);
                break;
            case 4:
                BalancesActivity.onRechargeClicked(activity, view);
                break;
            case 5:
                BalancesActivity.onDatePickerClicked(activity, view);
                break;
            case 6:
                BalancesActivity.onBackClicked(activity, view);
                break;
            default:
                BalancesActivity.onTransferClicked(activity, view);
        }
    }
}
