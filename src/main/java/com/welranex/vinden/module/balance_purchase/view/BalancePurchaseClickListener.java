/*
 * Routes a click to one of two static navigation methods on BalancePurchaseActivity. The method is
 * chosen by the action code fixed when the listener is constructed.
 */
package com.welranex.vinden.module.balance_purchase.view;

import android.view.View;

public final class BalancePurchaseClickListener implements View.OnClickListener {
  /**
   * The action code is final, so one listener instance always moves in the same direction; each
   * direction needs its own listener.
   */
  public final int action;

  public final BalancePurchaseActivity activity;

  public BalancePurchaseClickListener(BalancePurchaseActivity balancePurchaseActivity,
      int i) {
    this.action = i;
    this.activity = balancePurchaseActivity;
  }

  @Override
  public final void onClick(View view) {
    // 0 goes to the previous item, any other value to the next one
    switch (this.action) {
      case 0:
        BalancePurchaseActivity.showPreviousItem(this.activity, view);
        return;
      default:
        BalancePurchaseActivity.showNextItem(this.activity, view);
        return;
    }
  }
}
