/*
 * A single listener class serves three click targets. The integer given at construction picks the
 * target, and each click is forwarded with its View to a static method on TransferBalanceActivity.
 */
package com.welranex.vinden.module.home.transfer_balance.view;

import android.view.View;

public final class ClickHandler implements View.OnClickListener {
  public final int clickType;

  public final TransferBalanceActivity mTransferBalanceActivity;

  public ClickHandler(TransferBalanceActivity transferBalanceActivity, int i) {
    this.clickType = i;
    this.mTransferBalanceActivity = transferBalanceActivity;
  }

  @Override
  public final void onClick(View arg0) {
    switch (clickType) {
      case 0:
        TransferBalanceActivity.onTransferButtonClick(mTransferBalanceActivity, arg0);
        break;
      case 1:
        TransferBalanceActivity.onBackButtonClick(mTransferBalanceActivity, arg0);
        break;
      // Any value other than 0 or 1 lands here, so for example 2 and -1 both go to the list-card
      // handler.
      default:
        TransferBalanceActivity.onListCardClick(mTransferBalanceActivity, arg0);
        break;
    }
  }
}
