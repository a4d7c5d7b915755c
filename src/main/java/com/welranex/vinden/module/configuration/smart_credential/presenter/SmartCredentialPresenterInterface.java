/*
 * What the view asks of its presenter: read or register the folio, or go home.
 */
package com.welranex.vinden.module.configuration.smart_credential.presenter;

public interface SmartCredentialPresenterInterface {
    public String getFolio();
    public void goToHome();
    public void registerFolio(String folio);
}
