/*
 * Operations the smart credential presenter uses to drive its screen: dialogs, the initial
 * fragment setup, folio display and the confirmation after registration.
 */
package com.welranex.vinden.module.configuration.smart_credential.view;

import android.app.Activity;

public interface SmartCredentialViewInterface {

    Activity getActivity();

    void showProgressDialog(String title, String description);

    void hideProgressDialog();

    void showDialogAlert(String title, String description);

    void initView();

    void loadFolioInView(String folio);

    void showDialogRegisterSuccess(String title, String message);
}
