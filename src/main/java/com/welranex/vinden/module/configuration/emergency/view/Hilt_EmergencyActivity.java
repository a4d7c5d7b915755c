/*
 * Base activity that wires EmergencyActivity into its Hilt activity component. Each constructor
 * registers a listener that injects the activity once its context becomes available. The component
 * manager is built lazily on first use through componentManager(), and the default ViewModel
 * factory is swapped for one that draws on that component.
 */
package com.welranex.vinden.module.configuration.emergency.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import androidx.appcompat.app.AppCompatActivity;

abstract class Hilt_EmergencyActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_EmergencyActivity() {
    // Both constructors must register this listener, or an activity built through either path
    // would never receive its injected fields.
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

  /**
   * This is a provided override so that other classes can override it if desired. In general, you
   * should not need to override this for any reason.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so that ViewModels requested without an explicit factory go
    // through Hilt's activity-level factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * The injected flag turns repeat calls into no-ops. The component must implement
   * EmergencyActivity_GeneratedInjector, or the cast throws ClassCastException.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((EmergencyActivity_GeneratedInjector) generatedComponent()).injectEmergencyActivity(UnsafeCasts.<EmergencyActivity>unsafeCast(this));
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The field is volatile, so the unlocked read sees a fully built manager. The second null
    // check inside the lock stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public Hilt_EmergencyActivity(@LayoutRes int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }
}
