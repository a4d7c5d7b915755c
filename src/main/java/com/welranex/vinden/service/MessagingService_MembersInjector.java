/*
 * Sets the two injected fields of a MessagingService. injectMembers takes an AppPreferences and a
 * FinalRouterManager from their providers and writes each one through a static helper that assigns
 * the field directly. The helpers can also be called on their own with values that are already
 * built; create only wraps the constructor.
 */
package com.welranex.vinden.service;

import com.welranex.vinden.common.preferences.AppPreferences;
import com.welranex.vinden.helper.FinalRouterManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MessagingService_MembersInjector implements MembersInjector<MessagingService> {
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<FinalRouterManager> routerManagerProvider;

  public MessagingService_MembersInjector(Provider<AppPreferences> appPreferencesProvider,
      Provider<FinalRouterManager> routerManagerProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.routerManagerProvider = routerManagerProvider;
  }

  public static MembersInjector<MessagingService> create(
      Provider<AppPreferences> appPreferencesProvider,
      Provider<FinalRouterManager> routerManagerProvider) {
    return new MessagingService_MembersInjector(appPreferencesProvider, routerManagerProvider);
  }

  @Override
  public void injectMembers(MessagingService instance) {
    // Preferences are assigned before the router manager, and each get is called again on every
    // injection, so whether instances are shared depends on the bindings behind the providers.
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectRouterManager(instance, routerManagerProvider.get());
  }

  // The helper assigns the field from outside the class, so the field must stay visible to this
  // package and keep this name.
  @InjectedFieldSignature("com.welranex.vinden.service.MessagingService.appPreferences")
  public static void injectAppPreferences(MessagingService instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  @InjectedFieldSignature("com.welranex.vinden.service.MessagingService.routerManager")
  public static void injectRouterManager(MessagingService instance,
      FinalRouterManager routerManager) {
    instance.routerManager = routerManager;
  }
}
