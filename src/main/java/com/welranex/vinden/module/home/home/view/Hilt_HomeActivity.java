/*
 * Hilt base class for HomeActivity: it injects HomeActivity's fields once a context is available
 * and supplies the activity-scoped component. The constructor registers a context listener that
 * calls inject(), and inject() gets the generated component through componentManager(), which
 * creates its ActivityComponentManager lazily, then hands this object to the generated injector.
 * The default ViewModel factory is wrapped so Hilt view models can be created.
 */
package com.welranex.vinden.module.home.home.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.welranex.vinden.module.home.home.view.component.HomeComponent;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_HomeActivity extends HomeComponent implements GeneratedComponentManagerHolder {

    /**
     * Blocks a second injection if inject() runs again, for example when called directly after the
     * listener has already fired.
     */
    private boolean injected = false;

    public Hilt_HomeActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(
            new OnContextAvailableListener() {
                @Override
                public void onContextAvailable(Context context) {
                    inject();
                }
            }
        );
    }

    public void inject() {
        if (!injected) {
            injected = true;
            HomeActivity_GeneratedInjector injector =
                (HomeActivity_GeneratedInjector) generatedComponent();
            HomeActivity homeActivity = UnsafeCasts.unsafeCast(this);
            injector.injectHomeActivity(homeActivity);
        }
    }

    /**
     * volatile plus the lock below gives double-checked locking: the outer null test skips locking
     * once set, and the inner test stops two threads from each creating a manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();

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
        return DefaultViewModelFactories.getActivityFactory(this,
            super.getDefaultViewModelProviderFactory());
    }
}
