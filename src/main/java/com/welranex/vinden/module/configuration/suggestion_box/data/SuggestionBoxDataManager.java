/*
 * Sends a suggestion through the suggestions gateway and turns the asynchronous reply into
 * listener calls. It also serves stored routes and the current user from the local session. The
 * interactor must register a listener through setListener before calling sendSuggestionBox,
 * because the response callback uses that field. A Success passes the reply's Boolean to the
 * listener, and a missing connection goes to the inherited no-connection handling. Any other
 * Failure becomes a SERVER SuggestionError.
 */
package com.welranex.vinden.module.configuration.suggestion_box.data;

import android.content.Context;

import com.welranex.vinden.common.BaseDataManager;
import com.welranex.vinden.common.network.models.ApiResponse;
import com.welranex.vinden.common.network.models.enums.NetworkError;
import com.welranex.vinden.data.dao.DaoSession;
import com.welranex.vinden.data.model.Route;
import com.welranex.vinden.data.model.User;
import com.welranex.vinden.module.configuration.suggestion_box.entity.SuggestionError;
import com.welranex.vinden.module.configuration.suggestion_box.entity.SuggestionErrorType;
import com.welranex.vinden.network.gateway.suggesitions.ISuggestionsGateway;
import com.welranex.vinden.network.gateway.suggesitions.dto.request.SuggestionsRequestDTO;

import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;

public class SuggestionBoxDataManager extends BaseDataManager implements SuggestionBoxDataManagerInterface {

    /**
     * Tags which operation hit the no-connection case when that case is posted to the base class.
     */
    public enum FlowNoInternet {
        SEND_SUGGESTIONS;
    }

    private DaoSession daoSession;
    private ISuggestionsGateway gateway;
    private Context context;


    private SuggestionBoxDataManagerListener listener;


    @Inject
    public SuggestionBoxDataManager(DaoSession daoSession, ISuggestionsGateway gateway, Context context) {
        super(daoSession, context);
        this.daoSession = daoSession;
        this.gateway = gateway;
        this.context = context;
    }


    @Override
    public List<Route> getRouteList() {
        // Reads every stored Route through the session's route DAO, with no filtering applied
        // here.
        return daoSession.getRouteDao().loadAll();
    }

    @Override
    public User getUser() {
        return getCurrentUser();
    }


    @Override
    public void sendSuggestionBox(SuggestionsRequestDTO suggestionDto) {
        // Passes onSendSuggestionResponse as the callback, so the outcome arrives later instead of
        // as a return value.
        gateway.sendSuggestionBox(suggestionDto, this::onSendSuggestionResponse);
    }

    private Unit onSendSuggestionResponse(ApiResponse<Boolean> result) {

        if (result instanceof ApiResponse.Success) {
            Boolean data = ((ApiResponse.Success<Boolean>) result).getData();
            listener.sendSuggestionSuccess(data);
        } else if (result instanceof ApiResponse.Failure){
            // Takes the Failure's second component as the exception, which decides whether this is
            // a connectivity case.
            Exception error = ((ApiResponse.Failure)result).component2();

            // A missing connection skips the listener entirely, so the caller learns of it only
            // through the base class.
            if(error instanceof NetworkError.NoInternetConnection) {
                this.postNoInternetConnection(FlowNoInternet.SEND_SUGGESTIONS);

            } else {
                //Cuando no es error de red
                String errorMessage = ((ApiResponse.Failure)result).getErrorMessage();
                listener.sendSuggestionFail(new SuggestionError(SuggestionErrorType.SERVER, errorMessage));
            }
        }
        // A result that is neither a Success nor a Failure notifies nobody.
        return null;
    }

    @Override
    public void setListener(SuggestionBoxDataManagerListener listener) {
        this.listener = listener;
    }

}
