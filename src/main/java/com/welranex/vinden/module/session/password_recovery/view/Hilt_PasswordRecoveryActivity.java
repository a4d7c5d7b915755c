/*
 * Base activity that hooks dependency injection into PasswordRecoveryActivity's startup. Each
 * constructor registers a context-available listener that calls inject, so the presenter field is
 * set during super.onCreate, before the subclass uses it after that call. The component manager is
 * created on first request and shared by generatedComponent and inject. The default view-model
 * factory is wrapped so view models can come from the same component.
 */
package com.welranex.vinden.module.session.password_recovery.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_PasswordRecoveryActivity extends AppCompatActivity
    implements GeneratedComponentManagerHolder {

  /** The ActivityComponentManager created for this activity. */
  private volatile ActivityComponentManager componentManager;

  /** Provides a lock for thread-safe creation of the ActivityComponentManager. */
  private final Object componentManagerLock = new Object();

  /** A flag indicating whether the injections for this Activity have been performed or not. */
  private boolean injected = false;

  public Hilt_PasswordRecoveryActivity() {
    _initHiltInternal();
  }

  public Hilt_PasswordRecoveryActivity(int contentLayoutId) {
    super(contentLayoutId);

    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {inject();}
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
    // Double-checked locking: the volatile read skips the lock once the manager exists, and the
    // second check inside the lock stops two threads from each creating one.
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
        this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The flag limits injection to a single run even if the listener or another caller invokes
    // inject again.
    if (!injected) {
      injected = true;
      ((PasswordRecoveryActivity_GeneratedInjector) generatedComponent())
          .injectPasswordRecoveryActivity(UnsafeCasts.<PasswordRecoveryActivity>unsafeCast(this));
    }
  }
}
