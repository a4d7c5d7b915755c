/*
 * Base class for AccountConfigurationActivity that wires Hilt injection into a CameraV2Helper
 * activity. The constructor registers a context-available listener, so inject() runs as soon as a
 * Context exists. inject() lazily builds an ActivityComponentManager, takes its component, casts
 * it to AccountConfigurationActivity_GeneratedInjector and lets it fill the fields. The injected
 * flag makes any repeat call do nothing.
 */
package com.welranex.vinden.module.session.account_configuration.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.welranex.vinden.helper.camera_helper.CameraV2Helper;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_AccountConfigurationActivity<T extends ViewBinding> extends CameraV2Helper<T> implements
    GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_AccountConfigurationActivity() {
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
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the volatile field lets the unlocked read see a fully built manager,
    // and the second null check under the lock keeps two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    // The flag is set before injecting, so a nested or repeated call during injection does not
    // inject twice.
    if (!injected) {
      injected = true;
      ((AccountConfigurationActivity_GeneratedInjector) generatedComponent()).injectAccountConfigurationActivity(UnsafeCasts.<AccountConfigurationActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
