/*
 * Defines the calls the smart credential presenter makes on its screen: setup, folio display,
 * progress and alert dialogs, registration success, and the Activity.
 */
package com.welranex.vinden.module.configuration.presentation.view.activity;

import android.app.Activity;

public interface SmartCredentialViewInterface {
    void initView();

    void loadFolioInView(String credential);

    void showProgressDialog(String title, String message);

    void hideProgressDialog();

    void showDialogAlert(String title, String message);

    void showDialogRegisterSuccess(String title, String message);

    Activity getActivity();
}
