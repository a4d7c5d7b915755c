/*
 * Supplies the suggestion box presenter, the point where the module's pieces meet: get resolves
 * the view, interactor, navigation and string resource providers and hands them to
 * SuggestionBoxModule.providePresenter, which constructs a SuggestionBoxPresenter from them. The
 * static providePresenter lets a caller pass already-resolved objects with an explicit module, and
 * create does the same as the constructor.
 */
package com.welranex.vinden.module.configuration.suggestion_box;

import com.welranex.vinden.common.providers.StringResourceProvider;
import com.welranex.vinden.module.configuration.suggestion_box.interactor.SuggestionBoxInteractorInterface;
import com.welranex.vinden.module.configuration.suggestion_box.presenter.SuggestionBoxPresenterInterface;
import com.welranex.vinden.module.configuration.suggestion_box.router.SuggestionBoxNavigationInterface;
import com.welranex.vinden.module.configuration.suggestion_box.view.SuggestionBoxViewInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SuggestionBoxModule_ProvidePresenterFactory implements Factory<SuggestionBoxPresenterInterface> {
  private final SuggestionBoxModule module;

  private final Provider<SuggestionBoxViewInterface> viewProvider;

  private final Provider<SuggestionBoxInteractorInterface> interactorProvider;

  /**
   * Supplies the navigation object; it is passed to the presenter as its third argument.
   */
  private final Provider<SuggestionBoxNavigationInterface> routeProvider;

  private final Provider<StringResourceProvider> resourceProvider;

  public SuggestionBoxModule_ProvidePresenterFactory(SuggestionBoxModule module,
      Provider<SuggestionBoxViewInterface> viewProvider,
      Provider<SuggestionBoxInteractorInterface> interactorProvider,
      Provider<SuggestionBoxNavigationInterface> routeProvider,
      Provider<StringResourceProvider> resourceProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.routeProvider = routeProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public SuggestionBoxPresenterInterface get() {
    // The providers are asked in the order view, interactor, navigation, then resources, each once
    // per call, so each presenter gets objects from its own round of lookups.
    return providePresenter(module, viewProvider.get(), interactorProvider.get(), routeProvider.get(), resourceProvider.get());
  }

  public static SuggestionBoxModule_ProvidePresenterFactory create(SuggestionBoxModule module,
      Provider<SuggestionBoxViewInterface> viewProvider,
      Provider<SuggestionBoxInteractorInterface> interactorProvider,
      Provider<SuggestionBoxNavigationInterface> routeProvider,
      Provider<StringResourceProvider> resourceProvider) {
    return new SuggestionBoxModule_ProvidePresenterFactory(module, viewProvider, interactorProvider, routeProvider, resourceProvider);
  }

  public static SuggestionBoxPresenterInterface providePresenter(SuggestionBoxModule instance,
      SuggestionBoxViewInterface sbvi, SuggestionBoxInteractorInterface sbii,
      SuggestionBoxNavigationInterface sbni, StringResourceProvider stringResourceProvider) {
    // checkNotNullFromProvides throws a NullPointerException if providePresenter returns null;
    // otherwise the presenter passes through unchanged.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(sbvi, sbii, sbni, stringResourceProvider));
  }
}
