/*
 * View contract for a favorites list screen: build its views, react to a finished delete, show or
 * hide progress with a title and body, show alerts and expose the Activity.
 */
package com.welranex.vinden.module.home.presentation.view.activity;

import android.app.Activity;

public interface FavoriteListViewInterface {
    void initView();
    void favoriteDeleteSuccess();
    void showProgressDialog(String header, String body);
    void hideProgressDialog();
    void showDialogAlert(String titleAlert, String messageAlert);
    Activity getActivity();
}
