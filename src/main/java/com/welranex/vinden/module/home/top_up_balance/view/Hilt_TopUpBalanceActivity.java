/*
 * Gives its subclass Hilt field injection. The constructor registers a listener that calls
 * inject() once a Context is available. inject() reaches the activity component through a lazily
 * created ActivityComponentManager and casts it to TopUpBalanceActivity_GeneratedInjector to fill
 * the activity's fields. The ViewModel factory is also routed through Hilt's activity factory.
 */
package com.welranex.vinden.module.home.top_up_balance.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;

import com.welranex.vinden.common.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TopUpBalanceActivity<T extends ViewBinding> extends BaseActivity<T> implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_TopUpBalanceActivity() {
    super();
    // Registering in the constructor means fields are set as soon as the activity has a context,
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
    // This is double-checked locking. Because the field is volatile, the fast path skips the lock
    // once a manager exists, and the second check inside the lock stops two threads from each
    // creating one.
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
    if (!injected) {
      // The flag is set before injecting, so any later call returns at once and fields are
      // assigned only once.
      injected = true;
      ((TopUpBalanceActivity_GeneratedInjector) generatedComponent()).injectTopUpBalanceActivity(UnsafeCasts.<TopUpBalanceActivity>unsafeCast(this));
    }
  }
}
