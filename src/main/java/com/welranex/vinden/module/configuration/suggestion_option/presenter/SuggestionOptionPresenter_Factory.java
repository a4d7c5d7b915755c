/*
 * Dagger factory that builds SuggestionOptionPresenter through its @Inject constructor, without
 * going through the module's providePresenter. get() pulls a view and a navigation object from the
 * two providers and passes them to newInstance, which calls the constructor directly. create()
 * only stores the providers.
 */
package com.welranex.vinden.module.configuration.suggestion_option.presenter;

import com.welranex.vinden.module.configuration.suggestion_option.router.SuggestionOptionNavigationInterface;
import com.welranex.vinden.module.configuration.suggestion_option.view.SuggestionOptionViewInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SuggestionOptionPresenter_Factory implements Factory<SuggestionOptionPresenter> {
  private final Provider<SuggestionOptionViewInterface> viewProvider;

  private final Provider<SuggestionOptionNavigationInterface> navigationProvider;

  public SuggestionOptionPresenter_Factory(Provider<SuggestionOptionViewInterface> viewProvider,
      Provider<SuggestionOptionNavigationInterface> navigationProvider) {
    this.viewProvider = viewProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public SuggestionOptionPresenter get() {
    // The providers are queried in constructor order, view first, on every call.
    return newInstance(viewProvider.get(), navigationProvider.get());
  }

  public static SuggestionOptionPresenter_Factory create(
      Provider<SuggestionOptionViewInterface> viewProvider,
      Provider<SuggestionOptionNavigationInterface> navigationProvider) {
    return new SuggestionOptionPresenter_Factory(viewProvider, navigationProvider);
  }

  /**
   * No null check is made here, so the presenter stores whatever view and navigation it receives.
   */
  public static SuggestionOptionPresenter newInstance(SuggestionOptionViewInterface view,
      SuggestionOptionNavigationInterface navigation) {
    return new SuggestionOptionPresenter(view, navigation);
  }
}
