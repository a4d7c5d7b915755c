/*
 * Base class for LocationActivity that runs Hilt field injection and routes ViewModel creation
 * through Hilt's activity factory. The constructor registers a context-available listener, so
 * inject() runs once the activity receives its context. inject() reaches the activity component
 * through a lazily created ActivityComponentManager and has it fill LocationActivity's fields. The
 * injected flag turns any later call into a no-op.
 */
package com.welranex.vinden.module.home.location.view;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.welranex.vinden.common.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class Hilt_LocationActivity<T extends androidx.viewbinding.ViewBinding> extends BaseActivity<T> implements
    GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_LocationActivity() {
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
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the volatile field gives a lock-free fast path, and the recheck
    // under componentManagerLock means two threads racing here create only one manager.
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
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * The cast of this to LocationActivity holds only when the runtime object is a LocationActivity.
   * The cast of the component relies on it implementing LocationActivity_GeneratedInjector.
   */
  public void inject() {
    if (!injected) {
      // The flag is set before the injector runs, so a re-entrant or repeated call returns without
      // injecting the fields a second time.
      injected = true;
      ((LocationActivity_GeneratedInjector) generatedComponent()).injectLocationActivity(UnsafeCasts.<LocationActivity>unsafeCast(this));
    }
  }
}
