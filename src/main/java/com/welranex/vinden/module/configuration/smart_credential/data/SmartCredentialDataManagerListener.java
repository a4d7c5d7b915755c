/*
 * A data manager reports through these callbacks whether a credential registration succeeded or
 * failed with a SmartCredentialError.
 */
package com.welranex.vinden.module.configuration.smart_credential.data;

import com.welranex.vinden.module.configuration.smart_credential.entity.SmartCredentialError;

public interface SmartCredentialDataManagerListener {

    public void onRegisterCredentialError(SmartCredentialError error);
    public void onRegisterCredentialSuccess();
}
