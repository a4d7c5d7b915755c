/*
 * Contract the password recovery screen exposes: its activity, view setup, success and progress
 * dialogs, plus the dialog display inherited from DialogDisplay.
 */
package com.welranex.vinden.module.session.password_recovery.view;

import android.app.Activity;

import com.welranex.vinden.common.base.view.DialogDisplay;

public interface PasswordRecoveryViewInterface extends DialogDisplay {

    Activity getActivity();

    void initView();

    void showDialogSuccess();

    void showProgressDialog(String title, String message);

    void hideProgressDialog();

}
