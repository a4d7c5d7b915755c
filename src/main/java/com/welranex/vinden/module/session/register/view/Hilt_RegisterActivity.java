/*
 * Wires dependency injection into the register activity's base class. The constructor registers a
 * context listener that calls inject(). On first use, inject() builds the activity component
 * through componentManager() and passes this activity, cast to RegisterActivity, to the generated
 * injector so its fields get filled. The default ViewModel factory is also wrapped, so view models
 * are resolved from the same component.
 */
package com.welranex.vinden.module.session.register.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.welranex.vinden.helper.camera_helper.CameraV2Helper;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/** Generated class from Hilt. DO NOT MODIFY. */
abstract class Hilt_RegisterActivity<T extends ViewBinding> extends CameraV2Helper<T> implements GeneratedComponentManagerHolder {
  /**
   * Created lazily by componentManager(). It is volatile so that threads reading it without the
   * lock see a manager that was fully set under the lock.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before injecting, so a second context callback or a direct call to inject() does nothing.
   */
  private boolean injected = false;

  public Hilt_RegisterActivity() {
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
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Checked again inside the lock because another thread may have created the manager
        // between the outer check and taking the lock.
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
      injected = true;
      ((RegisterActivity_GeneratedInjector) generatedComponent())
          .injectRegisterActivity(UnsafeCasts.<RegisterActivity>unsafeCast(this));
    }
  }
}
