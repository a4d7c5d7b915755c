/*
 * Contract for sending a configuration-range save and registering the single listener that
 * receives its asynchronous outcome.
 */
package com.welranex.vinden.module.configuration.app_configuration.data;

import com.welranex.vinden.network.gateway.routes.request.SaveConfigRangeDTO;

public interface AppConfigurationManagerInterface {
    void saveConfigRange(SaveConfigRangeDTO saveConfigRangeDTO);
    void setListener(AppConfigurationManagerListener listener);
}
