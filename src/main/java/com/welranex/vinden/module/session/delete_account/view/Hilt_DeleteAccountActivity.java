/*
 * Base for DeleteAccountActivity that connects it to Hilt. The constructor registers a listener so
 * that injection runs once a context is available. inject() then casts the lazily created activity
 * component to DeleteAccountActivity_GeneratedInjector to fill the fields.
 */
package com.welranex.vinden.module.session.delete_account.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.welranex.vinden.common.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import androidx.viewbinding.ViewBinding;

public abstract class Hilt_DeleteAccountActivity<T extends ViewBinding> extends BaseActivity<T> implements GeneratedComponentManagerHolder {
  /**
   * Created at most once, on first use, by the double-checked lock in componentManager(). Because
   * the field is volatile, other threads see the published reference.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject() so that a repeated context-available callback does not inject the fields a
   * second time.
   */
  private boolean injected = false;

  public Hilt_DeleteAccountActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        // ComponentActivity fires this from onCreate, so the fields are set before subclass code
        // that runs after super.onCreate().
        Hilt_DeleteAccountActivity.this.inject();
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

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so that ViewModels for this activity can be obtained through Hilt.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((DeleteAccountActivity_GeneratedInjector) generatedComponent()).injectDeleteAccountActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
