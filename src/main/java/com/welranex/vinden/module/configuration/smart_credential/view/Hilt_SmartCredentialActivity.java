/*
 * Base class for SmartCredentialActivity that wires Hilt dependency injection into the activity
 * lifecycle. Each constructor registers a context-available listener, so the subclass's injected
 * fields are filled before its own onCreate body runs. The component manager is created lazily and
 * shared by generatedComponent and inject. The default view model factory is also routed through
 * Hilt.
 */
package com.welranex.vinden.module.configuration.smart_credential.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_SmartCredentialActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the double-checked lock in componentManager publishes a fully built instance
   * to other threads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject so the members are assigned at most once, even if the context-available callback
   * fires again.
   */
  private boolean injected = false;

  public Hilt_SmartCredentialActivity() {
    _initHiltInternal();
  }

  public Hilt_SmartCredentialActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // The callback fires during super.onCreate, which is why SmartCredentialActivity.onCreate can
    // use presenter right after calling super.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the unsynchronized read skips the lock once the manager exists, and
    // the second check stops two threads from each creating one.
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
    // Wraps the platform's default factory, so view models requested without an explicit factory
    // can be supplied by Hilt.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // Sets the flag before injecting, so a reentrant call during injection does not inject twice.
    if (!injected) {
      injected = true;
      ((SmartCredentialActivity_GeneratedInjector) generatedComponent()).injectSmartCredentialActivity(UnsafeCasts.<SmartCredentialActivity>unsafeCast(this));
    }
  }
}
