/*
 * Dagger Factory that builds SuggestionBoxPresenter from four Providers, one per constructor
 * argument. get pulls a value from each provider on every call and passes them to newInstance, so
 * every get yields a new presenter object. create and newInstance are static entry points that
 * wrap the factory and presenter constructors.
 */
package com.welranex.vinden.module.configuration.suggestion_box.presenter;

import com.welranex.vinden.common.providers.StringResourceProvider;
import com.welranex.vinden.module.configuration.suggestion_box.interactor.SuggestionBoxInteractorInterface;
import com.welranex.vinden.module.configuration.suggestion_box.router.SuggestionBoxNavigationInterface;
import com.welranex.vinden.module.configuration.suggestion_box.view.SuggestionBoxViewInterface;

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
public final class SuggestionBoxPresenter_Factory implements Factory<SuggestionBoxPresenter> {
  private final Provider<SuggestionBoxViewInterface> viewProvider;

  private final Provider<SuggestionBoxInteractorInterface> iteratorProvider;

  private final Provider<SuggestionBoxNavigationInterface> navigationProvider;

  private final Provider<StringResourceProvider> stringResourceProvider;

  public SuggestionBoxPresenter_Factory(Provider<SuggestionBoxViewInterface> viewProvider,
      Provider<SuggestionBoxInteractorInterface> iteratorProvider,
      Provider<SuggestionBoxNavigationInterface> navigationProvider,
      Provider<StringResourceProvider> stringResourceProvider) {
    this.viewProvider = viewProvider;
    this.iteratorProvider = iteratorProvider;
    this.navigationProvider = navigationProvider;
    this.stringResourceProvider = stringResourceProvider;
  }

  @Override
  public SuggestionBoxPresenter get() {
    // Each new presenter registers itself as listener on the interactor it receives, so repeated
    // get calls re-point that interactor's listener to the newest presenter.
    return newInstance(viewProvider.get(), iteratorProvider.get(), navigationProvider.get(), stringResourceProvider.get());
  }

  public static SuggestionBoxPresenter_Factory create(Provider<SuggestionBoxViewInterface> viewProvider,
      Provider<SuggestionBoxInteractorInterface> iteratorProvider,
      Provider<SuggestionBoxNavigationInterface> navigationProvider,
      Provider<StringResourceProvider> stringResourceProvider) {
    // Only stores the providers; nothing is fetched from them until get is called.
    return new SuggestionBoxPresenter_Factory(viewProvider, iteratorProvider, navigationProvider, stringResourceProvider);
  }

  public static SuggestionBoxPresenter newInstance(SuggestionBoxViewInterface view,
      SuggestionBoxInteractorInterface iterator, SuggestionBoxNavigationInterface navigation,
      StringResourceProvider stringResource) {
    // The one place the presenter constructor is called, used by get and open to direct callers
    // who already hold the four dependencies.
    return new SuggestionBoxPresenter(view, iterator, navigation, stringResource);
  }
}
