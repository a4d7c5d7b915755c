/*
 * Builds SmartCredentialPresenter instances for Dagger from providers of the view, interactor,
 * navigation and string resources. get asks each provider for a value and passes the values to
 * newInstance, which calls the constructor. The constructor then makes the new presenter the
 * interactor's listener. create only wraps the providers and builds nothing.
 */
package com.welranex.vinden.module.configuration.smart_credential.presenter;

import com.welranex.vinden.common.providers.StringResourceProvider;
import com.welranex.vinden.module.configuration.smart_credential.interactor.SmartCredentialInteractorInterface;
import com.welranex.vinden.module.configuration.smart_credential.router.SmartCredentialNavigationInterface;
import com.welranex.vinden.module.configuration.smart_credential.view.SmartCredentialViewInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SmartCredentialPresenter_Factory implements Factory<SmartCredentialPresenter> {
  /**
   * Each provider is held for the factory's lifetime and read again on every get.
   */
  private final Provider<SmartCredentialViewInterface> viewProvider;

  private final Provider<SmartCredentialInteractorInterface> iteratorProvider;

  private final Provider<SmartCredentialNavigationInterface> navigationProvider;

  private final Provider<StringResourceProvider> stringResourceProvider;

  public SmartCredentialPresenter_Factory(Provider<SmartCredentialViewInterface> viewProvider,
      Provider<SmartCredentialInteractorInterface> iteratorProvider,
      Provider<SmartCredentialNavigationInterface> navigationProvider,
      Provider<StringResourceProvider> stringResourceProvider) {
    this.viewProvider = viewProvider;
    this.iteratorProvider = iteratorProvider;
    this.navigationProvider = navigationProvider;
    this.stringResourceProvider = stringResourceProvider;
  }

  @Override
  public SmartCredentialPresenter get() {
    // If the interactor provider hands the same interactor to two presenters, the later presenter
    // replaces the earlier one as its listener, because SmartCredentialIterator.setListener
    // overwrites the field.
    return newInstance(viewProvider.get(), iteratorProvider.get(), navigationProvider.get(), stringResourceProvider.get());
  }

  public static SmartCredentialPresenter_Factory create(Provider<SmartCredentialViewInterface> viewProvider,
      Provider<SmartCredentialInteractorInterface> iteratorProvider,
      Provider<SmartCredentialNavigationInterface> navigationProvider,
      Provider<StringResourceProvider> stringResourceProvider) {
    return new SmartCredentialPresenter_Factory(viewProvider, iteratorProvider, navigationProvider, stringResourceProvider);
  }

  /**
   * Builds a presenter from values the caller already has, skipping the providers. The same
   * listener registration still happens in the constructor.
   */
  public static SmartCredentialPresenter newInstance(SmartCredentialViewInterface view,
      SmartCredentialInteractorInterface iterator, SmartCredentialNavigationInterface navigation,
      StringResourceProvider stringResource) {
    return new SmartCredentialPresenter(view, iterator, navigation, stringResource);
  }
}
