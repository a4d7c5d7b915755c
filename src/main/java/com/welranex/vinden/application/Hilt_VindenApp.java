/*
 * Base Application that owns the app-wide singleton component and injects the VindenApp subclass
 * from it before normal start-up runs.
 */
package com.welranex.vinden.application;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_VindenApp extends Application implements GeneratedComponentManagerHolder {
  /**
   * The supplier builds the component with this application wrapped in an
   * ApplicationContextModule, which is where the application Context that the factories receive
   * comes from.
   */
  private final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
          return DaggerVindenApp_HiltComponents_SingletonC.builder()
              .applicationContextModule(new ApplicationContextModule(Hilt_VindenApp.this)).build();
        }
      });

  public Hilt_VindenApp() {}

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * The flag makes injection run once, even if hiltInternalInject is called both directly and from
   * onCreate.
   */
  private boolean injected = false;
  public void hiltInternalInject() {
    if (!injected) {
      injected = true;
      // The cast holds only if the built component implements VindenApp_GeneratedInjector.
      // Otherwise a ClassCastException stops start-up.
      VindenApp_GeneratedInjector _vindenApp_GeneratedInjector = (VindenApp_GeneratedInjector) generatedComponent();
      VindenApp vindenApp = UnsafeCasts.unsafeCast(this);
      _vindenApp_GeneratedInjector.injectVindenApp(vindenApp);
    }
  }

  @Override
  public void onCreate() {
    // Injection runs before super.onCreate(), so injected fields are already set when control
    // returns to a subclass that called super.onCreate().
    hiltInternalInject();
    super.onCreate();
  }

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }
}
