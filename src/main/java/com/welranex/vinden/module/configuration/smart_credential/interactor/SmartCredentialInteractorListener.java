/*
 * The interactor tells the presenter through these callbacks whether a registration succeeded or
 * failed.
 */
package com.welranex.vinden.module.configuration.smart_credential.interactor;

import com.welranex.vinden.module.configuration.smart_credential.entity.SmartCredentialError;

public interface SmartCredentialInteractorListener {

    public void onRegisterCredentialError(SmartCredentialError error);
    public void onRegisterCredentialSuccess();
}
