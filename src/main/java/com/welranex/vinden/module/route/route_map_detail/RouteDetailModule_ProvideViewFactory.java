/*
 * Supplies the route map detail view for Dagger. get() takes the detail activity from its
 * provider, passes it to RouteDetailModule's provideView and rejects a null result. The presenter
 * factory consumes this view.
 */
package com.welranex.vinden.module.route.route_map_detail;

import com.welranex.vinden.module.route.route_map_detail.view.RouteMapDetailActivity;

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
public final class RouteDetailModule_ProvideViewFactory implements Factory<RouteMapDetailContract.View> {
  // Queried afresh on every get() call.
  private final Provider<RouteMapDetailActivity> activityProvider;

  public RouteDetailModule_ProvideViewFactory(Provider<RouteMapDetailActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public RouteMapDetailContract.View get() {
    return provideView(activityProvider.get());
  }

  public static RouteDetailModule_ProvideViewFactory create(
      Provider<RouteMapDetailActivity> activityProvider) {
    return new RouteDetailModule_ProvideViewFactory(activityProvider);
  }

  public static RouteMapDetailContract.View provideView(RouteMapDetailActivity activity) {
    // Throws NullPointerException if the module returns null, so the presenter never gets a null
    // view.
    return Preconditions.checkNotNullFromProvides(RouteDetailModule.INSTANCE.provideView(activity));
  }
}
