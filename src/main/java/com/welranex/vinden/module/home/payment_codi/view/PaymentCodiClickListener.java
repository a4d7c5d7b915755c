/*
 * Sends each click to one of two static handlers on PaymentCodiActivity, chosen by the index fixed
 * at construction.
 */
package com.welranex.vinden.module.home.payment_codi.view;

import android.view.View;

public final class PaymentCodiClickListener implements View.OnClickListener {
  public final int handlerIndex;

  public final PaymentCodiActivity activity;

  public PaymentCodiClickListener(PaymentCodiActivity activity, int handlerIndex) {
    this.handlerIndex = handlerIndex;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    int i = this.handlerIndex;
    // Only index 0 goes to navigation. Any other value, including a negative one, goes to the
    // download handler.
    switch (i) {
      case 0:
        PaymentCodiActivity.onNavigationClick(this.activity, view);
        return;
      default:
        PaymentCodiActivity.onDownloadClick(this.activity, view);
        return;
    }
  }
}
