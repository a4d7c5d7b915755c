/*
 * Supplies the NetworkManager binding from a Context through ApiModule.INSTANCE.provide and
 * rejects a null result. get fetches the context again on every call. Whether repeated calls share
 * one manager depends on the module method, not on this class.
 */
package com.welranex.vinden.common.network;

import android.content.Context;

import com.welranex.vinden.common.network.manager.NetworkManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class ApiModule_ProvideFactory implements Factory<NetworkManager> {
  private final Provider<Context> contextProvider;

  public ApiModule_ProvideFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkManager get() {
    return provide(contextProvider.get());
  }

  public static ApiModule_ProvideFactory create(Provider<Context> contextProvider) {
    return new ApiModule_ProvideFactory(contextProvider);
  }

  public static NetworkManager provide(Context context) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provide(context));
  }
}
