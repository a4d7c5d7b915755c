/*
 * Sets the activity's presenter field from a provider. create wraps the provider in an injector,
 * and injectMembers asks it for a presenter and hands that to injectPresenter, which writes the
 * field directly.
 */
package com.welranex.vinden.module.session.password_recovery.view;

import com.welranex.vinden.module.session.password_recovery.presenter.PasswordRecoveryPresenterInterface;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PasswordRecoveryActivity_MembersInjector implements MembersInjector<PasswordRecoveryActivity> {
  private final Provider<PasswordRecoveryPresenterInterface> presenterProvider;

  public PasswordRecoveryActivity_MembersInjector(
      Provider<PasswordRecoveryPresenterInterface> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PasswordRecoveryActivity> create(
      Provider<PasswordRecoveryPresenterInterface> presenterProvider) {
    return new PasswordRecoveryActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PasswordRecoveryActivity instance) {
    // The provider may return a new or shared presenter on each get; this class only assigns
    // whatever it returns.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.welranex.vinden.module.session.password_recovery.view.PasswordRecoveryActivity.presenter")
  public static void injectPresenter(PasswordRecoveryActivity instance,
      PasswordRecoveryPresenterInterface presenter) {
    // Direct assignment from this class requires the field to be accessible, so presenter is not
    // private.
    instance.presenter = presenter;
  }
}
