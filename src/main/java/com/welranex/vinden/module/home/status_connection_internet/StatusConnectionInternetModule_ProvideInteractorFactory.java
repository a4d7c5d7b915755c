/*
 * Builds the screen's Interactor for Dagger from a NetworkManager. On each call, get() pulls the
 * NetworkManager from its provider and passes it to the static provideInteractor. That method
 * delegates to the module's shared INSTANCE and rejects a null result.
 */
package com.welranex.vinden.module.home.status_connection_internet;

import com.welranex.vinden.common.network.manager.NetworkManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty ScopeMetadata and QualifierMetadata mark this binding as unscoped and unqualified.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StatusConnectionInternetModule_ProvideInteractorFactory implements Factory<StatusConnectionInternetContract.Interactor> {
  private final Provider<NetworkManager> networkManagerProvider;

  public StatusConnectionInternetModule_ProvideInteractorFactory(
      Provider<NetworkManager> networkManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public StatusConnectionInternetContract.Interactor get() {
    return provideInteractor(networkManagerProvider.get());
  }

  public static StatusConnectionInternetModule_ProvideInteractorFactory create(
      Provider<NetworkManager> networkManagerProvider) {
    return new StatusConnectionInternetModule_ProvideInteractorFactory(networkManagerProvider);
  }

  public static StatusConnectionInternetContract.Interactor provideInteractor(NetworkManager networkManager) {
    // A null from the module's provideInteractor ends in a NullPointerException here instead of
    // reaching the presenter.
    return Preconditions.checkNotNullFromProvides(StatusConnectionInternetModule.INSTANCE.provideInteractor(networkManager));
  }
}
