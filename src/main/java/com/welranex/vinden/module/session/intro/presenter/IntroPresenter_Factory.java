/*
 * Creates IntroPresenter through its injectable constructor, pulling a view and a navigation from
 * the given providers on each request. Unlike the module's presenter factory it does no null
 * check, because a constructor cannot return null.
 */
package com.welranex.vinden.module.session.intro.presenter;

import com.welranex.vinden.module.session.intro.router.IntroNavigationInterface;
import com.welranex.vinden.module.session.intro.view.IntroViewInterface;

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
    "rawtypes"
})
public final class IntroPresenter_Factory implements Factory<IntroPresenter> {
  private final Provider<IntroViewInterface> viewProvider;

  private final Provider<IntroNavigationInterface> navigationProvider;

  public IntroPresenter_Factory(Provider<IntroViewInterface> viewProvider,
      Provider<IntroNavigationInterface> navigationProvider) {
    this.viewProvider = viewProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public IntroPresenter get() {
    // Both providers are queried on every call, so nothing is shared between presenters built
    // here.
    return newInstance(viewProvider.get(), navigationProvider.get());
  }

  public static IntroPresenter_Factory create(Provider<IntroViewInterface> viewProvider,
      Provider<IntroNavigationInterface> navigationProvider) {
    return new IntroPresenter_Factory(viewProvider, navigationProvider);
  }

  // Static entry point that builds a presenter from values already in hand, skipping the
  // providers.
  public static IntroPresenter newInstance(IntroViewInterface view,
      IntroNavigationInterface navigation) {
    return new IntroPresenter(view, navigation);
  }
}
