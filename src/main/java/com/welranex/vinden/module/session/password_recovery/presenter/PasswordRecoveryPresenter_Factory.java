/*
 * Builds PasswordRecoveryPresenter instances from providers of the view, the interactor and the
 * navigation. get() resolves all three when it is called, in view, interactor, navigation order,
 * and passes them to the presenter constructor. That constructor reads the activity from the view
 * and registers the presenter as the interactor's listener. Each get() therefore yields a new
 * presenter. When the interactor is a PasswordRecoveryIterator returned twice, the later presenter
 * replaces the earlier one as its listener, because setListener overwrites a single field.
 */
package com.welranex.vinden.module.session.password_recovery.presenter;

import com.welranex.vinden.module.session.password_recovery.interactor.PasswordRecoveryInteractorInterface;
import com.welranex.vinden.module.session.password_recovery.router.PasswordRecoveryNavigationInterface;
import com.welranex.vinden.module.session.password_recovery.view.PasswordRecoveryViewInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings("nullness")
public final class PasswordRecoveryPresenter_Factory implements Factory<PasswordRecoveryPresenter> {
  private final Provider<PasswordRecoveryViewInterface> viewProvider;

  private final Provider<PasswordRecoveryInteractorInterface> iteratorProvider;

  private final Provider<PasswordRecoveryNavigationInterface> navigationProvider;

  public PasswordRecoveryPresenter_Factory(Provider<PasswordRecoveryViewInterface> viewProvider,
      Provider<PasswordRecoveryInteractorInterface> iteratorProvider,
      Provider<PasswordRecoveryNavigationInterface> navigationProvider) {
    this.viewProvider = viewProvider;
    this.iteratorProvider = iteratorProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public PasswordRecoveryPresenter get() {
    return newInstance(viewProvider.get(), iteratorProvider.get(), navigationProvider.get());
  }

  public static PasswordRecoveryPresenter_Factory create(
      Provider<PasswordRecoveryViewInterface> viewProvider,
      Provider<PasswordRecoveryInteractorInterface> iteratorProvider,
      Provider<PasswordRecoveryNavigationInterface> navigationProvider) {
    return new PasswordRecoveryPresenter_Factory(viewProvider, iteratorProvider, navigationProvider);
  }

  /**
   * Needs a view whose getActivity already works, since the presenter constructor calls it
   * immediately.
   */
  public static PasswordRecoveryPresenter newInstance(PasswordRecoveryViewInterface view,
      PasswordRecoveryInteractorInterface iterator, PasswordRecoveryNavigationInterface navigation) {
    return new PasswordRecoveryPresenter(view, iterator, navigation);
  }
}
