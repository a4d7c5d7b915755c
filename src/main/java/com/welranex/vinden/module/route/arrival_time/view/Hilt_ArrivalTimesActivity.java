/*
 * Base class the activity extends so dependency injection runs before its own onCreate code. Each
 * constructor registers a listener that calls inject() once a context is available, and inject()
 * casts the lazily created component to the generated injector type and fills the activity's
 * fields. The component manager is built once, under a lock, and reused by every later component
 * lookup.
 */
package com.welranex.vinden.module.route.arrival_time.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_ArrivalTimesActivity extends AppCompatActivity implements GeneratedComponentManagerHolder{

  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before injecting so repeated context callbacks never inject twice.
   */
  private boolean injected = false;

  public Hilt_ArrivalTimesActivity() {
    super();
    _initHiltInternal();
  }

  public Hilt_ArrivalTimesActivity(int contentLayoutId) {
    super(contentLayoutId);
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
    // Double-checked locking: the volatile field lets later calls skip the lock, and the second
    // check stops two threads from each building a manager.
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
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((ArrivalTimesActivity_GeneratedInjector) generatedComponent()).injectArrivalTimesActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
