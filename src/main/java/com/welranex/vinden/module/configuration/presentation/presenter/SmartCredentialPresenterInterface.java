/*
 * Contract for reading the stored folio, registering a new one and going home.
 */
package com.welranex.vinden.module.configuration.presentation.presenter;

public interface SmartCredentialPresenterInterface {
    String getFolio();
    void registerFolio(String folio);
    void goToHome();
}
