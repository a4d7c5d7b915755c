/*
 * Lists what the account configuration screen must offer besides DialogDisplay's members: progress
 * and alert dialogs, access to its hosting Activity, and callbacks for a user data update, a list
 * of genders and update data.
 */
package com.welranex.vinden.module.session.account_configuration.view;

import android.app.Activity;

import com.welranex.vinden.common.base.view.DialogDisplay;
import com.welranex.vinden.network.gateway.accounts.dto.response.GenderDTO;
import com.welranex.vinden.network.gateway.accounts.dto.response.UpdateDataDTO;

import java.util.List;

public interface AccountConfigurationViewInterface extends DialogDisplay {

    void initView();

    void showProgressDialog(String title, String message);

    void hideProgressDialog();

    void showDialogAlert(String title, String message);

    Activity getActivity();

    void onGetUserDataUpdated();

    void onGender(List<GenderDTO> genders);

    void onUpdate(UpdateDataDTO mUpdateDataDTO);
}
