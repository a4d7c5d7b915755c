/*
 * Presenter for the arrival-times screen. It reads route and checker data from
 * ArrivalTimesIterator, fetches live stop times for a checker over the network, and forwards
 * navigation to ArrivalTimesNavigationInterface. The fetch checks connectivity and shows a
 * progress dialog. A Retrofit callback then pushes either the converted times or null into the
 * view. Every view, string and navigation call goes through view.getActivity(), including those
 * made inside the callback.
 */
package com.welranex.vinden.module.route.presentation.presenter;

import android.text.TextUtils;

import com.welranex.vinden.R;
import com.welranex.vinden.data.model.Checker;
import com.welranex.vinden.data.model.Route;
import com.welranex.vinden.module.route.logic.iterator.ArrivalTimesIterator;
import com.welranex.vinden.module.route.presentation.navigation.ArrivalTimesNavigationInterface;
import com.welranex.vinden.module.route.presentation.view.activity.ArrivalTimesViewInterface;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.melneto.core.transporte.helper.NetworkCoreHelper;
import com.melneto.core.transporte.module.ArrivalTimeOTP;
import com.melneto.core.transporte.network.response.StopTimesCheckerResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ArrivalTimesPresenter implements ArrivalTimesPresenterInterface {

    private final ArrivalTimesViewInterface view;
    private final ArrivalTimesIterator iterator;
    private final ArrivalTimesNavigationInterface navigation;

    public ArrivalTimesPresenter(ArrivalTimesViewInterface view, ArrivalTimesIterator iterator, ArrivalTimesNavigationInterface navigation) {
        this.view = view;
        this.iterator = iterator;
        this.navigation = navigation;
    }

    @Override
    public Route getRoute(int routeId) {
        return iterator.getRoute(routeId);
    }

    @Override
    public Checker getChecker(int routeId, int checkerId) {
        return iterator.getChecker(routeId, checkerId);
    }

    /**
     * When offline, only an alert is shown; no request is made and loadStopTimes is not called.
     */
    @Override
    public void getArrivalTimes(int checkerId, int routeID) {
        boolean isOnline = NetworkCoreHelper.isOnline(view.getActivity());
        if (isOnline) {
            view.showProgressDialog(view.getActivity().getString(R.string.get_times_message), view.getActivity().getString(R.string.please_wait));
            // The iterator receives the id with a prefix: checkerId 15 becomes "Vinden:15".
            String checkerStringId = String.format("Vinden:%s", checkerId);
            iterator.getArrivalTimes(checkerStringId, new Callback<List<StopTimesCheckerResponse>>() {
                @Override
                public void onResponse(Call<List<StopTimesCheckerResponse>> call, Response<List<StopTimesCheckerResponse>> response) {
                    boolean isOK = NetworkCoreHelper.isOKResponse(response.code());
                    if (isOK) {
                        List<StopTimesCheckerResponse> result = response.body();
                        if (result != null) {
                            // ArrivalTimeOTP converts the response for routeID. Unlike the
                            // null-body and error branches, this branch does not call
                            // hideProgressDialog.
                            view.loadStopTimes(ArrivalTimeOTP.getArrivalTimes(routeID, result));
                        } else {
                            view.hideProgressDialog();
                            // A missing body reaches the view as null rather than as an empty
                            // list.
                            view.loadStopTimes(null);
                        }

                    } else {
                        // A non-OK status hides the dialog, shows the no-schedule alert, and still
                        // passes null to loadStopTimes.
                        view.hideProgressDialog();
                        view.showDialogAlert(view.getActivity().getString(R.string.no_schedule_times_title), view.getActivity().getString(R.string.no_schedule_times));
                        view.loadStopTimes(null);

                    }
                }

                @Override
                public void onFailure(Call<List<StopTimesCheckerResponse>> call, Throwable t) {
                    // The failure is recorded in Crashlytics before the dialog is hidden.
                    // loadStopTimes is not called here, so the view keeps whatever it last showed.
                    FirebaseCrashlytics.getInstance().recordException(t);
                    view.hideProgressDialog();
                    // Falls back to the generic server-error string when the throwable's message
                    // is null or empty.
                    final String MESSAGE_SHOW = TextUtils.isEmpty(t.getLocalizedMessage()) ? view.getActivity().getString(R.string.message_server_error) :
                            t.getLocalizedMessage();
                    view.showDialogAlert(view.getActivity().getString(R.string.an_error_occurred), MESSAGE_SHOW);
                }
            });
        } else {
            view.showDialogAlert(view.getActivity().getString(R.string.internet_connection), view.getActivity().getString(R.string.validate_internet_connection));
        }
    }

    @Override
    public void goToStopTimeLocation(int checkerId, int routeId, int routeDetailOrigin) {
        navigation.goToRouteDetail(view.getActivity(), routeId, checkerId, routeDetailOrigin);
    }

    @Override
    public void goBack(int origin, int routeId) {
        // Origins other than 701 and 702 fall through without navigating. 702 is the
        // stopTimeOrigin value that CheckerListNavigation sends.
        switch (origin) {
            case 701:
                navigation.goToHome(view.getActivity());
                break;
            case 702:
                navigation.goToTravelRoute(view.getActivity(), routeId);
                break;
        }
    }
}
