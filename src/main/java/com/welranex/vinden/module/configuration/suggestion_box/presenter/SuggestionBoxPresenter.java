/*
 * Turns a SuggestionModel from the view into a SuggestionsRequestDTO, hands it to the interactor,
 * and maps the interactor's success or failure callback back into dialogs on the view. The
 * constructor registers the presenter as the interactor's listener. As a result, the progress
 * dialog opened by sendSuggestion is later hidden by whichever of the two callbacks fires, and
 * both of them call hideProgressDialog before showing a result. Route lookup and back navigation
 * pass straight through to the interactor and the router, with the view supplying the Activity.
 */
package com.welranex.vinden.module.configuration.suggestion_box.presenter;

import com.welranex.vinden.R;
import com.welranex.vinden.common.providers.StringResourceProvider;
import com.welranex.vinden.common.view.date.DateFormat;
import com.welranex.vinden.common.view.date.DateFormatKt;
import com.welranex.vinden.data.model.Route;
import com.welranex.vinden.module.configuration.suggestion_box.entity.SuggestionError;
import com.welranex.vinden.module.configuration.suggestion_box.entity.SuggestionModel;
import com.welranex.vinden.module.configuration.suggestion_box.interactor.SuggestionBoxInteractorInterface;
import com.welranex.vinden.module.configuration.suggestion_box.interactor.SuggestionBoxInteractorListener;
import com.welranex.vinden.module.configuration.suggestion_box.router.SuggestionBoxNavigationInterface;
import com.welranex.vinden.module.configuration.suggestion_box.view.SuggestionBoxViewInterface;
import com.welranex.vinden.network.gateway.suggesitions.dto.request.SuggestionsRequestDTO;

import java.util.List;

import javax.inject.Inject;

public class SuggestionBoxPresenter implements SuggestionBoxPresenterInterface,
        SuggestionBoxInteractorListener {
    private final SuggestionBoxViewInterface view;
    private final SuggestionBoxInteractorInterface iterator;
    private final SuggestionBoxNavigationInterface navigation;
    /**
     * Resolves the string resources used for dialog titles and messages; unlike the other three
     * fields it is not final.
     */
    private StringResourceProvider stringResource;

    @Inject
    public SuggestionBoxPresenter(SuggestionBoxViewInterface view, SuggestionBoxInteractorInterface iterator, SuggestionBoxNavigationInterface navigation, StringResourceProvider stringResource){
        this.view = view;
        this.iterator = iterator;
        this.navigation = navigation;
        this.stringResource = stringResource;
        // Registering inside the constructor means the listener is in place before any
        // sendSuggestion call can reach the interactor, with no separate setup step.
        this.iterator.setListener(this);
    }

    @Override
    public List<Route> getRouteList() {
        return iterator.getRouteList();
    }

    @Override
    public void goToBack() {
        navigation.goToBack(view.getActivity());
    }

    @Override
    public void sendSuggestion(SuggestionModel suggestionModel) {
        view.showProgressDialog(stringResource.getString(R.string.title_dialog_register_suggestion),
                stringResource.getString(R.string.please_wait));
        // The event date is turned into a string with the YYYY_MM_DD_T_HH_MM_SS_SSSZ pattern in
        // the time zone from getTIME_ZONE before it goes into the request.
        String date = DateFormatKt.formatToPattern(suggestionModel.getEventDate(), DateFormat.YYYY_MM_DD_T_HH_MM_SS_SSSZ, DateFormatKt.getTIME_ZONE());

        // Arguments follow the SuggestionsRequestDTO constructor's order, with the formatted date
        // string in fifth place instead of the model's raw event date.
        SuggestionsRequestDTO suggestionsRequestDTO = new SuggestionsRequestDTO(
                suggestionModel.getSuggestionType(),
                suggestionModel.getComments(),
                suggestionModel.getEmail(),
                suggestionModel.getFullName(),
                date,
                suggestionModel.getUnitNumber(),
                suggestionModel.getRouteId(),
                suggestionModel.getInfrastructure(),
                suggestionModel.getInfrastructureLocation(),
                suggestionModel.getRouteName()
        );
        // The outcome comes back through sendSuggestionSuccess or sendSuggestionFail, which close
        // the progress dialog opened above.
        iterator.sendSuggestionBox(suggestionsRequestDTO);
    }

    @Override
    public void sendSuggestionFail(SuggestionError suggestionError) {
        String title = stringResource.getString(R.string.an_error_occurred);
        // Default message is the server's description when it is non-null, otherwise the generic
        // server error text.
        String message = suggestionError.description != null ?
                suggestionError.description :
                stringResource.getString(R.string.message_server_error);

        // Only NETWORK replaces both title and message; for example, a NETWORK error that carries
        // a description still shows the internet connection texts, while every other code keeps
        // the defaults set above.
        switch (suggestionError.code) {
            case NETWORK: {
                title = stringResource.getString(R.string.internet_connection);
                message = stringResource.getString(R.string.validate_internet_connection);
                break;
            }
            default: {
                break;
            }
        }
        view.hideProgressDialog();
        view.showDialogAlert(title, message);
    }
    @Override
    public void sendSuggestionSuccess(Boolean response) {
        view.hideProgressDialog();
        if (response) {
            // The success texts are read through the Activity's getString rather than
            // stringResource; the dialog's button then leads back through presenter.goToBack in
            // the activity.
            this.view.showSendSuggestionSuccess(view.getActivity().getString(R.string.success),
                    view.getActivity().getString(R.string.da_register_success));
        } else {
            // A false response is shown the same way as a generic server error, with no server
            // description.
            String title = this.stringResource.getString(R.string.an_error_occurred);
            String message = this.stringResource.getString(R.string.message_server_error);
            this.view.showDialogAlert(title, message);
        }
    }
}
