/*
 * Drives the smart credential screen: it checks connectivity, shows progress and result dialogs on
 * the view, and forwards folio requests to the interactor. It registers as the interactor's
 * listener when built, so results come back to the two callbacks. Each callback closes the
 * progress dialog before showing an alert.
 */
package com.welranex.vinden.module.configuration.smart_credential.presenter;

import com.welranex.vinden.R;
import com.welranex.vinden.common.providers.StringResourceProvider;
import com.welranex.vinden.data.model.User;
import com.welranex.vinden.helper.NetworkCoreHelperImasd;
import com.welranex.vinden.module.configuration.smart_credential.entity.SmartCredentialError;
import com.welranex.vinden.module.configuration.smart_credential.interactor.SmartCredentialInteractorInterface;
import com.welranex.vinden.module.configuration.smart_credential.interactor.SmartCredentialInteractorListener;
import com.welranex.vinden.module.configuration.smart_credential.router.SmartCredentialNavigationInterface;
import com.welranex.vinden.module.configuration.smart_credential.view.SmartCredentialViewInterface;

import javax.inject.Inject;

public class SmartCredentialPresenter implements SmartCredentialPresenterInterface, SmartCredentialInteractorListener {

    private final SmartCredentialViewInterface view;
    private final SmartCredentialInteractorInterface iterator;
    private final SmartCredentialNavigationInterface navigation;

    private StringResourceProvider stringResource;

    @Inject
    public SmartCredentialPresenter(SmartCredentialViewInterface view, SmartCredentialInteractorInterface iterator, SmartCredentialNavigationInterface navigation, StringResourceProvider stringResource) {
        this.view = view;
        this.iterator = iterator;
        this.navigation = navigation;
        // Done in the constructor so the presenter receives the callbacks for any registration it
        // starts.
        this.iterator.setListener(this);
        this.stringResource = stringResource;
    }

    @Override
    public String getFolio(){
        return iterator.getFolio();
    }

    @Override
    public void goToHome() {
        navigation.goToHome(this.view.getActivity());
    }

    @Override
    public void onRegisterCredentialError(SmartCredentialError error) {
        String title = error.description;
        String message;

        if (title == null) {
            title = stringResource.getString(R.string.message_server_error);
        }

        message = stringResource.getString(R.string.an_error_occurred);

        // Only NETWORK replaces both texts. For SERVER with description X, the alert shows X over
        // an_error_occurred. For UNKNOWN with no description, it shows the message_server_error
        // title instead. The code must not be null, since a switch on a null enum throws
        // NullPointerException.
        switch (error.getCode()) {
            case NETWORK:
                message = stringResource.getString(R.string.internet_connection);
                title = stringResource.getString(R.string.validate_internet_connection);
                break;
        }

        // Hidden first so the progress dialog opened in registerFolio does not stay on screen over
        // the alert.
        this.view.hideProgressDialog();
        this.view.showDialogAlert(message, title);

    }

    @Override
    public void onRegisterCredentialSuccess() {
        this.view.hideProgressDialog();
        this.view.showDialogRegisterSuccess(stringResource.getString(R.string.success),
                stringResource.getString(R.string.da_register_success));
    }

    @Override
    public void registerFolio(String folio) {
        // When offline, only the connection dialog is shown and nothing is registered.
        if (NetworkCoreHelperImasd.isOnline(this.view.getActivity())) {
            // Shown before the interactor call because, with SmartCredentialDataManager, the
            // success callback fires synchronously and hides this dialog before registerFolio
            // returns.
            this.view.showProgressDialog(stringResource.getString(R.string.dialog_title_register_folio),
                    stringResource.getString(R.string.please_wait));
            User user = iterator.getUser();
            // Sends the current user's id as text, so id 42 becomes "42", or sends null when there
            // is no current user.
            iterator.registerFolio(folio, user != null ? String.valueOf(user.getUserId()) : null);
        } else {
            this.view.showDialogAlert(stringResource.getString(R.string.internet_connection),
                    stringResource.getString(R.string.validate_internet_connection));
        }
    }

}
