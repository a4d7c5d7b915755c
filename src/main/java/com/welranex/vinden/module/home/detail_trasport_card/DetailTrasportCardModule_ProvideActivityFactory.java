/*
 * Dagger factory that supplies DetailTrasportCardActivity by passing the Activity from
 * activityProvider to DetailTrasportCardModule.INSTANCE.provideActivity. get() resolves the
 * provider and goes through the static provideActivity, which also rejects a null result.
 */
package com.welranex.vinden.module.home.detail_trasport_card;

import android.app.Activity;

import com.welranex.vinden.module.home.detail_trasport_card.view.DetailTrasportCardActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DetailTrasportCardModule_ProvideActivityFactory implements Factory<DetailTrasportCardActivity> {
  private final Provider<Activity> activityProvider;

  public DetailTrasportCardModule_ProvideActivityFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public DetailTrasportCardActivity get() {
    return provideActivity(activityProvider.get());
  }

  public static DetailTrasportCardModule_ProvideActivityFactory create(
      Provider<Activity> activityProvider) {
    return new DetailTrasportCardModule_ProvideActivityFactory(activityProvider);
  }

  public static DetailTrasportCardActivity provideActivity(Activity activity) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null never enters the graph.
    return Preconditions.checkNotNullFromProvides(DetailTrasportCardModule.INSTANCE.provideActivity(activity));
  }
}
