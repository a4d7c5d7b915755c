/*
 * Callbacks the login-options presenter makes on its screen: view setup, progress and dialog
 * display, and access to the hosting Activity.
 */
package com.welranex.vinden.module.session.presentation.view.activity;

import android.app.Activity;

public interface LoginOptionViewInterface {
    void initView();
    void showProgressDialog(String title, String message);
    void hideProgressDialog();
    void showDialogAlert(String title, String message);
    void showDialogRegister(String title, String message);
    Activity getActivity();
}
