/*
 * Supplies the change-password View by passing the ChangePasswordActivity from its provider to the
 * module's provideView. The router factory also takes a ChangePasswordActivity provider, so view
 * and router can be backed by the same activity when the graph binds a single instance. This
 * factory holds no reference other than the provider itself.
 */
package com.welranex.vinden.module.session.change_password;

import com.welranex.vinden.module.session.change_password.view.ChangePasswordActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChangePasswordModule_ProvideViewFactory implements Factory<ChangePasswordContract.View> {
  private final Provider<ChangePasswordActivity> activityProvider;

  public ChangePasswordModule_ProvideViewFactory(Provider<ChangePasswordActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public ChangePasswordContract.View get() {
    return provideView(activityProvider.get());
  }

  public static ChangePasswordModule_ProvideViewFactory create(
      Provider<ChangePasswordActivity> activityProvider) {
    return new ChangePasswordModule_ProvideViewFactory(activityProvider);
  }

  // This uses the same non-null check as the other module methods, so a null view throws here.
  public static ChangePasswordContract.View provideView(ChangePasswordActivity activity) {
    return Preconditions.checkNotNullFromProvides(ChangePasswordModule.INSTANCE.provideView(activity));
  }
}
