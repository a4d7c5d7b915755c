/*
 * Sits between the presenter and the data manager for password recovery: requests pass down
 * unchanged and results pass back up. The constructor registers this object as the data manager's
 * listener. setListener must be called before any result arrives, because each callback forwards
 * to the stored listener. Only one upper listener is held, and a later setListener call replaces
 * the earlier one.
 */
package com.welranex.vinden.module.session.password_recovery.interactor;

import com.welranex.vinden.module.session.password_recovery.data.PasswordRecoveryDataManagerInterface;
import com.welranex.vinden.module.session.password_recovery.data.PasswordRecoveryDataManagerListener;
import com.welranex.vinden.network.gateway.accounts.dto.request.RecoverPasswordRequestDTO;
import com.welranex.vinden.network.gateway.accounts.dto.response.GenderDTO;

import java.util.List;

import javax.inject.Inject;

public class PasswordRecoveryIterator implements PasswordRecoveryInteractorInterface,PasswordRecoveryDataManagerListener {

    /**
     * Set by setListener, not by the constructor; the presenter sets it from its own constructor.
     */
    private PasswordRecoveryInteactorListener passwordRecoveryInteactorListener;
    private final PasswordRecoveryDataManagerInterface dataManager;

    @Inject
    public PasswordRecoveryIterator(PasswordRecoveryDataManagerInterface dataManager) {
        this.dataManager = dataManager;
        this.dataManager.setListener(this);
    }

    @Override
    public void onError(String error) {
        this.passwordRecoveryInteactorListener.onError(error);
    }

    @Override
    public void onWarning(String warning) {
        this.passwordRecoveryInteactorListener.onWarning(warning);
    }

    @Override
    public void onGender(List<GenderDTO> genderDTOList) {

    }

    @Override
    public void onCode(String emailManager) {

    }

    @Override
    public void onPasswordRecovery(String message) {
        this.passwordRecoveryInteactorListener.onPasswordRecovery(message);
    }

    @Override
    public void onMap(String map) {

    }

    @Override
    public void setListener(PasswordRecoveryInteactorListener listener) {
        this.passwordRecoveryInteactorListener = listener;
    }

    @Override
    public void resetPassword(RecoverPasswordRequestDTO dto) {
        this.dataManager.resetPassword(dto);
    }
}
