/*
 * Dagger factory that builds LoginOptionIterator from two providers. Every call to get() reads
 * each provider once and builds a new interactor, so this factory does not reuse or scope
 * instances. The constructor already registers the new interactor as the data manager's listener.
 */
package com.welranex.vinden.module.session.login_option.interactor;

import com.welranex.vinden.common.preferences.AppPreferences;
import com.welranex.vinden.module.session.login_option.data.LoginOptionDataManagerInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class LoginOptionIterator_Factory implements Factory<LoginOptionIterator> {
  // Read once for every get() call and never cached here.
  private final Provider<AppPreferences> prefProvider;

  private final Provider<LoginOptionDataManagerInterface> dataManagerProvider;

  public LoginOptionIterator_Factory(Provider<AppPreferences> prefProvider,
      Provider<LoginOptionDataManagerInterface> dataManagerProvider) {
    this.prefProvider = prefProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public LoginOptionIterator get() {
    // The providers are read in the same order as the interactor's constructor parameters:
    // preferences first, then the data manager.
    return newInstance(prefProvider.get(), dataManagerProvider.get());
  }

  public static LoginOptionIterator_Factory create(Provider<AppPreferences> prefProvider,
      Provider<LoginOptionDataManagerInterface> dataManagerProvider) {
    return new LoginOptionIterator_Factory(prefProvider, dataManagerProvider);
  }

  // Lets callers that already hold the dependencies build the interactor directly, without
  // providers.
  public static LoginOptionIterator newInstance(AppPreferences pref,
      LoginOptionDataManagerInterface dataManager) {
    return new LoginOptionIterator(pref, dataManager);
  }
}
