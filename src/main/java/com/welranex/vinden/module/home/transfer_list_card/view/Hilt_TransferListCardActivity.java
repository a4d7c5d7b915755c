/*
 * Base class that TransferListCardActivity extends so its fields are filled from Hilt's activity
 * component. The constructor registers a listener that calls inject() once a context is available.
 * inject() then casts the lazily created component to TransferListCardActivity_GeneratedInjector
 * and hands it this activity.
 */
package com.welranex.vinden.module.home.transfer_list_card.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;

import com.welranex.vinden.common.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TransferListCardActivity<T extends ViewBinding>
    extends BaseActivity<T>
    implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the double-checked null test in componentManager() sees a manager fully
   * published by another thread.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject() so that calls after the first do nothing.
   */
  private boolean injected = false;

  public Hilt_TransferListCardActivity() {
    // Registering here, before any lifecycle callback runs, lets injection happen as soon as the
    // context is attached.
    _initHiltInternal();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  private void _initHiltInternal() {
    // Injects as soon as a context is available.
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

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the superclass's default factory to Hilt's activity factory, so view models are
    // created through the latter.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Injects the members of this activity.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((TransferListCardActivity_GeneratedInjector) generatedComponent()).injectTransferListCardActivity(UnsafeCasts.<TransferListCardActivity>unsafeCast(this));
    }
  }
}
