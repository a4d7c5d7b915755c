/*
 * Sends the login-option requests (login, device code, resend of the account code,
 * notification-token update) through the account gateway and turns each ApiResponse into calls on
 * one listener. It also writes favorites, the user and the wallet to the local database. Each
 * request method hands the gateway a callback; the matching handler checks Success against Failure
 * and sends failures, by error type, to listener methods or to postNoInternetConnection. The
 * FlowNoInternet value passed there tells which flow lost its connection. setListener must run
 * before any response arrives, because every handler calls dataManagerListener without a null
 * check.
 */
package com.welranex.vinden.module.session.login_option.data;

import android.content.Context;
import android.util.Log;

import com.welranex.vinden.common.BaseDataManager;
import com.welranex.vinden.common.network.models.ApiResponse;
import com.welranex.vinden.common.network.models.BaseErrorResponse;
import com.welranex.vinden.common.network.models.enums.HttpStatusCode;
import com.welranex.vinden.common.network.models.enums.NetworkError;
import com.welranex.vinden.data.dao.DaoSession;
import com.welranex.vinden.data.model.Favorite;
import com.welranex.vinden.data.model.User;
import com.welranex.vinden.data.model.Wallet;
import com.welranex.vinden.helper.UniqueListHelperKt;
import com.welranex.vinden.network.gateway.accounts.AccountGatewayImp;
import com.welranex.vinden.network.gateway.accounts.IAccountGateway;
import com.welranex.vinden.network.gateway.accounts.dto.request.LoginRequestDTO;
import com.welranex.vinden.network.gateway.accounts.dto.request.ResendCodeRequestDTO;
import com.welranex.vinden.network.gateway.accounts.dto.request.UpdateTokenNotificationRequestDTO;
import com.welranex.vinden.network.gateway.accounts.dto.request.VerifyCodeDeviceRequestDTO;
import com.welranex.vinden.network.gateway.accounts.dto.response.LoginRequireVerifyResponseDTO;
import com.welranex.vinden.network.gateway.accounts.dto.response.LoginResponseDTO;
import com.welranex.vinden.network.gateway.userdata.IUserDataGateway;
import com.google.gson.Gson;

import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;

