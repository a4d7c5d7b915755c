/*
 * Creates a StatusConnectionInternetRouter for Dagger by passing a
 * StatusConnectionInternetActivity to its constructor. The activity comes from the provider stored
 * at construction and is resolved only when get() runs.
 */
package com.welranex.vinden.module.home.status_connection_internet.router;

import com.welranex.vinden.module.home.status_connection_internet.view.StatusConnectionInternetActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class StatusConnectionInternetRouter_Factory implements Factory<StatusConnectionInternetRouter> {
  private final Provider<StatusConnectionInternetActivity> activityProvider;

  public StatusConnectionInternetRouter_Factory(
      Provider<StatusConnectionInternetActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public StatusConnectionInternetRouter get() {
    // A new router is built on each call, bound to whatever activity the provider returns at that
    // moment.
    return newInstance(activityProvider.get());
  }

  public static StatusConnectionInternetRouter_Factory create(
      Provider<StatusConnectionInternetActivity> activityProvider) {
    // create and the public constructor are interchangeable, and both only store the provider.
    return new StatusConnectionInternetRouter_Factory(activityProvider);
  }

  public static StatusConnectionInternetRouter newInstance(
      StatusConnectionInternetActivity activity) {
    return new StatusConnectionInternetRouter(activity);
  }
}
