/*
 * Dagger factory for the About interactor: get() first resolves the data manager provider, which
 * may itself build a new data manager from the session client, then asks AboutModule to wrap it in
 * an AboutIterator.
 */
package com.welranex.vinden.module.home.about;

import com.welranex.vinden.module.home.about.data.AboutDataManagerInterface;
import com.welranex.vinden.module.home.about.interactor.AboutInteractorInterface;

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
public final class AboutModule_ProvideInteractorFactory implements Factory<AboutInteractorInterface> {
  private final AboutModule module;

  private final Provider<AboutDataManagerInterface> dataManagerProvider;

  public AboutModule_ProvideInteractorFactory(AboutModule module,
      Provider<AboutDataManagerInterface> dataManagerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public AboutInteractorInterface get() {
    // Resolving dataManagerProvider here starts the data manager chain, so each interactor is
    // built on a freshly obtained manager.
    return provideInteractor(module, dataManagerProvider.get());
  }

  public static AboutModule_ProvideInteractorFactory create(AboutModule module,
      Provider<AboutDataManagerInterface> dataManagerProvider) {
    return new AboutModule_ProvideInteractorFactory(module, dataManagerProvider);
  }

  public static AboutInteractorInterface provideInteractor(AboutModule instance,
      AboutDataManagerInterface dataManager) {
    // A null interactor from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor(dataManager));
  }
}
