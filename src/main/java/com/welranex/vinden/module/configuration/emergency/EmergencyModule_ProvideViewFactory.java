/*
 * Exposes the module's provideView as a Factory. It turns the EmergencyActivity from the activity
 * binding into the EmergencyViewInterface the presenter needs. The result is the same activity
 * object, seen through the interface.
 */
package com.welranex.vinden.module.configuration.emergency;

import com.welranex.vinden.module.configuration.emergency.view.EmergencyActivity;
import com.welranex.vinden.module.configuration.emergency.view.EmergencyViewInterface;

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
public final class EmergencyModule_ProvideViewFactory implements Factory<EmergencyViewInterface> {
  private final EmergencyModule module;

  // Supplies the already-cast activity, so an Activity of the wrong type fails in that binding
  // before this one runs.
  private final Provider<EmergencyActivity> activityProvider;

  public EmergencyModule_ProvideViewFactory(EmergencyModule module,
      Provider<EmergencyActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public EmergencyViewInterface get() {
    return provideView(module, activityProvider.get());
  }

  public static EmergencyModule_ProvideViewFactory create(EmergencyModule module,
      Provider<EmergencyActivity> activityProvider) {
    return new EmergencyModule_ProvideViewFactory(module, activityProvider);
  }

  public static EmergencyViewInterface provideView(EmergencyModule instance,
      EmergencyActivity activity) {
    // The null check covers the module method's result, which is the passed activity unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideView(activity));
  }
}
