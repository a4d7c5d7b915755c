/*
 * Creates a JourneySetupInterator by calling its constructor with a JourneySetupInterface taken
 * from the injected provider. Each get() builds a new object, and because the result comes from a
 * constructor it cannot be null, so no precondition check is needed.
 */
package com.welranex.vinden.module.home.journey_setup_view.interactor;

import com.welranex.vinden.module.home.journey_setup_view.data.JourneySetupInterface;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class JourneySetupInterator_Factory implements Factory<JourneySetupInterator> {
  private final Provider<JourneySetupInterface> dataManagerProvider;

  public JourneySetupInterator_Factory(Provider<JourneySetupInterface> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public JourneySetupInterator get() {
    return newInstance(dataManagerProvider.get());
  }

  public static JourneySetupInterator_Factory create(
      Provider<JourneySetupInterface> dataManagerProvider) {
    return new JourneySetupInterator_Factory(dataManagerProvider);
  }

  // Static form for callers that already hold a data manager; it bypasses the provider entirely.
  public static JourneySetupInterator newInstance(JourneySetupInterface dataManager) {
    return new JourneySetupInterator(dataManager);
  }
}
