/*
 * Fetches the gender list and submits a user registration through IAccountGateway, then routes
 * each asynchronous ApiResponse to a listener. getGender and register pass callbacks that feed
 * onGenderResult and onRegisterResult, which branch the same way. On success the data goes to the
 * listener. A no-internet failure is posted through the base class with FlowNoInternet.REGISTER,
 * an API error response becomes a warning, and any other failure becomes an error. setListener
 * must be called before results arrive.
 */
package com.welranex.vinden.module.session.register.data;

import android.content.Context;

import com.welranex.vinden.common.BaseDataManager;
import com.welranex.vinden.common.network.models.ApiResponse;
import com.welranex.vinden.common.network.models.enums.NetworkError;
import com.welranex.vinden.data.dao.DaoSession;
import com.welranex.vinden.network.gateway.accounts.IAccountGateway;
import com.welranex.vinden.network.gateway.accounts.dto.request.RegisterUserRequestDTO;
import com.welranex.vinden.network.gateway.accounts.dto.response.GenderDTO;
import com.welranex.vinden.network.gateway.accounts.dto.response.RegisterUserResponseDTO;

import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;

public class RegisterDataManager extends BaseDataManager implements RegisterDataManagerInterface {

    /**
     * Set only by setListener. If a result arrives while it is still null, every branch except the
     * no-internet one throws NullPointerException.
     */
    private RegisterDataManagerListener dataManagerListener;
    private IAccountGateway accountGateway;
    private DaoSession daoSession;
    private Context context;

    @Inject
    public RegisterDataManager(IAccountGateway accountGateway, DaoSession daoSession, Context context) {
        super(daoSession, context);
        this.accountGateway = accountGateway;
        this.daoSession = daoSession;
        this.context = context;
    }

    @Override
    public void getGender() {
        // Returns at once; the result comes back later through the callback into onGenderResult.
        accountGateway.getGender(response -> onGenderResult(response));
    }

    /**
     * Returns Unit so it can serve as the gateway's callback, and it always returns null. A
     * response that is neither Success nor Failure is ignored.
     */
    private Unit onGenderResult(ApiResponse<? extends List<GenderDTO>> response) {
        if (response instanceof ApiResponse.Success) {
            List<GenderDTO> genderList = ((ApiResponse.Success<? extends List<GenderDTO>>) response).getData();
            dataManagerListener.onGender(genderList);
        } else if (response instanceof ApiResponse.Failure) {
            ApiResponse.Failure failure = (ApiResponse.Failure) response;
            String errorMessage = failure.getErrorMessage();
            // The no-internet case skips the listener entirely and goes to the base class's
            // postNoInternetConnection.
            if (failure.getError() instanceof NetworkError.NoInternetConnection) {
                postNoInternetConnection(FlowNoInternet.REGISTER);
            } else if (failure.getError() instanceof NetworkError.ApiErrorResponse) {
                dataManagerListener.onWarning(errorMessage);
            } else {
                dataManagerListener.onError(errorMessage);
            }
        }
        return null;
    }

    @Override
    public void register(RegisterUserRequestDTO user) {
        // The request DTO is passed to the gateway unchanged, and the outcome arrives later in
        // onRegisterResult.
        accountGateway.register(user, response -> onRegisterResult(response));
    }

    /**
     * Branches the same way as onGenderResult, except that success delivers a single
     * RegisterUserResponseDTO through onRegister.
     */
    private Unit onRegisterResult(ApiResponse<? extends RegisterUserResponseDTO> response) {
        if (response instanceof ApiResponse.Success) {
            RegisterUserResponseDTO userList = ((ApiResponse.Success<? extends RegisterUserResponseDTO>) response).getData();
            dataManagerListener.onRegister(userList);
        } else if (response instanceof ApiResponse.Failure) {
            ApiResponse.Failure failure = (ApiResponse.Failure) response;
            String errorMessage = failure.getErrorMessage();
            if (failure.getError() instanceof NetworkError.NoInternetConnection) {
                postNoInternetConnection(FlowNoInternet.REGISTER);
            } else if (failure.getError() instanceof NetworkError.ApiErrorResponse) {
                dataManagerListener.onWarning(errorMessage);
            } else {
                dataManagerListener.onError(errorMessage);
            }
        }
        return null;
    }

    @Override
    public void setListener(RegisterDataManagerListener dataManagerListener) {
        // Replaces any earlier listener, so only the last one set receives later results.
        this.dataManagerListener = dataManagerListener;
    }

    /**
     * Names the flow that lost connectivity when posting through postNoInternetConnection;
     * REGISTER is its only value.
     */
    public enum FlowNoInternet {
        REGISTER
    }
}
