/*
 * Dagger module, installed in the Hilt ActivityComponent, that assembles the smart-credential
 * screen from its parts. The host Activity is cast to SmartCredentialActivity and handed back as
 * the view. The gateway feeds the data manager, the data manager feeds the interactor, and the
 * presenter is built from the view, interactor, router and a string provider. No method carries a
 * scope annotation, so each request for a binding runs its method again and yields a fresh object.
 * The activity and view bindings are the exception: both resolve to the same activity instance.
 */
package com.welranex.vinden.module.configuration.smart_credential;

import android.app.Activity;
import android.content.Context;

import com.welranex.vinden.common.DaoSessionClient;
import com.welranex.vinden.common.preferences.AppPreferences;
import com.welranex.vinden.common.providers.StringResourceProvider;
import com.welranex.vinden.module.configuration.smart_credential.data.SmartCredentialDataManager;
import com.welranex.vinden.module.configuration.smart_credential.data.SmartCredentialDataManagerInterface;
import com.welranex.vinden.module.configuration.smart_credential.interactor.SmartCredentialInteractorInterface;
import com.welranex.vinden.module.configuration.smart_credential.interactor.SmartCredentialIterator;
import com.welranex.vinden.module.configuration.smart_credential.presenter.SmartCredentialPresenter;
import com.welranex.vinden.module.configuration.smart_credential.presenter.SmartCredentialPresenterInterface;
import com.welranex.vinden.module.configuration.smart_credential.router.SmartCredentialNavigation;
import com.welranex.vinden.module.configuration.smart_credential.router.SmartCredentialNavigationInterface;
import com.welranex.vinden.module.configuration.smart_credential.view.SmartCredentialActivity;
import com.welranex.vinden.module.configuration.smart_credential.view.SmartCredentialViewInterface;
import com.welranex.vinden.network.gateway.credential.ISmartCredentialGateway;
import com.welranex.vinden.network.gateway.credential.SmartCredentialGatewayImp;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

@dagger.Module
@InstallIn({ActivityComponent.class})
public class SmartCredentialModule {
  @Provides
  public SmartCredentialActivity provideActivity(Activity activity) {
    // Throws ClassCastException if this component is attached to an activity of any other type, so
    // the module only works for SmartCredentialActivity.
    return (SmartCredentialActivity)activity;
  }
  
  @Provides
  public SmartCredentialDataManagerInterface provideDataManager(DaoSessionClient daoSessionClient, ISmartCredentialGateway gateway, Context context, AppPreferences appPreferences) {
    // The session is taken from the client at provision time, so the data manager holds the
    // session returned by that call rather than the client.
    return new SmartCredentialDataManager(daoSessionClient.session(), gateway, context, appPreferences);
  }
  
  @Provides
  public ISmartCredentialGateway provideGateway() {
    return new SmartCredentialGatewayImp();
  }
  
  @Provides
  public SmartCredentialInteractorInterface provideInteractor(SmartCredentialDataManagerInterface smartCredentialDataManagerInterface) {
    return new SmartCredentialIterator(smartCredentialDataManagerInterface);
  }
  
  @Provides
  public SmartCredentialPresenterInterface providePresenter(SmartCredentialViewInterface smartCredentialViewInterface, SmartCredentialInteractorInterface smartCredentialInteractorInterface, SmartCredentialNavigationInterface smartCredentialNavigationInterface, StringResourceProvider stringResourceProvider) {
    return new SmartCredentialPresenter(smartCredentialViewInterface, smartCredentialInteractorInterface, smartCredentialNavigationInterface, stringResourceProvider);
  }
  
  @Provides
  public SmartCredentialNavigationInterface provideRouter() {
    return new SmartCredentialNavigation();
  }
  
  @Provides
  public SmartCredentialViewInterface provideView(SmartCredentialActivity smartCredentialActivity) {
    // Returns the activity itself, so the presenter's view and the running screen are one object.
    return smartCredentialActivity;
  }
}
