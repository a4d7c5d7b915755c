/*
 * Contract the presenter side calls to start a configuration-range save and to register itself for
 * the result.
 */
package com.welranex.vinden.module.configuration.app_configuration.interactor;

import com.welranex.vinden.network.gateway.routes.request.SaveConfigRangeDTO;

public interface AppConfigurationInteractorInterface {
    void saveConfigRange(SaveConfigRangeDTO saveConfigRangeDTO);
    void setListener(AppConfigurationIteratorListener presenter);
}
