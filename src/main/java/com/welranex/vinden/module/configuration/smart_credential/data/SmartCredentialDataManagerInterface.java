/*
 * The interactor uses this contract to read and store the folio, read the current user, register a
 * credential and set the one callback listener.
 */
package com.welranex.vinden.module.configuration.smart_credential.data;

import com.welranex.vinden.data.model.User;

public interface SmartCredentialDataManagerInterface {

    public String getFolio();
    public User getUser();
    public void registerCredential(String folio, String key);
    public void setListener(SmartCredentialDataManagerListener listener);
    public void updateFolio(String folio);

}
