/*
 * Operations the presenter can call on the account screen: form setup, progress and alert dialogs,
 * and access to the Activity.
 */
package com.welranex.vinden.module.session.presentation.view.activity;

import android.app.Activity;

public interface AccountConfigurationViewInterface {
    void initView();

    void showProgressDialog(String titleWait, String messageWait);

    void hideProgressDialog();

    void showDialogAlert(String title, String msg);

    Activity getActivity();

}
