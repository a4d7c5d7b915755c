/*
 * Base for AddTrasportCardActivity that wires it into Hilt. The constructor registers a listener
 * so that, once a context is available, the activity injects itself through its activity
 * component. The component manager is created lazily under a lock and then cached, and inject
 * casts its component to AddTrasportCardActivity_GeneratedInjector. The injected flag limits
 * injection to one run per instance, and the default ViewModel factory is routed through Hilt's
 * activity factory.
 */
package com.welranex.vinden.module.home.add_trasport_card.view;

import androidx.viewbinding.ViewBinding;
import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.welranex.vinden.common.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AddTrasportCardActivity<T extends ViewBinding> extends BaseActivity<T> implements GeneratedComponentManagerHolder {
  /**
   * volatile so that the double-checked lazy set-up in componentManager() lets other threads see a
   * fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_AddTrasportCardActivity() {
    super();
    // Injection is tied to the context-available callback rather than done here, because the
    // component needs the activity's context, which does not exist yet during construction.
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
    // The first null check skips the lock once the manager exists. The second check, inside the
    // lock, stops two threads that both saw null from each creating a manager.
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
    // Public and not final, so a subclass may supply a different manager. componentManager() calls
    // it at most once per instance.
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the superclass's default factory to Hilt's activity factory helper, whose result is
    // used for ViewModels requested without an explicit factory.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The flag is set before the injection call, so a repeated call, such as a second
    // context-available callback, does nothing.
    if (!injected) {
      injected = true;
      ((AddTrasportCardActivity_GeneratedInjector) generatedComponent()).injectAddTrasportCardActivity(UnsafeCasts.<AddTrasportCardActivity>unsafeCast(this));
    }
  }
}
