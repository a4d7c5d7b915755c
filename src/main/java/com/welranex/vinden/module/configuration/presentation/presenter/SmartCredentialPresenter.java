/*
 * Drives the smart credential screen: it shows the stored folio and registers a new one with the
 * server. Registration checks connectivity, shows a progress dialog and sends the current user's
 * id with the folio through the iterator. On an accepted response it saves the folio locally and
 * shows a success dialog. Error codes, an unreadable error body, transport failures and no
 * connection each end in an alert, with the progress dialog hidden whenever it was shown.
 */
package com.welranex.vinden.module.configuration.presentation.presenter;

import android.text.TextUtils;

import com.welranex.vinden.R;
import com.welranex.vinden.helper.NetworkHelper;
import com.welranex.vinden.module.configuration.logic.iterator.SmartCredentialIterator;
import com.welranex.vinden.module.configuration.presentation.navigation.SmartCredentialNavigationInterface;
import com.welranex.vinden.module.configuration.presentation.view.activity.SmartCredentialViewInterface;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.melneto.core.transporte.helper.NetworkCoreHelper;
import com.melneto.core.transporte.network.request.SmartCredentialRequest;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SmartCredentialPresenter implements SmartCredentialPresenterInterface {
    /**
     * view
     */
    private final SmartCredentialViewInterface view;
    /**
     * iterator
     */
    private final SmartCredentialIterator iterator;
    /**
     * navigation
     */
    private final SmartCredentialNavigationInterface navigation;
    /**
     * Constructor
     * @param view  SmartCredentialViewInterface
     * @param iterator SmartCredentialIterator
     * @param navigation SmartCredentialNavigationInterface
     */
    public SmartCredentialPresenter(SmartCredentialViewInterface view, SmartCredentialIterator iterator,
                                    SmartCredentialNavigationInterface navigation) {
        this.view = view;
        this.iterator = iterator;
        this.navigation = navigation;
    }

    @Override
    public String getFolio() {
        // Yields an empty string when no user is stored; otherwise it returns the user's folio as
        // stored.
        String folio = "";
        // getUser is queried twice, once to check and once to read.
        if(this.iterator.getUser()!=null){
            folio = this.iterator.getUser().getSmartCredentialFolio();
        }
        return folio;
    }

    @Override
    public void registerFolio(String folio) {
        // When offline, no request is made and only the connection alert is shown.
        if(NetworkCoreHelper.isOnline(this.view.getActivity())){
            this.view.showProgressDialog(this.view.getActivity().getString(R.string.dialog_title_register_folio),
                    this.view.getActivity().getString(R.string.please_wait));

            SmartCredentialRequest newSmartCredentialFolio = new SmartCredentialRequest();
            // Requires a stored user: if getUser returns null, this throws a NullPointerException
            // while the progress dialog is already showing.
            newSmartCredentialFolio.setUserId(this.iterator.getUser().getUserId());
            newSmartCredentialFolio.setFolio(folio);

            this.iterator.registerFolio(newSmartCredentialFolio, new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        String mError = "";

                        // The error body is read before the status check; string() consumes it and
                        // can throw IOException, which the catch below handles.
                        if(response.errorBody()!=null)
                            mError = NetworkHelper.getErrorBody(response.errorBody().string());

                        //ERROR RESPONSE
                        if(!NetworkCoreHelper.isOKResponse(response.code())){
                            // Any code the core helper does not accept as OK shows the parsed
                            // server message, possibly empty, and leaves the local folio
                            // unchanged.
                            view.hideProgressDialog();
                            view.showDialogAlert(view.getActivity().getString(R.string.an_error_occurred), mError);
                            return;
                        }

                        view.hideProgressDialog();
                        // The local folio and its date change only after the server accepts the
                        // registration, so a rejected one keeps the earlier folio.
                        iterator.updateFolio(folio);
                        view.showDialogRegisterSuccess(view.getActivity().getString(R.string.success),
                                view.getActivity().getString(R.string.da_register_success));
                    } catch (IOException e) {
                        // Reading the error body failed, so the generic server error is shown
                        // instead.
                        view.hideProgressDialog();
                        view.showDialogAlert(view.getActivity().getString(R.string.an_error_occurred), view.getActivity().getString(R.string.message_server_error));
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // Failures with no response at all are sent to Crashlytics before the alert.
                    FirebaseCrashlytics.getInstance().recordException(t);
                    view.hideProgressDialog();
                    // Falls back to the generic server message when the throwable's localized
                    // message is null or empty.
                    String message = TextUtils.isEmpty(t.getLocalizedMessage()) ? view.getActivity().getString(R.string.message_server_error) : t.getLocalizedMessage();
                    view.showDialogAlert(view.getActivity().getString(R.string.an_error_occurred), message);
                }
            });
        }else{
            view.showDialogAlert(view.getActivity().getString(R.string.internet_connection), view.getActivity().getString(R.string.validate_internet_connection));
        }
    }

    @Override
    public void goToHome() {
        // The navigation starts home and finishes the smart credential activity.
        this.navigation.goToHome(view.getActivity());
    }
}
