/*
 * Dagger factory for the @Inject constructor of SelectLocationPresenter. Each get() reads a view
 * and a navigation object from the providers and builds a new presenter through newInstance. The
 * static create and newInstance methods let component code make the factory, or construct a
 * presenter directly from given arguments.
 */
package com.welranex.vinden.module.route.select_location.presenter;

import com.welranex.vinden.module.route.select_location.router.SelectLocationNavigationInterface;
import com.welranex.vinden.module.route.select_location.view.SelectLocationViewInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SelectLocationPresenter_Factory implements Factory<SelectLocationPresenter> {
  private final Provider<SelectLocationViewInterface> viewProvider;

  private final Provider<SelectLocationNavigationInterface> navigationProvider;

  public SelectLocationPresenter_Factory(Provider<SelectLocationViewInterface> viewProvider,
      Provider<SelectLocationNavigationInterface> navigationProvider) {
    this.viewProvider = viewProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public SelectLocationPresenter get() {
    // Providers are read on each call, so every get() returns a fresh presenter and never a cached
    // one.
    return newInstance(viewProvider.get(), navigationProvider.get());
  }

  public static SelectLocationPresenter_Factory create(
      Provider<SelectLocationViewInterface> viewProvider,
      Provider<SelectLocationNavigationInterface> navigationProvider) {
    return new SelectLocationPresenter_Factory(viewProvider, navigationProvider);
  }

  /**
   * No null check is done here, unlike the module factories, because a constructor call never
   * returns null.
   */
  public static SelectLocationPresenter newInstance(SelectLocationViewInterface view,
      SelectLocationNavigationInterface navigation) {
    return new SelectLocationPresenter(view, navigation);
  }
}
