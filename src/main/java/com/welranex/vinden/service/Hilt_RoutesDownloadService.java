/*
 * Injects RoutesDownloadService when it is created. onCreate calls inject, which gets the service
 * component through a manager created once under a lock, casts the component to
 * RoutesDownloadService_GeneratedInjector and hands over this object.
 * RoutesDownloadService.onCreate calls super.onCreate first, so its injected fields are set before
 * it reads them.
 */
package com.welranex.vinden.service;

import android.app.Service;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_RoutesDownloadService extends Service implements GeneratedComponentManagerHolder {
  /**
   * Volatile and set once, so threads that skip the lock still read a fully stored manager.
   */
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_RoutesDownloadService() {}

  /** Creates a {@link ServiceComponentManager}. */
  public ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ServiceComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Re-checked inside the lock so only the first caller creates the manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    // A second call returns early, so the fields are never injected twice.
    if (!injected) {
      injected = true;
      ((RoutesDownloadService_GeneratedInjector) generatedComponent()).injectRoutesDownloadService(UnsafeCasts.<RoutesDownloadService>unsafeCast(this));
    }
  }

  @Override
  public void onCreate() {
    // Injection runs before the superclass's onCreate, so the subclass's fields are ready once
    // that call returns.
    inject();
    super.onCreate();
  }
}