public class LoginOptionDataManager extends BaseDataManager
        implements LoginOptionDataManagerInterface {

    /**
     * Passed to postNoInternetConnection to say which flow lost its connection: login, send-code
     * and resend-code failures use NORMAL_LOGIN, and the token update uses
     * UPDATE_TOKEN_NOTIFICATION.
     */
    public enum FlowNoInternet {
        NORMAL_LOGIN,
        UPDATE_TOKEN_NOTIFICATION
    }

    private final IAccountGateway gateway;
    private final DaoSession daoSession;
    /**
     * Not final and not set in the constructor: it stays null until setListener is called, and
     * every response handler calls it.
     */
    private LoginOptionDataManagerListener dataManagerListener;
    private final IUserDataGateway userDataGateway;
    private final Context context;

    @Inject
    public LoginOptionDataManager(DaoSession daoSession, IAccountGateway gateway,
                                  IUserDataGateway userDataGateway, Context context) {
        // daoSession and context also go to BaseDataManager, whose insertOrReplaceCurrentUser,
        // insertOrReplaceCurrentWallet and postNoInternetConnection are used below.
        super(daoSession, context);
        this.daoSession = daoSession;
        this.gateway = gateway;
        this.userDataGateway = userDataGateway;
        this.context = context;
    }

    @Override
    public IUserDataGateway getIUserDataGateway() {
        return this.userDataGateway;
    }

    @Override
    public void setListener(LoginOptionDataManagerListener listener) {
        this.dataManagerListener = listener;
    }

    @Override
    public void goToSendCode(String account, String email) {
        VerifyCodeDeviceRequestDTO requestDTO = new VerifyCodeDeviceRequestDTO(account, email);
        // The response arrives in handleSendCodeResponse.
        gateway.verifyCodeDevice(requestDTO, this::handleSendCodeResponse);
    }

    @Override
    public void login(LoginRequestDTO body) {
        // The lambda keeps the original request so that a failure can check its network and
        // socialId and pass it on for social registration.
        gateway.login(body, it -> handleLoginResponse(body, it));
    }

    /**
     * Handles the response of the login service.
     */
    private Unit handleLoginResponse(LoginRequestDTO body, ApiResponse<LoginResponseDTO> it) {
        if (it instanceof ApiResponse.Success) {
            LoginResponseDTO data = ((ApiResponse.Success<LoginResponseDTO>) it).getData();
            // Runs on every successful login, before the migrate check, so the listener is told
            // about the token on both branches.
            this.dataManagerListener.successSaveTokenNotification();
            // Only an explicit false migrate flag asks for registration; null or true both go to
            // onLogin.
            if (data.getUserData().getMigrate() != null && !data.getUserData().getMigrate()) {
                this.dataManagerListener.requireRegisterFromNotMigrate(body, data);
            } else {
                Gson gson = new Gson();
                this.dataManagerListener.onLogin(data);
            }
        } else if (it instanceof ApiResponse.Failure) {
            ApiResponse.Failure failure = ((ApiResponse.Failure) it);
            handleFailureLoginService(body, failure);
        }

        // The Kotlin callback expects a Unit return, so null is returned; a response that is
        // neither Success nor Failure reaches no listener method.
        return null;
    }

    /**
     * Dispatches a failed login to the listener according to the error type.
     */
    private void handleFailureLoginService(LoginRequestDTO request, ApiResponse.Failure failure) {
        String errorLog = failure.getErrorMessage();
        Exception error = failure.getError();

        // The checks run in order and the first matching error type wins; each error reaches
        // exactly one branch.
        if (error instanceof NetworkError.NoInternetConnection) {
            this.postNoInternetConnection(FlowNoInternet.NORMAL_LOGIN);
        } else if (error instanceof NetworkError.ApiErrorResponse) {
            dataManagerListener.onWarning(errorLog);
        } else if (error instanceof AccountGatewayImp.LoginError.DialogMaps) {
            dataManagerListener.onMap(errorLog);
        } else if (error instanceof AccountGatewayImp.LoginError.DialogNip) {
            dataManagerListener.onCode(errorLog);
        } else if (error instanceof AccountGatewayImp.LoginError.Logout) {
            dataManagerListener.onWarning(errorLog);
        } else if (error instanceof AccountGatewayImp.LoginError.PasswordChangeRequired) {
            dataManagerListener.onWarning(errorLog);
        } else if (error instanceof AccountGatewayImp.LoginError.AccountVerificationRequired) {
            // Only this error carries a model; it is handed on whole so the listener can start
            // account verification.
            LoginRequireVerifyResponseDTO model =
                    ((AccountGatewayImp.LoginError.AccountVerificationRequired) error).getModel();
            dataManagerListener.requireVerifyAccount(model);
        } else if (error instanceof NetworkError.ApiHttpError) {
            BaseErrorResponse errorResponse = ((NetworkError.ApiHttpError) error).getErrorResponse();
            // A 404 means no account was found: with a social network or social id the listener is
            // asked to register that social login, otherwise the server message is shown as a
            // warning.
            if (errorResponse.getHttpCode() == HttpStatusCode.NOT_FOUND.getCode()) {
                if (isHasNetworkOrSocialId(request)) {
                    dataManagerListener.requireRegisterFromSocial(request);
                } else {
                    // Mostramos un error
                    dataManagerListener.onWarning(errorResponse.getMessage());
                }
            } else {
                // Any other HTTP code is logged with errorLog, but the user sees the server's own
                // message from the error body.
                Log.e(TAG_MANAGER, errorLog);
                dataManagerListener.onWarning(errorResponse.getMessage());
            }
        } else {
            // Error types not matched above are logged and reported through onError, not
            // onWarning.
            Log.e(TAG_MANAGER, errorLog);
            dataManagerListener.onError(errorLog);
        }
    }

    /**
     * Verify network or social id
     */
    private static boolean isHasNetworkOrSocialId(LoginRequestDTO request) {
        // True when either field is non-null and non-empty; for example, an empty network with a
        // socialId that has text still returns true, while null or empty in both returns false.
        return ((request.getNetwork() != null && !request.getNetwork().isEmpty()) ||
                (request.getSocialId() != null && !request.getSocialId().isEmpty()));
    }

    /**
     * Handles the response of the device code verification.
     */
    private Unit handleSendCodeResponse(ApiResponse<Boolean> it) {
        if (it instanceof ApiResponse.Success) {
            Boolean data = ((ApiResponse.Success<Boolean>) it).getData();
            // The Boolean in the response is not checked: any Success reports successCode.
            dataManagerListener.successCode();
        } else if (it instanceof ApiResponse.Failure) {
            ApiResponse.Failure failure = ((ApiResponse.Failure) it);
            String errorLog = failure.getErrorMessage();
            if (failure.getError() instanceof NetworkError.NoInternetConnection) {
                this.postNoInternetConnection(FlowNoInternet.NORMAL_LOGIN);
            } else if (failure.getError() instanceof NetworkError.ApiErrorResponse) {
                // An API error response calls onInvalidCode and then onWarning with the error
                // text, in that order.
                dataManagerListener.onInvalidCode();
                dataManagerListener.onWarning(errorLog);
            } else {
                Log.e(TAG_MANAGER, errorLog);
                dataManagerListener.onError(errorLog);
            }
        }
        return null;
    }

    @Override
    public void insertFavorites(List<Favorite> favorites) {
        // Replaces the whole favorites table. Old rows are deleted first. Entries sharing a favorite
        // id are reduced to one before a single transactional insert, so ids [3, 3, 5] store two
        // rows.
        this.daoSession.getFavoriteDao().deleteAll();
        List<Favorite> uniqueFavorites = UniqueListHelperKt.uniqueByField(favorites, Favorite::getFavoriteId);
        this.daoSession.getFavoriteDao().insertInTx(uniqueFavorites);
    }

    @Override
    public void insertUser(User user) {
        // Uses BaseDataManager's helper, so the stored current user is inserted or replaced.
        this.insertOrReplaceCurrentUser(user);
    }

    @Override
    public void insertWallet(Wallet wallet) {
        // Uses BaseDataManager's helper to insert or replace the current wallet.
        this.insertOrReplaceCurrentWallet(wallet);
    }

    @Override
    public void resendCodeVerifyAccount(String account) {
        ResendCodeRequestDTO body = new ResendCodeRequestDTO(account);
        // The response arrives in handleResendCodeResponse.
        gateway.resendCode(body, this::handleResendCodeResponse);
    }

    /**
     * Handles the response of resending the account verification code.
     */
    private Unit handleResendCodeResponse(ApiResponse<String> it) {
        if (it instanceof ApiResponse.Success) {
            String data = ((ApiResponse.Success<String>) it).getData();
            // The string from the server is passed on as the message to show.
            dataManagerListener.successResendCodeVerifyAccount(data);
        } else if (it instanceof ApiResponse.Failure) {
            ApiResponse.Failure failure = ((ApiResponse.Failure) it);
            String errorLog = failure.getErrorMessage();
            if (failure.getError() instanceof NetworkError.NoInternetConnection) {
                this.postNoInternetConnection(FlowNoInternet.NORMAL_LOGIN);
            } else if (failure.getError() instanceof NetworkError.ApiErrorResponse) {
                dataManagerListener.onWarning(errorLog);
            } else {
                Log.e(TAG_MANAGER, errorLog);
                dataManagerListener.onError(errorLog);
            }
        }
        return null;
    }

    @Override
    public void saveTokenNotification(UpdateTokenNotificationRequestDTO requestDTO) {
        gateway.updateTokenNotification(requestDTO, this::handleSaveTokenNotificationResponse);
    }

    /**
     * Handles the response of updating the notification token.
     */
    private Unit handleSaveTokenNotificationResponse(ApiResponse<Boolean> it) {
        if (it instanceof ApiResponse.Success) {
            Boolean isSuccess = ((ApiResponse.Success<Boolean>) it).getData();
            // Unboxes the response value; a Success carrying false reaches no listener method.
            if (isSuccess) {
                this.dataManagerListener.successSaveTokenNotification();
            }
        } else if (it instanceof ApiResponse.Failure) {
            ApiResponse.Failure failure = ((ApiResponse.Failure) it);
            String errorLog = failure.getErrorMessage();
            if (failure.getError() instanceof NetworkError.NoInternetConnection) {
                // Uses the token-update flow value, so the no-internet handling can tell this
                // failure apart from a login failure.
                this.postNoInternetConnection(FlowNoInternet.UPDATE_TOKEN_NOTIFICATION);
            } else if (failure.getError() instanceof NetworkError.ApiErrorResponse) {
                dataManagerListener.onWarning(errorLog);
            } else {
                // Unlike the other handlers, this branch reports the error without writing it to
                // the log.
                dataManagerListener.onError(errorLog);
            }
        }
        return null;
    }
}
