/*
 * Base class for RouteMapDetailActivity that hooks Hilt field injection into the activity
 * lifecycle. The constructor registers a listener so inject() runs once the context becomes
 * available. The component manager is created lazily, at most once. generatedComponent() reaches
 * the activity component through it, and inject() casts that component to the activity's injector.
 */
package com.welranex.vinden.module.route.route_map_detail.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.welranex.vinden.helper.LocationHelper;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_RouteMapDetailActivity extends LocationHelper implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked read in componentManager() sees a fully built manager without
   * locking on every call.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Stops inject() from injecting fields twice when the listener and a manual call both run it.
   */
  private boolean injected = false;

  public Hilt_RouteMapDetailActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the parent's default factory so Hilt can supply view models, with the parent factory
    // as the fallback.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (injected) return;
    // The flag is set before the injector call, so if that call throws, injection is not attempted
    // again.
    injected = true;
    ((RouteMapDetailActivity_GeneratedInjector) generatedComponent()).injectRouteMapDetailActivity(
         UnsafeCasts.<RouteMapDetailActivity>unsafeCast(this));
  }
}
