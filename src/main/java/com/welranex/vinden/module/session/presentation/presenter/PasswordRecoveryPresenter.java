/*
 * Sends a password reset request for an email and reports the server's answer in a dialog.
 * passwordRecovery checks connectivity, shows a progress dialog, wraps the email in a
 * PasswordRecoveryRequest and hands it to the iterator with a Retrofit callback. The callback
 * hides the dialog on every outcome, then shows either the server's message as a success or an
 * error alert. goToLogin only forwards the current activity to navigation.
 */
package com.welranex.vinden.module.session.presentation.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.welranex.vinden.R;
import com.welranex.vinden.helper.NetworkHelper;
import com.welranex.vinden.module.session.logic.iterator.PasswordRecoveryIterator;
import com.welranex.vinden.module.session.presentation.navigation.PasswordRecoveryNavigationInterface;
import com.welranex.vinden.module.session.presentation.view.activity.PasswordRecoveryViewInterface;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.melneto.core.transporte.helper.NetworkCoreHelper;
import com.melneto.core.transporte.network.request.PasswordRecoveryRequest;
import com.melneto.core.transporte.network.response.PasswordRecoveryResponse;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * This class represents the actions that a presenter has to
 * develop for the password recovery over the user interface.
 */
public class PasswordRecoveryPresenter implements PasswordRecoveryPresenterInterface {

    private final PasswordRecoveryViewInterface view;
    private final PasswordRecoveryIterator iterator;
    private final PasswordRecoveryNavigationInterface navigation;
    /**
     * Captured from the view in the constructor and used for string resources, so the view must
     * already have its activity at that point.
     */
    private final Activity activity;

    public PasswordRecoveryPresenter(PasswordRecoveryViewInterface view,
                                     PasswordRecoveryIterator iterator,
                                     PasswordRecoveryNavigationInterface navigation) {
        this.view = view;
        this.iterator = iterator;
        this.navigation = navigation;
        this.activity = view.getActivity();
    }

    @Override
    public void goToLogin() {
        navigation.goToLogin(view.getActivity());
    }

    @Override
    public void passwordRecovery(String emil) {
        // An offline request shows a connectivity alert without ever opening the progress dialog.
        if (NetworkCoreHelper.isOnline(view.getActivity())) {

            view.showProgressDialog(activity.getString(R.string.send_information), activity.getString(R.string.please_wait));
            PasswordRecoveryRequest model = new PasswordRecoveryRequest();
            model.setEmail(emil);

            iterator.resetPassword(model, new Callback<PasswordRecoveryResponse>() {
                @Override
                public void onResponse(Call<PasswordRecoveryResponse> call, Response<PasswordRecoveryResponse> response) {
                    try {
                        // The error body is read before the status check. Retrofit leaves it null
                        // on 2xx replies, so error stays empty there. Reading it can throw the
                        // IOException handled below.
                        String error = "";
                        if (response.errorBody() != null) {
                            error = NetworkHelper.getErrorBody(response.errorBody().string());
                        }

                        if (!NetworkCoreHelper.isOKResponse(response.code())) {
                            view.hideProgressDialog();
                            view.showDialogAlert(activity.getString(R.string.an_error_occurred), error);
                            return;
                        }

                        // A 2xx reply with no body is reported as an error, using the error text
                        // read above, which is empty in that case.
                        PasswordRecoveryResponse passwordRecovery = response.body();
                        if (passwordRecovery == null) {
                            view.hideProgressDialog();
                            view.showDialogAlert(activity.getString(R.string.an_error_occurred), error);
                            return;
                        }
                        view.hideProgressDialog();
                        // The success text comes from the server's message field, not from a local
                        // string.
                        view.showDialogSuccess(activity.getString(R.string.success), passwordRecovery.getMessage());
                    } catch (IOException e) {
                        // Read failures are recorded in Crashlytics and shown with the generic
                        // server-error text.
                        FirebaseCrashlytics.getInstance().recordException(e);
                        view.hideProgressDialog();
                        view.showDialogAlert(activity.getString(R.string.an_error_occurred),
                                activity.getString(R.string.message_server_error));
                    }
                }

                @Override
                public void onFailure(Call<PasswordRecoveryResponse> call, Throwable t) {
                    view.hideProgressDialog();
                    // Falls back to the server-error string when the throwable has no localized
                    // message; a null or "" message gives that string.
                    String message = (TextUtils.isEmpty(t.getLocalizedMessage())) ? activity.getString(R.string.message_server_error)
                            : t.getLocalizedMessage();
                    view.showDialogAlert(activity.getString(R.string.an_error_occurred), message);
                }
            });
        } else {
            view.showDialogAlert(activity.getString(R.string.internet_connection), activity.getString(R.string.validate_internet_connection));
        }
    }
}
