/*
 * Turns the JourneySetupInterface data manager into the screen's Interactor by handing it to
 * JourneySetupModule's provideInteractor. Its input is the type the data manager factory produces,
 * and its output is one of the presenter factory's inputs, so it links the data layer to the
 * presenter.
 */
package com.welranex.vinden.module.home.journey_setup_view;

import com.welranex.vinden.module.home.journey_setup_view.data.JourneySetupInterface;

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
public final class JourneySetupModule_ProvideInteractorFactory implements Factory<JourneySetupContract.Interactor> {
  private final Provider<JourneySetupInterface> managerProvider;

  public JourneySetupModule_ProvideInteractorFactory(
      Provider<JourneySetupInterface> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public JourneySetupContract.Interactor get() {
    return provideInteractor(managerProvider.get());
  }

  public static JourneySetupModule_ProvideInteractorFactory create(
      Provider<JourneySetupInterface> managerProvider) {
    return new JourneySetupModule_ProvideInteractorFactory(managerProvider);
  }

  // A null interactor from the module is rejected by checkNotNullFromProvides, which throws
  // instead of returning it.
  public static JourneySetupContract.Interactor provideInteractor(JourneySetupInterface manager) {
    return Preconditions.checkNotNullFromProvides(JourneySetupModule.INSTANCE.provideInteractor(manager));
  }
}
