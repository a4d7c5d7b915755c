/*
 * Supplies AddTrasportCardRouter objects, each built around the AddTrasportCardActivity that the
 * held Provider returns when get() is called. create wraps a Provider, and newInstance builds a
 * router from an activity already in hand.
 */
package com.welranex.vinden.module.home.add_trasport_card.router;

import com.welranex.vinden.module.home.add_trasport_card.view.AddTrasportCardActivity;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class AddTrasportCardRouter_Factory implements Factory<AddTrasportCardRouter> {
  private final Provider<AddTrasportCardActivity> activityProvider;

  public AddTrasportCardRouter_Factory(Provider<AddTrasportCardActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public AddTrasportCardRouter get() {
    // The activity is looked up on each call, so a router from this factory is tied to whichever
    // activity the Provider returns at that time.
    return newInstance(activityProvider.get());
  }

  public static AddTrasportCardRouter_Factory create(
      Provider<AddTrasportCardActivity> activityProvider) {
    return new AddTrasportCardRouter_Factory(activityProvider);
  }

  // Hands the activity straight to the router's constructor; a null activity is passed through
  // unchecked here.
  public static AddTrasportCardRouter newInstance(AddTrasportCardActivity activity) {
    return new AddTrasportCardRouter(activity);
  }
}
