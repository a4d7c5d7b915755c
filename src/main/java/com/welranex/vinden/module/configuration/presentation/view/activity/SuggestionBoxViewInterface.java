/*
 * Declares what the suggestion form screen offers: building its view, showing or hiding progress
 * and alert dialogs, and exposing its Activity.
 */
package com.welranex.vinden.module.configuration.presentation.view.activity;

import android.app.Activity;

public interface SuggestionBoxViewInterface {

    void initView();

    void showProgressDialog(String title, String content);

    void hideProgressDialog();

    void showDialogAlert(String title, String message);

    void showSendSuggestionSuccess(String title, String message);

    Activity getActivity();
}
