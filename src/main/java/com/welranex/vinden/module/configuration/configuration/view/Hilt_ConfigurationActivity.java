/*
 * Base activity that injects ConfigurationActivity's fields once a Context is available, which the
 * androidx activity dispatches during onCreate. Subclass code placed after super.onCreate
 * therefore sees filled fields. The component manager is created lazily with double-checked
 * locking and shared by injection and generatedComponent. The injected flag makes injection run at
 * most once per instance, and the default ViewModel factory is wrapped with Hilt's.
 */
package com.welranex.vinden.module.configuration.configuration.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_ConfigurationActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * volatile lets the double-checked read in componentManager see a fully built manager from any
   * thread.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject so the fields are assigned only on the first context-available callback.
   */
  private boolean injected = false;

  public Hilt_ConfigurationActivity() {
    super();
    _initHiltInternal();
  }

  public Hilt_ConfigurationActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered from both constructors, before any Context exists, so injection is driven by this
    // listener rather than by subclass code.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The first check skips locking once the manager exists; the second, under the lock, stops two
    // threads from both creating one.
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
   * Public so a subclass can supply another manager; componentManager calls it only while the
   * field is still null.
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
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * The cast relies on the activity component implementing
   * ConfigurationActivity_GeneratedInjector, which its InstallIn annotation requests.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((ConfigurationActivity_GeneratedInjector) generatedComponent()).injectConfigurationActivity(UnsafeCasts.<ConfigurationActivity>unsafeCast(this));
    }
  }
}
