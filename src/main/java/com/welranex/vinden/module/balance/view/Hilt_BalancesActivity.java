/*
 * Base class of BalancesActivity that performs Hilt injection. The constructor registers a
 * listener that calls inject() once the activity's context is available. inject() creates the
 * activity component manager on first use, casts the component to
 * BalancesActivity_GeneratedInjector and injects this activity, with the injected flag keeping it
 * to at most one run. It also routes the default ViewModel factory through Hilt.
 */
package com.welranex.vinden.module.balance.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.welranex.vinden.common.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BalancesActivity<T extends ViewBinding> extends BaseActivity<T> implements GeneratedComponentManagerHolder {
  /**
   * Volatile together with the lock gives double-checked creation, so readers outside the lock see
   * either null or a fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before injecting, so any repeated or re-entrant call to inject() does nothing.
   */
  private boolean injected = false;

  public Hilt_BalancesActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered in the constructor, so the fields are filled when the context becomes available
    // during the activity's creation and are usable from onCreate onward.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    }
    );
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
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

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's activity factory wraps the default one, so ViewModels can receive injected
    // dependencies and fall back to the default factory otherwise.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((BalancesActivity_GeneratedInjector) generatedComponent()).injectBalancesActivity(UnsafeCasts.<BalancesActivity>unsafeCast(this));
    }
  }
}
