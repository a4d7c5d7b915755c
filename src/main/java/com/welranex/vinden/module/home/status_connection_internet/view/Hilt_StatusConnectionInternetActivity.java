/*
 * Connects StatusConnectionInternetActivity to Hilt. The constructor registers a listener, and
 * when a Context becomes available that listener calls inject(), which takes the activity
 * component and passes the activity to the injector interface to fill its fields. The component
 * manager is built lazily on first use and shared by generatedComponent() and injection. The
 * default ViewModel factory is wrapped so Hilt can supply view models.
 */
package com.welranex.vinden.module.home.status_connection_internet.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.welranex.vinden.common.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_StatusConnectionInternetActivity<T extends androidx.viewbinding.ViewBinding> extends BaseActivity<T> implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public Hilt_StatusConnectionInternetActivity() {
        // The listener is registered in the constructor so that fields are set as soon as a
        // Context is attached, before code that reads them runs.
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_StatusConnectionInternetActivity.this.inject();
            }
        });
    }

    /**
     * This is public and not final, so a subclass can override it to supply its own manager.
     * componentManager() calls it at most once per instance.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in as the fallback that Hilt's factory wraps.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag makes any call after the first do nothing, so the fields are injected only once
        // even if the listener fires again.
        if (!this.injected) {
            this.injected = true;
            ((StatusConnectionInternetActivity_GeneratedInjector) generatedComponent()).injectStatusConnectionInternetActivity((StatusConnectionInternetActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the volatile field makes a published manager visible to other
        // threads, and the second check inside the lock stops two racing threads from each
        // creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }
}
