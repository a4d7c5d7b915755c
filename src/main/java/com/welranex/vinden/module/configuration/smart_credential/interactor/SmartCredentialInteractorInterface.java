/*
 * The presenter calls this contract to read the stored folio and the current user, start a folio
 * registration, update the folio and set its listener.
 */
package com.welranex.vinden.module.configuration.smart_credential.interactor;

import com.welranex.vinden.data.model.User;

public interface SmartCredentialInteractorInterface {

    public String getFolio();
    public User getUser();
    public void registerFolio(String folio, String name);
    public void setListener(SmartCredentialInteractorListener listener);
    public void updateFolio(String folio);
}
