/*
 * Sends a configuration-range save request through the route gateway and turns the asynchronous
 * reply into calls on a single registered listener. setListener must have been called before the
 * gateway's callback runs, because the callback reports success or error only through that
 * listener field. The injected DaoSession is used only by getVersion, which reads a stored Version
 * record.
 */
package com.welranex.vinden.module.configuration.app_configuration.data;

import android.util.Log;

import com.welranex.vinden.common.network.models.ApiResponse;
import com.welranex.vinden.common.network.models.enums.NetworkError;
import com.welranex.vinden.data.dao.DaoSession;
import com.welranex.vinden.data.model.Version;
import com.welranex.vinden.network.gateway.routes.IRouterGatewayImp;
import com.welranex.vinden.network.gateway.routes.request.SaveConfigRangeDTO;

import javax.inject.Inject;

public class AppConfigurationDataManager implements AppConfigurationManagerInterface {
    private DaoSession daoSession;
    private final IRouterGatewayImp iRouterGatewayImp;
    /**
     * Set by setListener, which the interactor calls from its own constructor. Only one listener
     * is kept, and a later call replaces it.
     */
    private AppConfigurationManagerListener appConfigurationManagerListener;


    @Inject
    public AppConfigurationDataManager(DaoSession daoSession, IRouterGatewayImp iRouterGatewayImp) {
        this.daoSession = daoSession;
        this.iRouterGatewayImp = iRouterGatewayImp;
    }

    //Obtenemos la versión
    public Version getVersion(){
        // The query has no conditions, so it reads the Version table as a whole and expects a
        // single record from it.
        return (Version) daoSession.getVersionDao().queryBuilder().unique();
    }

    @Override
    public void saveConfigRange(SaveConfigRangeDTO saveConfigRangeDTO) {
        iRouterGatewayImp.saveConfigRange(saveConfigRangeDTO, (it)->{
            // A Success carries the save result as its data, which is cast to Boolean and then
            // unboxed for the listener's boolean parameter.
            if (it instanceof ApiResponse.Success ){
                Boolean saveOK = (Boolean)  ((ApiResponse.Success<?>) it).getData();
                Log.e("aviso","saveConfigRange " + saveOK);
                appConfigurationManagerListener.SucesssaveConfigRange(saveOK);

            }else if(it instanceof  ApiResponse.Failure){
                String errorMessage = ((ApiResponse.Failure) it).getErrorMessage();

                // Every failure type passes the same message to ErrorsaveConfigRange; the
                // branches differ only in logging.
                if (((ApiResponse.Failure) it).getError() instanceof NetworkError.NoInternetConnection){
                    //no existe conexion a internet...
                    appConfigurationManagerListener.ErrorsaveConfigRange(errorMessage);

                }else if (((ApiResponse.Failure) it).getError() instanceof NetworkError.ApiErrorResponse){
                    Log.w("aviso","errorMessage " + errorMessage);
                    appConfigurationManagerListener.ErrorsaveConfigRange(errorMessage);
                }else if (((ApiResponse.Failure) it).getError() instanceof IRouterGatewayImp.SaveError.ErrorCancel){
                    Log.w("aviso","errorMessage SaveError.ErrorCancel" + errorMessage);
                    appConfigurationManagerListener.ErrorsaveConfigRange(errorMessage);
                }else{
                    appConfigurationManagerListener.ErrorsaveConfigRange(errorMessage);
                }
            }
            // The lambda returns null after handling either outcome; a reply that is neither
            // Success nor Failure reaches no listener.
            return null;
        });
    }


    @Override
    public void setListener(AppConfigurationManagerListener appConfigurationManagerListener) {
        this.appConfigurationManagerListener = appConfigurationManagerListener;
    }

}
