/*
 * Calls the presenter makes on the suggestion box screen: supplying its Activity for navigation
 * and showing or hiding the progress, alert and success dialogs, while initView builds the form.
 */
package com.welranex.vinden.module.configuration.suggestion_box.view;

import android.app.Activity;

public interface SuggestionBoxViewInterface {
    void initView();

    Activity getActivity();

    void showSendSuggestionSuccess(String title, String message);

    void showDialogAlert(String title, String message);

    void showProgressDialog(String title, String message);

    void hideProgressDialog();
}
