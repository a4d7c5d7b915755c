/*
 * Defines what a home screen view must provide to the code that drives it: dialogs for downloads,
 * progress, alerts, missing Wi-Fi, version-check errors and publicity; access to its Activity and
 * SocketHelper; and map updates for route lists and unit markers. isShowingProgressDialog reports
 * whether the progress dialog is up, so a caller can check it before showing or hiding one. Each
 * implementer decides how every call is drawn.
 */
package com.welranex.vinden.module.home.presentation.view.activity;

import android.app.Activity;

import com.welranex.vinden.data.model.Route;
import com.google.android.gms.maps.model.Marker;
import com.melneto.core.transporte.helper.SocketHelper;
import com.melneto.core.transporte.model.ArrivalTimesModel;
import com.melneto.core.transporte.model.UnitMapModel;
import com.melneto.core.transporte.network.response.PublicityResponse;

import java.util.List;

public interface HomeViewInterface {

    void initView();

    void showDialogDownload(String title, String message);

    void hideDialogDownload();

    void showProgressDialog(String title, String message);

    void hideProgressDialog();

    boolean isShowingProgressDialog();

    void hideProgressDialogValidateVersion();

    void showDialogAlert(String title, String message);

    void showDialogAlertNoWifi(String title, String message);

    void showDialogAlertErrorGetVersion(String title, String message);

    void showDialogPublicity(PublicityResponse publicityData);

    Activity getActivity();

    SocketHelper getSocketHelper();

    void loadRoutesList(List<Route> routes, String filter);

    void removeLocationUnit(UnitMapModel itemUnit);

    void updateLocationUnit(UnitMapModel itemUnit);

    void updateInfoWindowMarker(ArrivalTimesModel arrivalTimes, Marker marker, int status);

    void showUnitsInMap(List<UnitMapModel> unitsLocationMap);
}
