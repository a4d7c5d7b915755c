/*
 * Sits between a presenter-facing listener and the data manager. saveConfigRange passes the
 * request straight down, and the manager's success or error callbacks are relayed upward
 * unchanged. The constructor registers this object as the manager's listener. With
 * AppConfigurationDataManager, which keeps one listener, the last interactor built on a shared
 * manager is the one that receives results.
 */
package com.welranex.vinden.module.configuration.app_configuration.interactor;

import android.util.Log;

import com.welranex.vinden.module.configuration.app_configuration.data.AppConfigurationManagerInterface;
import com.welranex.vinden.module.configuration.app_configuration.data.AppConfigurationManagerListener;
import com.welranex.vinden.network.gateway.routes.request.SaveConfigRangeDTO;

import javax.inject.Inject;

public class AppConfigurationIterator implements AppConfigurationInteractorInterface, AppConfigurationManagerListener {
    /**
     * Null until setListener is called; both relay methods dereference it, so it must be set
     * before a save reply arrives.
     */
    private AppConfigurationIteratorListener appConfigurationIteratorListener;
    private final AppConfigurationManagerInterface appConfigurationManagerInterface;


    @Inject
    public AppConfigurationIterator( AppConfigurationManagerInterface appConfigurationManagerInterface) {
        this.appConfigurationManagerInterface = appConfigurationManagerInterface;
        // Registering during construction means the manager already points at this object before
        // any save can be started through it.
        appConfigurationManagerInterface.setListener(this);
    }

    @Override
    public void ErrorsaveConfigRange(String errorMesagge) {
        Log.e("aviso","ErrorsaveConfigRange 2");
        appConfigurationIteratorListener.ErrorsaveConfigRange(errorMesagge);
    }

    @Override
    public void SucesssaveConfigRange(boolean saveOK) {
        appConfigurationIteratorListener.SucesssaveConfigRange(saveOK);
    }

    @Override
    public void saveConfigRange(SaveConfigRangeDTO saveConfigRangeDTO) {
        appConfigurationManagerInterface.saveConfigRange(saveConfigRangeDTO);
    }

    @Override
    public void setListener(AppConfigurationIteratorListener appConfigurationIteratorListener) {
        this.appConfigurationIteratorListener = appConfigurationIteratorListener;
    }

}
