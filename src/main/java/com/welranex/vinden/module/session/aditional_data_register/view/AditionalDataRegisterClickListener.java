/*
 * Routes clicks from the register screen's views to static handlers on
 * AditionalDataRegisterActivity, choosing the handler by the clickType given at construction.
 */
package com.welranex.vinden.module.session.aditional_data_register.view;

import android.view.View;

public final class AditionalDataRegisterClickListener implements View.OnClickListener {
  public final int clickType;

  public final AditionalDataRegisterActivity activity;

  public AditionalDataRegisterClickListener(AditionalDataRegisterActivity activity, int clickType) {
    this.clickType = clickType;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    // A value of 0 calls the cancel handler and 1 calls the update handler; every other value,
    // negative ones included, falls through to the toolbar navigation handler.
    switch (clickType) {
      case 0: {
        AditionalDataRegisterActivity.onCancelButtonClick(activity, view);
        break;
      }
      case 1: {
        AditionalDataRegisterActivity.onUpdateButtonClick(activity, view);
        break;
      }
      default: {
        AditionalDataRegisterActivity.onToolbarNavigationClick(activity, view);
        break;
      }
    }
  }
}
