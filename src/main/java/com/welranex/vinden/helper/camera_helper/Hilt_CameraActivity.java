/*
 * Wires CameraActivity into Hilt's activity component. The constructor registers a listener so
 * that inject() runs once the activity's context becomes available. inject() gets the component
 * from a lazily built ActivityComponentManager, casts it to CameraActivity_GeneratedInjector and
 * passes in this activity. The same manager backs generatedComponent(), and the default view model
 * factory is wrapped so that Hilt can supply view models.
 */
package com.welranex.vinden.helper.camera_helper;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.welranex.vinden.common.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CameraActivity<T extends ViewBinding> extends BaseActivity<T> implements GeneratedComponentManagerHolder {
  /**
   * Built on first use by componentManager(); volatile so that the double-checked locking there
   * publishes a fully built manager to other threads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject() so members are injected at most once, even if the context listener fires
   * again.
   */
  private boolean injected = false;

  public Hilt_CameraActivity() {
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
      CameraActivity_GeneratedInjector injector = ((CameraActivity_GeneratedInjector) generatedComponent());
      // Unchecked cast; it holds only when the runtime class is CameraActivity or a subclass of
      // it.
      CameraActivity cameraActivity = (CameraActivity) UnsafeCasts.<CameraActivity>unsafeCast(this);
      injector.injectCameraActivity(cameraActivity);
    }
  }
}
