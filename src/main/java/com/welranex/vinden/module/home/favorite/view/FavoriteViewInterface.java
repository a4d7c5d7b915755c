package com.welranex.vinden.module.home.favorite.view;

import android.app.Activity;

/**
 * Operations the favorite screen exposes. getActivity supplies the hosting Activity.
 */
public interface FavoriteViewInterface {

    void initView();

    Activity getActivity();

    void showProgressDialog(String title, String message);

    void hideProgressDialog();

    void showFinishSaveOrUpdateDialog();

    void showDialogAlert(String title, String message);

}
