/*
 * Base class of AppConfigurationActivity that injects its fields as soon as a context is
 * available, by casting the lazily created Activity component to the injector interface. It also
 * gives view models a factory built from that component.
 */
package com.welranex.vinden.module.configuration.app_configuration.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_AppConfigurationActivity extends AppCompatActivity implements
    GeneratedComponentManagerHolder {
  /**
   * The volatile field and the lock give double-checked creation, so concurrent callers of
   * componentManager get a single manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Ensures injection runs only once, even if the context-available callback fires again.
   */
  private boolean injected = false;

  public Hilt_AppConfigurationActivity() {
    super();
    initHiltInternal();
  }

  public Hilt_AppConfigurationActivity(int contentLayoutId) {
    super(contentLayoutId);
    initHiltInternal();
  }

  private void initHiltInternal() {
    // Registered in both constructors so the fields are set by the time super.onCreate returns in
    // the subclass.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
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
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so a reentrant call does nothing.
      injected = true;
      ((AppConfigurationActivity_GeneratedInjector) this.generatedComponent()).injectAppConfigurationActivity(UnsafeCasts.<AppConfigurationActivity>unsafeCast(this));
    }
  }
}
