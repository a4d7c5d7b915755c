/*
 * Base activity that injects LoginOptionActivity's fields once a Context is available, which
 * happens inside ComponentActivity's onCreate. Both constructors register the same listener, and
 * that listener calls inject(). inject() asks the lazily created ActivityComponentManager for the
 * activity component, casts it to LoginOptionActivity_GeneratedInjector and fills the fields a
 * single time. The default ViewModel factory is wrapped, so ViewModels resolve through that same
 * component.
 */
package com.welranex.vinden.module.session.login_option.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import androidx.appcompat.app.AppCompatActivity;

abstract class Hilt_LoginOptionActivity extends AppCompatActivity
    implements GeneratedComponentManagerHolder {
  /**
   * Created lazily by componentManager(). It is volatile so that the unlocked read sees a fully
   * built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before injecting, so later context-available callbacks or explicit inject() calls do
   * nothing.
   */
  private boolean injected = false;

  public Hilt_LoginOptionActivity() {
    super();
    _initHiltInternal();
  }

  public Hilt_LoginOptionActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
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
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking. The outer check skips synchronization once the manager exists. The
    // inner check stops two threads from each creating a manager.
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
    if (!injected) {
      // The cast below is unchecked. It works only because the concrete activity really is a
      // LoginOptionActivity.
      injected = true;
      ((LoginOptionActivity_GeneratedInjector) generatedComponent()).injectLoginOptionActivity(UnsafeCasts.<LoginOptionActivity>unsafeCast(this));
    }
  }
}
