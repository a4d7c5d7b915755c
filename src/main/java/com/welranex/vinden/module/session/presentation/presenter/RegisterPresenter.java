/*
 * Creates an account from the registration form. register copies the RegisterViewModel field by
 * field into a UserRequest, sends it through the iterator with a Retrofit callback, and shows
 * either a success dialog or an error alert. Nothing is stored locally and no session flag is set
 * on success. goToBack chooses the previous screen from a numeric code.
 */
package com.welranex.vinden.module.session.presentation.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.welranex.vinden.R;
import com.welranex.vinden.helper.NetworkHelper;
import com.welranex.vinden.module.session.logic.iterator.RegisterIterator;
import com.welranex.vinden.module.session.logic.model.RegisterViewModel;
import com.welranex.vinden.module.session.presentation.navigation.RegisterNavigationInterface;
import com.welranex.vinden.module.session.presentation.view.activity.RegisterViewInterface;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.melneto.core.transporte.helper.NetworkCoreHelper;
import com.melneto.core.transporte.network.response.UserRequest;
import com.melneto.core.transporte.network.response.UserResponse;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * This class represents the actions that a presenter has to
 * develop for the register over the user interface.
 */
public class RegisterPresenter implements RegisterPresenterInterface {

    private final RegisterViewInterface view;
    private final RegisterIterator iterator;
    private final RegisterNavigationInterface navigation;
    /**
     * Captured from the view at construction and used for string lookups and for goToBack's
     * navigation, unlike the network checks, which ask the view again.
     */
    private final Activity activity;

    public RegisterPresenter(RegisterViewInterface view,
                             RegisterIterator iterator,
                             RegisterNavigationInterface navigation) {
        this.view = view;
        this.iterator = iterator;
        this.navigation = navigation;
        this.activity = view.getActivity();
    }

    @Override
    public void register(RegisterViewModel model) {
        // An offline request shows only a connectivity alert, and no dialog is opened.
        if (NetworkCoreHelper.isOnline(view.getActivity())) {

            // Opens the dialog through showDialog, while every callback path closes it through
            // hideProgressDialog.
            view.showDialog(activity.getString(R.string.creating_account), activity.getString(R.string.please_wait));
            UserRequest userModel = new UserRequest();
            userModel.setName(model.getName());
            // Fields are copied one to one from the form model; the model's birth day goes to
            // setBirthDate.
            userModel.setFirsSurname(model.getFirstSurname());
            userModel.setSecondSurname(model.getSecondSurname());
            userModel.setUserName(model.getUserName());
            userModel.setPassword(model.getPassword());
            userModel.setEmail(model.getEmail());
            userModel.setGender(model.getGender());
            userModel.setBirthDate(model.getBirthDay());
            userModel.setToken("YOUR_API_TOKEN");

            // City and state ids come from the form, and both social network fields are sent
            // empty.
            userModel.setCityId(model.getCityId());
            userModel.setStateId(model.getStateId());
            userModel.setSocialNetworkId("");
            userModel.setSocialNetwork("");

            iterator.register(userModel, new Callback<UserResponse>() {
                @Override
                public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                    try {
                        // The error body is read before the status check and stays empty on 2xx
                        // replies. Reading it can throw the IOException caught below.
                        String error = "";
                        if (response.errorBody() != null) {
                            error = NetworkHelper.getErrorBody(response.errorBody().string());
                        }

                        if (!NetworkCoreHelper.isOKResponse(response.code())) {
                            view.hideProgressDialog();
                            view.showDialogAlert(activity.getString(R.string.an_error_occurred), error);
                            return;
                        }

                        // A 2xx reply without a body is shown as an error with that empty text.
                        UserResponse userModelResponse = response.body();
                        if (userModelResponse == null) {
                            view.hideProgressDialog();
                            view.showDialogAlert(activity.getString(R.string.an_error_occurred), error);
                            return;
                        }

                        // Success only hides the dialog and shows fixed resource strings; the
                        // response content is not used.
                        view.hideProgressDialog();
                        view.showDialogSuccess(activity.getString(R.string.register_success),
                                activity.getString(R.string.send_email_confirm_account));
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
                public void onFailure(Call<UserResponse> call, Throwable t) {
                    view.hideProgressDialog();
                    // Uses the server-error string when the throwable's localized message is null
                    // or empty; otherwise it shows that message.
                    String message = (TextUtils.isEmpty(t.getLocalizedMessage())) ? activity.getString(R.string.message_server_error)
                            : t.getLocalizedMessage();
                    view.showDialogAlert(activity.getString(R.string.an_error_occurred), message);
                }
            });
        } else {
            view.showDialogAlert(activity.getString(R.string.internet_connection), activity.getString(R.string.validate_internet_connection));
        }
    }

    /**
     * Any code other than 101, such as 0 or 102, goes to the username and password login screen.
     * Both branches use the activity captured at construction.
     */
    @Override
    public void goToBack(int typeRegister) {
        // 101 marks a register started from the login options screen
        if (typeRegister == 101)
            navigation.goToLoginOptions(activity);
        else navigation.goToLogin(activity);
    }
}
