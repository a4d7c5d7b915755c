/*
 * Turns a data manager into the screen's AddTrasportCardContract.Interactor. get() fetches an
 * AddTrasportCardDataManagerInterface from its only provider and passes it to the module's
 * provideInteractor. The interactor therefore receives whatever that provider yields and nothing
 * else.
 */
package com.welranex.vinden.module.home.add_trasport_card;

import com.welranex.vinden.module.home.add_trasport_card.data.AddTrasportCardDataManagerInterface;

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
    "rawtypes"
})
public final class AddTrasportCardModule_ProvideInteractorFactory implements Factory<AddTrasportCardContract.Interactor> {
  private final Provider<AddTrasportCardDataManagerInterface> managerProvider;

  public AddTrasportCardModule_ProvideInteractorFactory(
      Provider<AddTrasportCardDataManagerInterface> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public AddTrasportCardContract.Interactor get() {
    // The provider is asked anew on each call, and whether the same manager comes back depends on
    // how that provider is bound.
    return provideInteractor(managerProvider.get());
  }

  public static AddTrasportCardModule_ProvideInteractorFactory create(
      Provider<AddTrasportCardDataManagerInterface> managerProvider) {
    return new AddTrasportCardModule_ProvideInteractorFactory(managerProvider);
  }

  public static AddTrasportCardContract.Interactor provideInteractor(
      AddTrasportCardDataManagerInterface manager) {
    // A null result from provideInteractor fails fast with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AddTrasportCardModule.INSTANCE.provideInteractor(manager));
  }
}
