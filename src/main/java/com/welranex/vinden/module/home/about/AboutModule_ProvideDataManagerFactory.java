/*
 * Dagger factory for the About data manager: each get() obtains a DaoSessionClient from its
 * provider and has AboutModule build an AboutDataManager around that client's session. The static
 * helpers let the component create the factory or call the provision directly; nothing is cached.
 */
package com.welranex.vinden.module.home.about;

import com.welranex.vinden.common.DaoSessionClient;
import com.welranex.vinden.module.home.about.data.AboutDataManagerInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AboutModule_ProvideDataManagerFactory implements Factory<AboutDataManagerInterface> {
  private final AboutModule module;

  private final Provider<DaoSessionClient> clientProvider;

  public AboutModule_ProvideDataManagerFactory(AboutModule module,
      Provider<DaoSessionClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public AboutDataManagerInterface get() {
    return provideDataManager(module, clientProvider.get());
  }

  public static AboutModule_ProvideDataManagerFactory create(AboutModule module,
      Provider<DaoSessionClient> clientProvider) {
    return new AboutModule_ProvideDataManagerFactory(module, clientProvider);
  }

  public static AboutDataManagerInterface provideDataManager(AboutModule instance,
      DaoSessionClient client) {
    // A null module result is rejected with a NullPointerException rather than returned.
    return Preconditions.checkNotNullFromProvides(instance.provideDataManager(client));
  }
}
