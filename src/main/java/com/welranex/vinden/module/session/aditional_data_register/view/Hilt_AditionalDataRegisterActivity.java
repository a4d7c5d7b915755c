/*
 * Base activity for the register screen that attaches the screen to its Hilt activity component
 * and fills its fields before use. The constructor registers a context-available listener, so
 * inject() runs during ComponentActivity.onCreate and subclasses can use injected fields once
 * super.onCreate returns. inject() takes the component from a lazily created, lock-guarded
 * ActivityComponentManager, casts it to the entry-point interface and injects this instance.
 */
package com.welranex.vinden.module.session.aditional_data_register.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.welranex.vinden.common.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AditionalDataRegisterActivity<T extends ViewBinding> extends BaseActivity<T> implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_AditionalDataRegisterActivity() {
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
    // Double-checked locking: the volatile field makes the unlocked first read see a fully built
    // manager, and the second check under the lock keeps two threads from each creating one.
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
    // Wraps the superclass factory so view models can be created through the activity's component,
    // with the original factory as the fallback.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The flag makes repeated calls harmless, so fields are injected at most once for each
    // activity instance.
    if (!injected) {
      injected = true;
      ((AditionalDataRegisterActivity_GeneratedInjector) generatedComponent()).injectAditionalDataRegisterActivity(UnsafeCasts.<AditionalDataRegisterActivity>unsafeCast(this));
    }
  }
}
