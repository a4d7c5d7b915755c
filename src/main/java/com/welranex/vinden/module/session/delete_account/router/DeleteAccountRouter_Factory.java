/*
 * Supplies DeleteAccountRouter objects, each built around the DeleteAccountActivity taken from the
 * single provider when get() runs.
 */
package com.welranex.vinden.module.session.delete_account.router;

import com.welranex.vinden.module.session.delete_account.view.DeleteAccountActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeleteAccountRouter_Factory implements Factory<DeleteAccountRouter> {
  private final Provider<DeleteAccountActivity> activityProvider;

  public DeleteAccountRouter_Factory(Provider<DeleteAccountActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public DeleteAccountRouter get() {
    // A new router is created on every call, bound to whatever activity the provider returns at
    // that moment.
    return newInstance(activityProvider.get());
  }

  public static DeleteAccountRouter_Factory create(
      Provider<DeleteAccountActivity> activityProvider) {
    return new DeleteAccountRouter_Factory(activityProvider);
  }

  /**
   * Callers holding an activity can build a router without a provider.
   */
  public static DeleteAccountRouter newInstance(DeleteAccountActivity activity) {
    return new DeleteAccountRouter(activity);
  }
}
