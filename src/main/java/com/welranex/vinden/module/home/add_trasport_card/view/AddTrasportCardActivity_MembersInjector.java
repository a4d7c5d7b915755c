/*
 * Fills the injected fields of an AddTrasportCardActivity from three Providers. The preferences
 * and session manager fields that come from BaseActivity are set through
 * BaseActivity_MembersInjector, and the presenter field is set directly. Each injectMembers call
 * resolves the Providers once, in the order preferences, session manager, presenter, and writes
 * the values into the given instance.
 */
package com.welranex.vinden.module.home.add_trasport_card.view;

import com.welranex.vinden.common.BaseActivity_MembersInjector;
import com.welranex.vinden.common.preferences.AppPreferences;
import com.welranex.vinden.helper.SessionManager;
import com.welranex.vinden.module.home.add_trasport_card.AddTrasportCardContract;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class AddTrasportCardActivity_MembersInjector implements MembersInjector<AddTrasportCardActivity> {
  // The three Provider fields are read only in injectMembers, so nothing is resolved when the
  // injector is built.
  private final Provider<AppPreferences> prefProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<AddTrasportCardContract.Presenter> presenterProvider;

  public AddTrasportCardActivity_MembersInjector(Provider<AppPreferences> prefProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AddTrasportCardContract.Presenter> presenterProvider) {
    this.prefProvider = prefProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddTrasportCardActivity> create(Provider<AppPreferences> prefProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AddTrasportCardContract.Presenter> presenterProvider) {
    return new AddTrasportCardActivity_MembersInjector(prefProvider, sessionManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AddTrasportCardActivity instance) {
    // Fields from the base class are filled first, then the presenter. Each value is taken from
    // its Provider only at this point, not when the injector was created.
    BaseActivity_MembersInjector.injectPref(instance, prefProvider.get());
    BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  // Writes the presenter field directly, which only compiles because that field is not private.
  // The annotation records which field this method sets.
  @InjectedFieldSignature("com.welranex.vinden.module.home.add_trasport_card.view.AddTrasportCardActivity.presenter")
  public static void injectPresenter(AddTrasportCardActivity instance,
      AddTrasportCardContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
