/*
 * Dagger factory for NetworkManagerImp, assembled from a base URL string, a Gson instance, an
 * array of request interceptors and an Android context. The four providers are stored at
 * construction. They are only queried inside get, which forwards the values through newInstance to
 * the constructor.
 */
package com.welranex.vinden.common.network.manager;

import android.content.Context;

import com.welranex.vinden.common.network.features.interceptors.RequestInterceptor;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkManagerImp_Factory implements Factory<NetworkManagerImp> {
  /**
   * The base URL arrives as a plain String provider; this factory neither checks nor formats it.
   */
  private final Provider<String> baseUrlProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<RequestInterceptor[]> interceptorsProvider;

  private final Provider<Context> contextProvider;

  public NetworkManagerImp_Factory(Provider<String> baseUrlProvider, Provider<Gson> gsonProvider,
      Provider<RequestInterceptor[]> interceptorsProvider, Provider<Context> contextProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.gsonProvider = gsonProvider;
    this.interceptorsProvider = interceptorsProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkManagerImp get() {
    // The interceptor array is handed over as the provider returns it, so the order of its
    // elements is set by that binding.
    return newInstance(baseUrlProvider.get(), gsonProvider.get(), interceptorsProvider.get(), contextProvider.get());
  }

  public static NetworkManagerImp_Factory create(Provider<String> baseUrlProvider,
      Provider<Gson> gsonProvider, Provider<RequestInterceptor[]> interceptorsProvider,
      Provider<Context> contextProvider) {
    return new NetworkManagerImp_Factory(baseUrlProvider, gsonProvider, interceptorsProvider, contextProvider);
  }

  public static NetworkManagerImp newInstance(String baseUrl, Gson gson,
      RequestInterceptor[] interceptors, Context context) {
    return new NetworkManagerImp(baseUrl, gson, interceptors, context);
  }
}
