/*
 * Fills CheckerListActivity's three injected fields, presenter, dataStorageWrapper and
 * sessionManager, from providers supplied at creation. injectMembers resolves each provider once
 * per call and passes the value to a static per-field method that assigns the field directly,
 * which is why those fields cannot be private. create() only stores the providers; nothing is
 * resolved until injectMembers runs.
 */
package com.welranex.vinden.module.route.checker_list.view;

import com.welranex.vinden.common.preferences.DataStorageWrapper;
import com.welranex.vinden.helper.SessionManager;
import com.welranex.vinden.module.route.checker_list.CheckerContract;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CheckerListActivity_MembersInjector implements MembersInjector<CheckerListActivity> {
  private final Provider<CheckerContract.Presenter> presenterProvider;

  private final Provider<DataStorageWrapper> dataStorageWrapperProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public CheckerListActivity_MembersInjector(
      Provider<CheckerContract.Presenter> presenterProvider,
      Provider<DataStorageWrapper> dataStorageWrapperProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.dataStorageWrapperProvider = dataStorageWrapperProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<CheckerListActivity> create(
      Provider<CheckerContract.Presenter> presenterProvider,
      Provider<DataStorageWrapper> dataStorageWrapperProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new CheckerListActivity_MembersInjector(presenterProvider, dataStorageWrapperProvider, sessionManagerProvider);
  }

  @Override
  public void injectMembers(CheckerListActivity instance) {
    // Each provider is asked once per injection, so injecting the same activity twice would
    // replace all three fields with fresh provider values.
    injectPresenter(instance, presenterProvider.get());
    injectDataStorageWrapper(instance, dataStorageWrapperProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  // The annotation records the fully qualified field this method writes; the method itself is a
  // plain assignment that other generated code can call without a MembersInjector instance.
  @InjectedFieldSignature("com.welranex.vinden.module.route.checker_list.view.CheckerListActivity.presenter")
  public static void injectPresenter(CheckerListActivity instance,
      CheckerContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.welranex.vinden.module.route.checker_list.view.CheckerListActivity.dataStorageWrapper")
  public static void injectDataStorageWrapper(CheckerListActivity instance,
      DataStorageWrapper dataStorageWrapper) {
    instance.dataStorageWrapper = dataStorageWrapper;
  }

  @InjectedFieldSignature("com.welranex.vinden.module.route.checker_list.view.CheckerListActivity.sessionManager")
  public static void injectSessionManager(CheckerListActivity instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
