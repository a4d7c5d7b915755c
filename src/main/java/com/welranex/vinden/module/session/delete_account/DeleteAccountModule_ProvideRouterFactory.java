/*
 * Supplies DeleteAccountContract.Router by passing the DeleteAccountActivity from its provider to
 * DeleteAccountModule.INSTANCE.provideRouter. get() fetches the activity on every call.
 * provideRouter null-checks the module's result, so a missing router fails at provision time.
 */
package com.welranex.vinden.module.session.delete_account;

import com.welranex.vinden.module.session.delete_account.view.DeleteAccountActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeleteAccountModule_ProvideRouterFactory implements Factory<DeleteAccountContract.Router> {
  private final Provider<DeleteAccountActivity> activityProvider;

  public DeleteAccountModule_ProvideRouterFactory(Provider<DeleteAccountActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public DeleteAccountContract.Router get() {
    return provideRouter(activityProvider.get());
  }

  public static DeleteAccountModule_ProvideRouterFactory create(
      Provider<DeleteAccountActivity> activityProvider) {
    return new DeleteAccountModule_ProvideRouterFactory(activityProvider);
  }

  public static DeleteAccountContract.Router provideRouter(DeleteAccountActivity activity) {
    // checkNotNullFromProvides returns the router unchanged when it is non-null and throws a
    // NullPointerException otherwise.
    return Preconditions.checkNotNullFromProvides(DeleteAccountModule.INSTANCE.provideRouter(activity));
  }
}
