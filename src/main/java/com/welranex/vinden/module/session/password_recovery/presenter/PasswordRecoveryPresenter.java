/*
 * Drives the password recovery screen: it turns an email typed on the view into a reset request
 * for the interactor, and it turns the interactor's answers into dialogs. The constructor
 * registers the presenter as the interactor's listener, so results come back through
 * onPasswordRecovery, onError or onWarning. A progress dialog is shown before each request, and
 * each of those three callbacks hides it first, so the dialog stays up until the interactor
 * answers.
 */
package com.welranex.vinden.module.session.password_recovery.presenter;

import android.app.Activity;

import com.welranex.vinden.R;
import com.welranex.vinden.module.session.password_recovery.interactor.PasswordRecoveryInteactorListener;
import com.welranex.vinden.module.session.password_recovery.interactor.PasswordRecoveryInteractorInterface;
import com.welranex.vinden.module.session.password_recovery.router.PasswordRecoveryNavigationInterface;
import com.welranex.vinden.module.session.password_recovery.view.PasswordRecoveryViewInterface;
import com.welranex.vinden.network.gateway.accounts.dto.request.RecoverPasswordRequestDTO;

import javax.inject.Inject;

public class PasswordRecoveryPresenter implements PasswordRecoveryPresenterInterface, PasswordRecoveryInteactorListener {

    private final PasswordRecoveryViewInterface view;
    private final PasswordRecoveryInteractorInterface iterator;
    private final PasswordRecoveryNavigationInterface navigation;
    /**
     * Taken from the view once at construction and used for string lookups in passwordRecovery;
     * the other methods ask the view for its activity each time.
     */
    private final Activity activity;

    @Inject
    public PasswordRecoveryPresenter(PasswordRecoveryViewInterface view, PasswordRecoveryInteractorInterface iterator, PasswordRecoveryNavigationInterface navigation) {
        this.view = view;
        this.iterator = iterator;
        this.navigation = navigation;
        activity = view.getActivity();
        this.iterator.setListener(this);
    }

    @Override
    public void goToLogin() {
        this.navigation.goToLogin(this.view.getActivity());
    }

    @Override
    public void onError(String error) {
        this.view.hideProgressDialog();
        this.view.onErrorSimpleDialog(this.view.getActivity().getString(R.string.attention), error, null);

    }

    @Override
    public void onWarning(String warning) {
        this.view.hideProgressDialog();
        this.view.onWarningSimpleDialog(this.view.getActivity().getString(R.string.attention), warning, null);
    }

    @Override
    public void onPasswordRecovery(String message) {
        this.view.hideProgressDialog();
        this.view.showDialogSuccess();
    }

    @Override
    public void passwordRecovery(String email) {
        // The dialog is shown before the request goes out, so a callback that arrives quickly
        // still finds a dialog to hide.
        this.view.showProgressDialog(activity.getString(R.string.send_information), activity.getString(R.string.please_wait));
        RecoverPasswordRequestDTO recoverPasswordRequestDTO = new RecoverPasswordRequestDTO(email);
        iterator.resetPassword(recoverPasswordRequestDTO);
    }

}
