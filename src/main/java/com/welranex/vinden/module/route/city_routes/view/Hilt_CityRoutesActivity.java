/*
 * Base activity that runs dependency injection for CityRoutesActivity. Both constructors register
 * a listener that calls inject once a context is available. inject gets the activity component
 * through a lazily created component manager and passes the activity to the
 * CityRoutesActivity_GeneratedInjector entry point. The class also supplies a view model factory
 * from DefaultViewModelFactories.
 */
package com.welranex.vinden.module.route.city_routes.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_CityRoutesActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Makes sure the fields are injected only once, even if inject is called again.
   */
  private boolean injected = false;

  public Hilt_CityRoutesActivity() {
    super();
    _initHiltInternal();
  }

  public Hilt_CityRoutesActivity(int contentLayoutId) {
    super(contentLayoutId);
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
    // Double-checked locking. The volatile field lets the fast path skip the lock, and the second
    // check inside the lock stops two threads from each creating a manager.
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
    // Wraps the default factory in one from DefaultViewModelFactories tied to this activity.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so a nested call to inject does nothing.
      injected = true;
      ((CityRoutesActivity_GeneratedInjector) generatedComponent()).injectCityRoutesActivity(UnsafeCasts.<CityRoutesActivity>unsafeCast(this));
    }
  }
}
