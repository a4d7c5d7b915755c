/*
 * Contract of the login-option screen: setup, its Activity, a titled progress dialog, code and
 * data callbacks, and topic saving, on top of DialogDisplay.
 */
package com.welranex.vinden.module.session.login_option.view;

import android.app.Activity;

import com.welranex.vinden.common.base.view.DialogDisplay;

public interface LoginOptionViewInterface extends DialogDisplay {
    void initView();

    Activity getActivity();

    void showProgressDialog(String title, String message);

    void hideProgressDialog();

    void onCode(String code);

    void onMap(String data);

    void successCode();

    void saveTopic(String topic);

    void onInvalidCode();


}
