/*
 * Builds a presenter on demand by taking a view and a navigation from their providers and passing
 * them to the module's presenter method. The static helper can also be called directly with values
 * already in hand. Both paths reject a null result.
 */
package com.welranex.vinden.module.session.intro;

import com.welranex.vinden.module.session.intro.presenter.IntroPresenterInterface;
import com.welranex.vinden.module.session.intro.router.IntroNavigationInterface;
import com.welranex.vinden.module.session.intro.view.IntroViewInterface;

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
public final class IntroModule_BindPresenterFactory implements Factory<IntroPresenterInterface> {
  private final IntroModule module;

  private final Provider<IntroViewInterface> viewProvider;

  private final Provider<IntroNavigationInterface> routerProvider;

  public IntroModule_BindPresenterFactory(IntroModule module,
      Provider<IntroViewInterface> viewProvider,
      Provider<IntroNavigationInterface> routerProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public IntroPresenterInterface get() {
    // Both providers are asked again on every call and nothing is cached here, so each presenter
    // gets whatever instances the providers return at that moment.
    return bindPresenter(module, viewProvider.get(), routerProvider.get());
  }

  public static IntroModule_BindPresenterFactory create(IntroModule module,
      Provider<IntroViewInterface> viewProvider,
      Provider<IntroNavigationInterface> routerProvider) {
    return new IntroModule_BindPresenterFactory(module, viewProvider, routerProvider);
  }

  public static IntroPresenterInterface bindPresenter(IntroModule instance,
      IntroViewInterface view, IntroNavigationInterface navigation) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null,
    // because this binding is not marked nullable.
    return Preconditions.checkNotNullFromProvides(instance.bindPresenter(view, navigation));
  }
}
