/*
 * Abstract base for PinVerificationActivity that connects Hilt injection to the activity's
 * startup. The constructor registers a listener that calls inject() once a Context is available.
 * inject() takes the component from a lazily created ActivityComponentManager, casts it to
 * PinVerificationActivity_GeneratedInjector and fills the activity's fields. The manager is
 * created at most once under double-checked locking, and the injected flag limits injection to a
 * single pass.
 */
package com.welranex.vinden.module.home.pin_verification.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;

import com.welranex.vinden.common.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PinVerificationActivity<T extends ViewBinding> extends BaseActivity<T>
    implements GeneratedComponentManagerHolder {
  /**
   * The field is volatile so that a manager published by one thread is fully visible to the
   * unlocked read in componentManager().
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * The flag is set before injection runs, so any later inject() call on this instance returns
   * without injecting again.
   */
  private boolean injected = false;

  public Hilt_PinVerificationActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection is deferred until a Context exists, because the component is built from the
    // activity.
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The first check avoids taking the lock once the manager exists. The second check, inside the
    // lock, stops two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // This wraps the base factory with Hilt's activity factory, so ViewModels requested from this
    // activity go through Hilt first.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((PinVerificationActivity_GeneratedInjector) generatedComponent()).injectPinVerificationActivity(UnsafeCasts.<PinVerificationActivity>unsafeCast(this));
    }
  }
}
