/*
 * Exposes an AddTrasportCardActivity as the screen's AddTrasportCardContract.View by passing it
 * through the module's provideView. Like the router factory, it takes a provider of that activity
 * type, and the presenter factory then receives both the view and the router.
 */
package com.welranex.vinden.module.home.add_trasport_card;

import com.welranex.vinden.module.home.add_trasport_card.view.AddTrasportCardActivity;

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
public final class AddTrasportCardModule_ProvideViewFactory implements Factory<AddTrasportCardContract.View> {
  private final Provider<AddTrasportCardActivity> activityProvider;

  public AddTrasportCardModule_ProvideViewFactory(Provider<AddTrasportCardActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public AddTrasportCardContract.View get() {
    // The activity provider is read anew on each call, and nothing is cached here.
    return provideView(activityProvider.get());
  }

  public static AddTrasportCardModule_ProvideViewFactory create(
      Provider<AddTrasportCardActivity> activityProvider) {
    return new AddTrasportCardModule_ProvideViewFactory(activityProvider);
  }

  public static AddTrasportCardContract.View provideView(AddTrasportCardActivity activity) {
    // A null view from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(AddTrasportCardModule.INSTANCE.provideView(activity));
  }
}
