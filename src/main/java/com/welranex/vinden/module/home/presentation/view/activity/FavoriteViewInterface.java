/*
 * View contract for the add or edit favorite screen: build views, show progress and alerts, show
 * the dialog that follows a save, and expose the Activity.
 */
package com.welranex.vinden.module.home.presentation.view.activity;

import android.app.Activity;

public interface FavoriteViewInterface {
    void initView();
    void showProgressDialog(String header, String body);
    void hideProgressDialog();
    void showDialogAlert(String titleAlert, String messageAlert);
    void showFinishSaveOrUpdateDialog();
    Activity getActivity();
}
