/*
 * Sits between the presenter and the data manager, passing calls down unchanged and relaying the
 * data manager's registration callbacks up to its own listener. It makes itself the data manager's
 * listener when it is built. The chain therefore runs from the data manager, through this class,
 * to whoever called setListener.
 */
package com.welranex.vinden.module.configuration.smart_credential.interactor;

import com.welranex.vinden.data.model.User;
import com.welranex.vinden.module.configuration.smart_credential.data.SmartCredentialDataManagerInterface;
import com.welranex.vinden.module.configuration.smart_credential.data.SmartCredentialDataManagerListener;
import com.welranex.vinden.module.configuration.smart_credential.entity.SmartCredentialError;

import javax.inject.Inject;

public class SmartCredentialIterator implements SmartCredentialInteractorInterface, SmartCredentialDataManagerListener {

    private final SmartCredentialDataManagerInterface dataManager;
    /**
     * Must be set through setListener before registerFolio runs, because both callbacks
     * dereference it without a check.
     */
    private SmartCredentialInteractorListener listener;

    @Inject
    public SmartCredentialIterator(SmartCredentialDataManagerInterface dataManager) {
        this.dataManager = dataManager;
        this.dataManager.setListener(this);
    }

    @Override
    public String getFolio(){
        return dataManager.getFolio();
    }

    @Override
    public User getUser() {
        return dataManager.getUser();
    }

    @Override
    public void onRegisterCredentialError(SmartCredentialError error) {
        this.listener.onRegisterCredentialError(error);
    }

    @Override
    public void onRegisterCredentialSuccess() {
        this.listener.onRegisterCredentialSuccess();
    }

    @Override
    public void registerFolio(String folio, String name) {
        // The name argument is passed on as the data manager's key.
        dataManager.registerCredential(folio, name);
    }

    @Override
    public void setListener(SmartCredentialInteractorListener listener) {
        this.listener = listener;
    }

    @Override
    public void updateFolio(String folio) {
        dataManager.updateFolio(folio);
    }


}
