/*
 * Base activity for FavoriteActivity that ties Hilt injection into the LocationCoreHelperImasd
 * hierarchy. The constructor registers a context-available listener, so injection runs once the
 * activity receives its context. componentManager lazily builds a single ActivityComponentManager,
 * and generatedComponent reads the component from it. inject casts that component to the
 * FavoriteActivity entry point and fills the activity's fields.
 */
package com.welranex.vinden.module.home.favorite.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.welranex.vinden.helper.LocationCoreHelperImasd;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FavoriteActivity extends LocationCoreHelperImasd
    implements GeneratedComponentManagerHolder {
  /**
   * Declared volatile so that a manager published by one thread is fully visible to other threads
   * that read it outside the lock.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_FavoriteActivity() {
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

  /**
   * Provides the ActivityComponentManager which creates the ActivityComponent.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Checked twice: the outer test skips the lock once the manager exists, and the inner test
    // stops two threads that both saw null from creating two managers.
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
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Routes ViewModel creation for this activity through Hilt's activity factory, passing the
    // superclass factory as its delegate.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Injects this activity's members once, when its context becomes available.
   */
  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so a re-entrant call made during injection also does
      // nothing.
      injected = true;
      ((FavoriteActivity_GeneratedInjector) generatedComponent()).injectFavoriteActivity(UnsafeCasts.<FavoriteActivity>unsafeCast(this));
    }
  }
}
