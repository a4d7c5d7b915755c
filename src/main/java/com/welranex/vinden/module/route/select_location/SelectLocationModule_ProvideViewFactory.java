/*
 * Dagger factory for the view binding. Each get() obtains the SelectLocationActivity from its
 * provider and passes it through SelectLocationModule.provideView, which returns that same
 * activity typed as the view interface.
 */
package com.welranex.vinden.module.route.select_location;

import com.welranex.vinden.module.route.select_location.view.SelectLocationActivity;
import com.welranex.vinden.module.route.select_location.view.SelectLocationViewInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SelectLocationModule_ProvideViewFactory implements Factory<SelectLocationViewInterface> {
  private final SelectLocationModule module;

  /**
   * Supplies the already cast activity, so any cast failure happens in the activity provision, not
   * here.
   */
  private final Provider<SelectLocationActivity> activityProvider;

  public SelectLocationModule_ProvideViewFactory(SelectLocationModule module,
      Provider<SelectLocationActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public SelectLocationViewInterface get() {
    // The activity is fetched on every call, not stored, so this factory holds no reference to any
    // activity between calls.
    return provideView(module, activityProvider.get());
  }

  public static SelectLocationModule_ProvideViewFactory create(SelectLocationModule module,
      Provider<SelectLocationActivity> activityProvider) {
    return new SelectLocationModule_ProvideViewFactory(module, activityProvider);
  }

  public static SelectLocationViewInterface provideView(SelectLocationModule instance,
      SelectLocationActivity activity) {
    // Fails with NullPointerException if provideView returns null, keeping the non-null contract
    // of the binding.
    return Preconditions.checkNotNullFromProvides(instance.provideView(activity));
  }
}
