/*
 * Supplies DeleteAccountContract.View by passing the DeleteAccountActivity from its provider to
 * DeleteAccountModule.INSTANCE.provideView. The activity is fetched on each get(), and the module
 * result is null-checked before it is returned. Like the router factory, this one depends only on
 * a DeleteAccountActivity provider.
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
public final class DeleteAccountModule_ProvideViewFactory implements Factory<DeleteAccountContract.View> {
  private final Provider<DeleteAccountActivity> activityProvider;

  public DeleteAccountModule_ProvideViewFactory(Provider<DeleteAccountActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public DeleteAccountContract.View get() {
    return provideView(activityProvider.get());
  }

  public static DeleteAccountModule_ProvideViewFactory create(
      Provider<DeleteAccountActivity> activityProvider) {
    return new DeleteAccountModule_ProvideViewFactory(activityProvider);
  }

  public static DeleteAccountContract.View provideView(DeleteAccountActivity activity) {
    // A null view from the module throws a NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(DeleteAccountModule.INSTANCE.provideView(activity));
  }
}
