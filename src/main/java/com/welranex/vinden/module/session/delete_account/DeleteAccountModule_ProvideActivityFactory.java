/*
 * Supplies the DeleteAccountActivity binding by passing the component's Activity to
 * DeleteAccountModule.INSTANCE.provideActivity. get() fetches the activity from its provider on
 * each call. The static provideActivity wraps the module call in a null check, so a null result
 * throws instead of being injected.
 */
package com.welranex.vinden.module.session.delete_account;

import android.app.Activity;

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
public final class DeleteAccountModule_ProvideActivityFactory implements Factory<DeleteAccountActivity> {
  private final Provider<Activity> activityProvider;

  public DeleteAccountModule_ProvideActivityFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public DeleteAccountActivity get() {
    return provideActivity(activityProvider.get());
  }

  public static DeleteAccountModule_ProvideActivityFactory create(
      Provider<Activity> activityProvider) {
    return new DeleteAccountModule_ProvideActivityFactory(activityProvider);
  }

  public static DeleteAccountActivity provideActivity(Activity activity) {
    // checkNotNullFromProvides returns a non-null result unchanged and throws a
    // NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(DeleteAccountModule.INSTANCE.provideActivity(activity));
  }
}
