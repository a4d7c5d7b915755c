/*
 * Sends clicks from the account configuration screen to static handlers on
 * AccountConfigurationActivity, picked by the index fixed at construction, so one listener class
 * serves all five handlers.
 */
package com.welranex.vinden.module.session.account_configuration.view;

import android.view.View;

public final class AccountConfigurationClickListener implements View.OnClickListener {
  public final int clickIndex;

  public final AccountConfigurationActivity activity;

  public AccountConfigurationClickListener(AccountConfigurationActivity activity, int clickIndex) {
    this.clickIndex = clickIndex;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    // Indices 0 to 3 pick change password, delete account, empty image and select image; any other
    // value, for example 4 or -1, falls through to save.
    switch (clickIndex) {
      case 0:
        AccountConfigurationActivity.onChangePasswordClick(activity, view);
        break;
      case 1:
        AccountConfigurationActivity.onDeleteAccountClick(activity, view);
        break;
      case 2:
        AccountConfigurationActivity.onEmptyImageClick(activity, view);
        break;
      case 3:
        AccountConfigurationActivity.onSelectImageClick(activity, view);
        break;
      default:
        AccountConfigurationActivity.onSaveButtonClick(activity, view);
        break;
    }
  }
}
