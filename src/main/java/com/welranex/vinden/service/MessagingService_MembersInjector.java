package com.welranex.vinden.service;

import com.welranex.vinden.common.preferences.AppPreferences;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Sets MessagingService fields from their providers.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MessagingService_MembersInjector implements MembersInjector<MessagingService> {
  private final Provider<AppPreferences> appPreferencesProvider;

  public MessagingService_MembersInjector(Provider<AppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static MembersInjector<MessagingService> create(
      Provider<AppPreferences> appPreferencesProvider) {
    return new MessagingService_MembersInjector(appPreferencesProvider);
  }

  @Override
  public void injectMembers(MessagingService instance) {
    // A value is taken from the provider on every call, so each injected instance gets what the
    // provider returns at that moment.
    injectAppPreferences(instance, appPreferencesProvider.get());
  }

  @InjectedFieldSignature("com.welranex.vinden.service.MessagingService.appPreferences")
  public static void injectAppPreferences(MessagingService instance,
      AppPreferences appPreferences) {
    // Direct assignment from this class requires the field to be non-private.
    instance.appPreferences = appPreferences;
  }
}
