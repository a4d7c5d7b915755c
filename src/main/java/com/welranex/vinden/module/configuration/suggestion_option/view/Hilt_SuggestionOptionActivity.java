/*
 * Base activity that hooks field injection into the lifecycle. A listener added in either
 * constructor calls inject() when the context becomes available. inject() asks the lazily built
 * ActivityComponentManager for its component and passes this activity to
 * SuggestionOptionActivity_GeneratedInjector. The same manager backs generatedComponent() and the
 * default ViewModel factory.
 */
package com.welranex.vinden.module.configuration.suggestion_option.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_SuggestionOptionActivity extends AppCompatActivity
    implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked creation in componentManager() publishes a fully built manager
   * across threads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector call, so any later inject() call does nothing.
   */
  private boolean injected = false;

  public Hilt_SuggestionOptionActivity() {
    _initHiltInternal();
  }

  public Hilt_SuggestionOptionActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // The callback fires inside ComponentActivity.onCreate, so the subclass's fields are filled
    // once its super.onCreate call returns.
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
    // Wraps the superclass factory so ViewModels can be resolved through the activity component.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((SuggestionOptionActivity_GeneratedInjector) generatedComponent()).injectSuggestionOptionActivity(UnsafeCasts.<SuggestionOptionActivity>unsafeCast(this));
    }
  }
}
