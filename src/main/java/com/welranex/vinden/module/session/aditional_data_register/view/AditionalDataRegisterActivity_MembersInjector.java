/*
 * Fills the injected fields of an AditionalDataRegisterActivity from three providers.
 * injectMembers() first sets the preferences and session manager that the base activity declares,
 * by delegating to BaseActivity_MembersInjector. It then assigns the screen's presenter through
 * injectPresenter(). create() builds the injector from the same three providers.
 */
package com.welranex.vinden.module.session.aditional_data_register.view;

import com.welranex.vinden.common.BaseActivity_MembersInjector;
import com.welranex.vinden.common.preferences.AppPreferences;
import com.welranex.vinden.helper.SessionManager;
import com.welranex.vinden.module.session.aditional_data_register.AditionalDataRegisterContract;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AditionalDataRegisterActivity_MembersInjector implements MembersInjector<AditionalDataRegisterActivity> {
  private final Provider<AppPreferences> prefProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<AditionalDataRegisterContract.Presenter> presenterProvider;

  public AditionalDataRegisterActivity_MembersInjector(Provider<AppPreferences> prefProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AditionalDataRegisterContract.Presenter> presenterProvider) {
    this.prefProvider = prefProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AditionalDataRegisterActivity> create(
      Provider<AppPreferences> prefProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<AditionalDataRegisterContract.Presenter> presenterProvider) {
    return new AditionalDataRegisterActivity_MembersInjector(prefProvider, sessionManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AditionalDataRegisterActivity instance) {
    // Base-class fields are set before the subclass's presenter, and each provider is queried once
    // per injection, so every injection may receive new instances unless the bindings are scoped.
    BaseActivity_MembersInjector.injectPref(instance, prefProvider.get());
    BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The annotation records the fully qualified name of the field this method writes.
   */
  @InjectedFieldSignature("com.welranex.vinden.module.session.aditional_data_register.view.AditionalDataRegisterActivity.presenter")
  public static void injectPresenter(AditionalDataRegisterActivity instance,
      AditionalDataRegisterContract.Presenter presenter) {
    // The field is assigned directly rather than through a setter, so it must stay non-private and
    // visible to this package.
    instance.presenter = presenter;
  }
}
