/*
 * Fills the pref and sessionManager fields of an already constructed BaseActivity by implementing
 * Dagger's MembersInjector. Both providers are held from construction. Each injectMembers call
 * pulls one value from each provider and passes it to the matching static setter. The setters can
 * also be called directly when the values are already at hand.
 */
package com.welranex.vinden.common;

import com.welranex.vinden.common.preferences.AppPreferences;
import com.welranex.vinden.helper.SessionManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import androidx.viewbinding.ViewBinding;

@DaggerGenerated
@QualifierMetadata
public final class BaseActivity_MembersInjector<T extends ViewBinding> implements MembersInjector<BaseActivity<T>> {
  private final Provider<AppPreferences> prefProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public BaseActivity_MembersInjector(Provider<AppPreferences> prefProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.prefProvider = prefProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * The type parameter T is fixed by the caller and never inspected, so this one factory method
   * serves a BaseActivity with any ViewBinding type.
   */
  public static <T extends ViewBinding> MembersInjector<BaseActivity<T>> create(
      Provider<AppPreferences> prefProvider, Provider<SessionManager> sessionManagerProvider) {
    return new BaseActivity_MembersInjector<T>(prefProvider, sessionManagerProvider);
  }

  @Override
  public void injectMembers(BaseActivity<T> instance) {
    // pref is fetched and assigned before sessionManager, and each call asks both providers again,
    // so whether activities share instances depends on how the providers are scoped.
    injectPref(instance, prefProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  @InjectedFieldSignature("com.welranex.vinden.common.BaseActivity.pref")
  public static <T extends ViewBinding> void injectPref(BaseActivity<T> instance,
      AppPreferences pref) {
    // Assigns the field directly with no check, so a null argument is stored as is and the field
    // must be reachable from this package.
    instance.pref = pref;
  }

  @InjectedFieldSignature("com.welranex.vinden.common.BaseActivity.sessionManager")
  public static <T extends ViewBinding> void injectSessionManager(BaseActivity<T> instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
