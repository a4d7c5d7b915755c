/*
 * Base activity for SuggestionBoxActivity that performs its field injection through Hilt. Both
 * constructors register a context-available listener, so inject runs once the activity has a
 * Context, and the injected flag limits it to a single pass. The ActivityComponentManager is
 * created lazily under a lock and supplies the component that inject casts to
 * SuggestionBoxActivity_GeneratedInjector.
 */
package com.welranex.vinden.module.configuration.suggestion_box.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_SuggestionBoxActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * volatile so that a manager published inside the synchronized block is seen fully built by
     * threads taking the unlocked first check.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public Hilt_SuggestionBoxActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_SuggestionBoxActivity.this.inject();
            }
        });
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models requested by this activity go through Hilt's
        // activity factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            // The flag is set before injecting, so a second context callback skips injection even
            // if the first pass is still running.
            this.injected = true;
            ((SuggestionBoxActivity_GeneratedInjector) this.generatedComponent())
                    .injectSuggestionBoxActivity((SuggestionBoxActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the outer check avoids the lock once the manager exists, and the
        // inner check stops two threads that both saw null from creating two managers.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    /**
     * This constructor also registers the listener, so injection happens whichever constructor
     * builds the activity.
     */
    public Hilt_SuggestionBoxActivity(int contentLayoutId) {
        super(contentLayoutId);
        this._initHiltInternal();
    }
}
