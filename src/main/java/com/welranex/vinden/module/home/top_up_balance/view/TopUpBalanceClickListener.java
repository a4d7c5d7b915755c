/*
 * Dispatches a view click to one of two static TopUpBalanceActivity handlers, chosen by the action
 * code fixed at construction, so one listener type can serve different views.
 */
package com.welranex.vinden.module.home.top_up_balance.view;

import android.view.View;

public final class TopUpBalanceClickListener implements View.OnClickListener {
  public final int action;

  public final TopUpBalanceActivity activity;

  public TopUpBalanceClickListener(TopUpBalanceActivity activity, int action) {
    this.action = action;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    // 0 goes to the first handler, every other value to the second
    switch (this.action) {
      case 0: {
        TopUpBalanceActivity.onToolbarNavigationClick(this.activity, view);
        return;
      }
      default: {
        TopUpBalanceActivity.onRechargeButtonClick(this.activity, view);
        return;
      }
    }
  }
}
