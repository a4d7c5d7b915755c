/*
 * Assembles the screen's Presenter from a View, an Interactor, a Router and a
 * StringResourceProvider, the one factory here whose product depends on the outputs of several
 * others. On each get() it reads all four providers in declaration order and passes them straight
 * to JourneySetupModule's providePresenter, keeping no instance of its own. All four dependencies
 * must be bound in the component before this factory can be created.
 */
package com.welranex.vinden.module.home.journey_setup_view;

import com.welranex.vinden.common.providers.StringResourceProvider;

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
public final class JourneySetupModule_ProvidePresenterFactory implements Factory<JourneySetupContract.Presenter> {
  private final Provider<JourneySetupContract.View> viewProvider;

  private final Provider<JourneySetupContract.Interactor> interactorProvider;

  private final Provider<JourneySetupContract.Router> routerProvider;

  private final Provider<StringResourceProvider> stringProvider;

  public JourneySetupModule_ProvidePresenterFactory(Provider<JourneySetupContract.View> viewProvider,
      Provider<JourneySetupContract.Interactor> interactorProvider,
      Provider<JourneySetupContract.Router> routerProvider,
      Provider<StringResourceProvider> stringProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public JourneySetupContract.Presenter get() {
    // Every call asks all four providers again, so if any of them builds a new object per call,
    // each presenter receives its own copy of that dependency.
    return providePresenter(viewProvider.get(), interactorProvider.get(), routerProvider.get(), stringProvider.get());
  }

  public static JourneySetupModule_ProvidePresenterFactory create(
      Provider<JourneySetupContract.View> viewProvider,
      Provider<JourneySetupContract.Interactor> interactorProvider,
      Provider<JourneySetupContract.Router> routerProvider,
      Provider<StringResourceProvider> stringProvider) {
    return new JourneySetupModule_ProvidePresenterFactory(viewProvider, interactorProvider, routerProvider, stringProvider);
  }

  // Static form for callers holding all four objects; a null presenter from the module makes
  // checkNotNullFromProvides throw.
  public static JourneySetupContract.Presenter providePresenter(JourneySetupContract.View view,
      JourneySetupContract.Interactor interactor, JourneySetupContract.Router router,
      StringResourceProvider s) {
    return Preconditions.checkNotNullFromProvides(JourneySetupModule.INSTANCE.providePresenter(view, interactor, router, s));
  }
}
