/*
 * Base class that wires Hilt injection into journeySetupViewActivity. On construction it registers
 * a listener so that inject() runs once the activity has a context, which lets the activity's
 * component fill its fields. The ActivityComponentManager is created lazily and at most once.
 * generatedComponent() reaches it, and inject() casts the result to
 * journeySetupViewActivity_GeneratedInjector. Hilt's default ViewModel factory also wraps the one
 * from the superclass.
 */
package com.welranex.vinden.module.home.journey_setup_view.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;

import com.welranex.vinden.common.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_journeySetupViewActivity<T extends ViewBinding> extends BaseActivity<T> implements
    GeneratedComponentManagerHolder {
  /**
   * Volatile so that the double-checked locking in componentManager() sees a fully built manager
   * from any thread.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_journeySetupViewActivity() {
    super();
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

  public void inject() {
    // The flag makes every call after the first a no-op, so a repeated context-available callback
    // does not inject the fields twice.
    if (!injected) {
      injected = true;
      ((journeySetupViewActivity_GeneratedInjector) generatedComponent()).injectjourneySetupViewActivity(UnsafeCasts.<journeySetupViewActivity>unsafeCast(this));
    }
  }
}
