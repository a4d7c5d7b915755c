/*
 * Gives the messaging service its dependency injection. onCreate calls inject before the
 * superclass's onCreate runs. inject asks componentManager for the service component, casts it to
 * MessagingService_GeneratedInjector and passes this object to it as a MessagingService. The
 * component manager is built on first use and then reused by every later call.
 */
package com.welranex.vinden.service;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MessagingService extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the unlocked null check in componentManager sees a manager that another
   * thread has already stored.
   */
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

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
    // Double-checked locking: the second check, made under the lock, stops two racing threads from
    // each creating a manager.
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
    // After the first call this flag makes inject do nothing, so the fields are assigned only
    // once.
    if (!injected) {
      injected = true;
      ((MessagingService_GeneratedInjector) generatedComponent()).injectMessagingService(UnsafeCasts.<MessagingService>unsafeCast(this));
    }
  }

  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }
}
