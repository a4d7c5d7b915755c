/*
 * Supplies the graph's NotificationActivity by asking the shared NotificationModule instance to
 * derive it from whichever Activity the graph binds. Each get() fetches that Activity again from
 * its provider, so nothing is cached in this class.
 */
package com.welranex.vinden.module.home.notification;

import android.app.Activity;

import com.welranex.vinden.module.home.notification.view.NotificationActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationModule_ProvideActivityFactory implements Factory<NotificationActivity> {
  private final Provider<Activity> activityProvider;

  public NotificationModule_ProvideActivityFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public NotificationActivity get() {
    return provideActivity(activityProvider.get());
  }

  public static NotificationModule_ProvideActivityFactory create(Provider<Activity> activityProvider) {
    return new NotificationModule_ProvideActivityFactory(activityProvider);
  }

  /**
   * Static, so a caller can reach the module without building a factory object. A null result from
   * the module throws NullPointerException here instead of reaching an injection site.
   */
  public static NotificationActivity provideActivity(Activity activity) {
    return Preconditions.checkNotNullFromProvides(NotificationModule.INSTANCE.provideActivity(activity));
  }
}
