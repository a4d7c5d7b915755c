/*
 * Dagger factory that builds the presenter through the module's providePresenter, feeding it a
 * view and a router taken from two providers. create() only stores the module and the providers.
 * Each get() queries both providers again, so the presenter receives whatever they return at that
 * moment. The static providePresenter does the same with ready-made arguments and rejects a null
 * result.
 */
package com.welranex.vinden.module.configuration.suggestion_option;

import com.welranex.vinden.module.configuration.suggestion_option.presenter.SuggestionOptionPresenterInterface;
import com.welranex.vinden.module.configuration.suggestion_option.router.SuggestionOptionNavigationInterface;
import com.welranex.vinden.module.configuration.suggestion_option.view.SuggestionOptionViewInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SuggestionOptionModule_ProvidePresenterFactory implements Factory<SuggestionOptionPresenterInterface> {
  private final SuggestionOptionModule module;

  private final Provider<SuggestionOptionViewInterface> viewProvider;

  private final Provider<SuggestionOptionNavigationInterface> routerProvider;

  public SuggestionOptionModule_ProvidePresenterFactory(SuggestionOptionModule module,
      Provider<SuggestionOptionViewInterface> viewProvider,
      Provider<SuggestionOptionNavigationInterface> routerProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public SuggestionOptionPresenterInterface get() {
    // The view provider is queried before the router provider, matching the parameter order of
    // providePresenter.
    return providePresenter(module, viewProvider.get(), routerProvider.get());
  }

  public static SuggestionOptionModule_ProvidePresenterFactory create(
      SuggestionOptionModule module, Provider<SuggestionOptionViewInterface> viewProvider,
      Provider<SuggestionOptionNavigationInterface> routerProvider) {
    return new SuggestionOptionModule_ProvidePresenterFactory(module, viewProvider, routerProvider);
  }

  public static SuggestionOptionPresenterInterface providePresenter(SuggestionOptionModule instance,
      SuggestionOptionViewInterface sovi, SuggestionOptionNavigationInterface soni) {
    // A null from the module method fails here with a NullPointerException instead of reaching the
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(sovi, soni));
  }
}
