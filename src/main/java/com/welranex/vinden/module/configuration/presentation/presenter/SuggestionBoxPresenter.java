/*
 * Sends a user's suggestion to the server and reports the outcome on screen. sendSuggestion first
 * checks connectivity, then shows a progress dialog and fills a SuggestionBoxRequest from the form
 * model and the iterator's stored user. It hands the request to the iterator with a callback that
 * later closes the dialog and shows either a success message or an error alert. The view also
 * supplies the Activity used for every string lookup and for back navigation, while route data
 * simply passes through from the iterator.
 */
package com.welranex.vinden.module.configuration.presentation.presenter;

import android.text.TextUtils;

import com.welranex.vinden.R;
import com.welranex.vinden.data.model.Route;
import com.welranex.vinden.helper.NetworkHelper;
import com.welranex.vinden.module.configuration.logic.iterator.SuggestionBoxIterator;
import com.welranex.vinden.module.configuration.logic.viewModel.SuggestionModel;
import com.welranex.vinden.module.configuration.presentation.navigation.SuggestionBoxNavigationInterface;
import com.welranex.vinden.module.configuration.presentation.view.activity.SuggestionBoxViewInterface;
import com.melneto.core.transporte.helper.NetworkCoreHelper;
import com.melneto.core.transporte.network.request.SuggestionBoxRequest;
import com.melneto.core.transporte.network.response.SuggestionBoxResponse;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SuggestionBoxPresenter implements SuggestionBoxPresenterInterface {

    /**
     * The view is both the output target and the source of the Activity used for resources, so it
     * must stay attached while a request is in flight.
     */
    private final SuggestionBoxViewInterface view;
    private final SuggestionBoxIterator iterator;
    private final SuggestionBoxNavigationInterface navigation;

    public SuggestionBoxPresenter(SuggestionBoxViewInterface view,
                                  SuggestionBoxIterator iterator,
                                  SuggestionBoxNavigationInterface navigation) {
        this.view = view;
        this.iterator = iterator;
        this.navigation = navigation;
    }

    @Override
    public void goToBack() {
        navigation.goToBack(view.getActivity());
    }

    @Override
    public void sendSuggestion(SuggestionModel suggestionModel) {

        // When offline, no progress dialog is shown and no request is built; only the connection
        // alert below appears.
        if (NetworkCoreHelper.isOnline(view.getActivity())) {

            // The dialog opened here is closed on every callback path: success, non-OK status,
            // body read error and transport failure.
            view.showProgressDialog(view.getActivity().getString(R.string.title_dialog_register_suggestion), view.getActivity().getString(R.string.please_wait));

            // The pattern is 24-hour and zero-padded, so a time of five minutes past two in the
            // afternoon becomes "14:05:00" after the date part.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

            SuggestionBoxRequest suggestionBoxRequest = new SuggestionBoxRequest();
            // The user id comes from the iterator's stored user rather than from the form model;
            // all other fields are copied from the model one by one.
            suggestionBoxRequest.setUserApp(iterator.getUser().getUserId());
            suggestionBoxRequest.setUnitNumber(suggestionModel.getUnitNumber());
            suggestionBoxRequest.setEventDate(simpleDateFormat.format(suggestionModel.getEventDate()));
            suggestionBoxRequest.setFullName(suggestionModel.getFullName());
            suggestionBoxRequest.setEmail(suggestionModel.getEmail());
            suggestionBoxRequest.setComments(suggestionModel.getComments());
            suggestionBoxRequest.setInfrastructure(suggestionModel.getInfrastructure());
            suggestionBoxRequest.setInfrastructureLocation(suggestionModel.getInfrastructureLocation());
            suggestionBoxRequest.setRouteName(suggestionModel.getRouteName());
            suggestionBoxRequest.setRouteId(suggestionModel.getRouteId());
            suggestionBoxRequest.setSuggestionType(suggestionModel.getSuggestionType());

            // The callback runs after this method has returned, so the view must still be usable
            // when it fires.
            iterator.sendSuggestionBox(suggestionBoxRequest, new Callback<SuggestionBoxResponse>() {

                @Override
                public void onResponse(Call<SuggestionBoxResponse> call, Response<SuggestionBoxResponse> response) {
                    try {
                        // If a failing response carries no error body, this empty default becomes
                        // the alert message.
                        String errorBodyContent = "";
                        if (response.errorBody() != null) {
                            // The error body is read before the status check, and string() can
                            // throw IOException, which is handled by the catch below.
                            errorBodyContent = NetworkHelper.getErrorBody(response.errorBody().string());
                        }

                        // The status code alone decides between success and error; the body of a
                        // successful response is not read.
                        if (NetworkCoreHelper.isOKResponse(response.code())) {
                            view.hideProgressDialog();
                            view.showSendSuggestionSuccess(view.getActivity().getString(R.string.success), view.getActivity().getString(R.string.da_register_success));
                        } else {
                            view.hideProgressDialog();
                            view.showDialogAlert(view.getActivity().getString(R.string.an_error_occurred), errorBodyContent);
                        }
                    } catch (IOException e) {
                        view.hideProgressDialog();
                        view.showDialogAlert(view.getActivity().getString(R.string.an_error_occurred), view.getActivity().getString(R.string.message_server_error));
                    }
                }

                @Override
                public void onFailure(Call<SuggestionBoxResponse> call, Throwable t) {
                    view.hideProgressDialog();
                    // The throwable's localized message is shown when it is non-empty; a null or
                    // empty message falls back to the generic server error text.
                    String message = TextUtils.isEmpty(t.getLocalizedMessage()) ? view.getActivity().getString(R.string.message_server_error) : t.getLocalizedMessage();
                    view.showDialogAlert(view.getActivity().getString(R.string.an_error_occurred), message);
                }
            });
        } else {
            view.showDialogAlert(view.getActivity().getString(R.string.internet_connection), view.getActivity().getString(R.string.validate_internet_connection));
        }
    }

    /**
     * This call is delegated straight to the iterator, so the presenter keeps no list of its own.
     */
    @Override
    public List<Route> getRouteList() {
        return iterator.getRouteList();
    }
}
