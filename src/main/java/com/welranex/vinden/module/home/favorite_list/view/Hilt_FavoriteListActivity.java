/*
 * Base activity that wires Hilt injection into FavoriteListActivity. Both constructors register a
 * listener that calls inject when the activity's context becomes available, not at construction.
 * The component manager is created lazily and only once. inject casts the resulting component to
 * the injector interface and fills the subclass's fields, and ViewModel factory lookups are routed
 * through Hilt's default factories.
 */
package com.welranex.vinden.module.home.favorite_list.view;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import androidx.activity.contextaware.OnContextAvailableListener;

import androidx.appcompat.app.AppCompatActivity;

public abstract class Hilt_FavoriteListActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_FavoriteListActivity() {
    _initHiltInternal();
  }

  public Hilt_FavoriteListActivity(int contentLayoutId) {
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
  public final ActivityComponentManager componentManager() {
    // This is double-checked locking: the volatile field lets the unlocked read see a fully built
    // manager, and the second check inside the lock stops two threads from each creating one.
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

  public void inject() {
    // The injected flag makes later calls do nothing, so a repeated context callback does not
    // overwrite the fields.
    if (!injected) {
      injected = true;
      ((FavoriteListActivity_GeneratedInjector) generatedComponent()).injectFavoriteListActivity((FavoriteListActivity) UnsafeCasts.<FavoriteListActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
