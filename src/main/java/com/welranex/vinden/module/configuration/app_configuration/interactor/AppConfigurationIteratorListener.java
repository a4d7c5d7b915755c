package com.welranex.vinden.module.configuration.app_configuration.interactor;

/**
 * Mirrors the manager listener one layer up; set through the interactor's setListener.
 */
public interface AppConfigurationIteratorListener {
    void SucesssaveConfigRange(boolean saveOK);
    void ErrorsaveConfigRange(String errorMesagge);
}
