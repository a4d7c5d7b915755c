/*
 * Callback pair receiving either the Boolean save result or an error message.
 */
package com.welranex.vinden.module.configuration.app_configuration.data;

public interface AppConfigurationManagerListener {

    void SucesssaveConfigRange(boolean saveOK);
    void ErrorsaveConfigRange(String errorMesagge);
}
