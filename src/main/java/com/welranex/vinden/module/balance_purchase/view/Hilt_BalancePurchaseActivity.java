/*
 * Wires Hilt injection into BalancePurchaseActivity. The constructor registers a listener that
 * calls inject once a context becomes available. inject gets the entry point from the lazily
 * created activity component and fills the activity's fields. The component manager is created at
 * most once per activity, using double-checked locking on a volatile field. The default ViewModel
 * factory is wrapped so Hilt can supply ViewModels.
 */
package com.welranex.vinden.module.balance_purchase.view;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.welranex.vinden.common.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import androidx.activity.contextaware.OnContextAvailableListener;

import androidx.viewbinding.ViewBinding;

public abstract class Hilt_BalancePurchaseActivity<T extends ViewBinding> extends BaseActivity<T> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that a manager assigned inside the lock is seen fully built by threads that read
   * it outside the lock.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_BalancePurchaseActivity() {
    super();
    // Registering in the constructor means injection runs as soon as the activity has a context,
    // without the subclass having to call inject itself.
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
        // The second null check inside the lock stops two threads that both saw null from each
        // creating a manager.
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
    // The flag makes repeated calls do nothing, so fields are injected once per activity instance
    // even if inject is called again.
    if (!injected) {
      injected = true;
      ((BalancePurchaseActivity_GeneratedInjector) generatedComponent()).injectBalancePurchaseActivity(UnsafeCasts.<BalancePurchaseActivity>unsafeCast(this));
    }
  }
}
