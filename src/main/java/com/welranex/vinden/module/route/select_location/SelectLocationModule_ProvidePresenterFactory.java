/*
 * Dagger factory for the presenter binding. On each get() it pulls a view and a navigation object
 * from their providers and hands both to SelectLocationModule.providePresenter. The static create
 * and providePresenter methods let component code build the factory, or run the provision directly
 * with ready-made arguments.
 */
package com.welranex.vinden.module.route.select_location;

import com.welranex.vinden.module.route.select_location.presenter.SelectLocationPresenterInterface;
import com.welranex.vinden.module.route.select_location.router.SelectLocationNavigationInterface;
import com.welranex.vinden.module.route.select_location.view.SelectLocationViewInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SelectLocationModule_ProvidePresenterFactory implements Factory<SelectLocationPresenterInterface> {
  private final SelectLocationModule module;

  private final Provider<SelectLocationViewInterface> viewProvider;

  private final Provider<SelectLocationNavigationInterface> navigationProvider;

  public SelectLocationModule_ProvidePresenterFactory(SelectLocationModule module,
      Provider<SelectLocationViewInterface> viewProvider,
      Provider<SelectLocationNavigationInterface> navigationProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public SelectLocationPresenterInterface get() {
    // Both providers are read on every call, and the module method constructs a new presenter each
    // time. Two calls therefore give two distinct presenters, and the objects they receive depend
    // on how the view and navigation providers are bound.
    return providePresenter(module, viewProvider.get(), navigationProvider.get());
  }

  public static SelectLocationModule_ProvidePresenterFactory create(SelectLocationModule module,
      Provider<SelectLocationViewInterface> viewProvider,
      Provider<SelectLocationNavigationInterface> navigationProvider) {
    return new SelectLocationModule_ProvidePresenterFactory(module, viewProvider, navigationProvider);
  }

  /**
   * The result is checked for null, so a null return from providePresenter fails here with
   * NullPointerException instead of later inside the screen.
   */
  public static SelectLocationPresenterInterface providePresenter(SelectLocationModule instance,
      SelectLocationViewInterface view, SelectLocationNavigationInterface navigation) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(view, navigation));
  }
}
