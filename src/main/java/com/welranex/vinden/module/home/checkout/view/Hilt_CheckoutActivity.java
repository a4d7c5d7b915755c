/*
 * Base class that CheckoutActivity extends to receive its dependencies through Hilt. The
 * constructor registers a listener so that inject() runs once the activity's context becomes
 * available. inject() then reaches the activity component through componentManager(), which
 * creates the ActivityComponentManager lazily, and asks it to inject the activity. The default
 * ViewModel factory is also routed through Hilt's activity factory.
 */
package com.welranex.vinden.module.home.checkout.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;

import com.welranex.vinden.common.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CheckoutActivity<T extends ViewBinding> extends BaseActivity<T> implements GeneratedComponentManagerHolder {
  /**
   * Marked volatile so the double-checked lock below publishes a fully built manager to other
   * threads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject() so that repeated calls inject the fields only once.
   */
  private boolean injected = false;

  public Hilt_CheckoutActivity() {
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
    // The null check runs once without the lock as a fast path and again inside it, so two threads
    // racing here create only one manager.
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
   * Creates the component manager. This method can be overridden by other classes to return a
   * different component manager.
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
    // Wraps the superclass factory, so ViewModels created for this activity can come from Hilt's
    // bindings while the default behaviour is kept as the fallback.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((CheckoutActivity_GeneratedInjector) generatedComponent()).injectCheckoutActivity(UnsafeCasts.<CheckoutActivity>unsafeCast(this));
    }
  }
}
