/*
 * Contract the arrival-times presenter uses to drive its screen: dialogs, initial view binding and
 * delivery of the arrival list.
 */
package com.welranex.vinden.module.route.presentation.view.activity;

import android.app.Activity;

import com.melneto.core.transporte.model.ArrivalTimesModel;

import java.util.List;

public interface ArrivalTimesViewInterface {
    Activity getActivity();
    void initView();
    void showProgressDialog(String title, String message);
    void hideProgressDialog();
    void showDialogAlert(String title, String message);
    void loadStopTimes(List<ArrivalTimesModel> arrivalTimesModels);
}
