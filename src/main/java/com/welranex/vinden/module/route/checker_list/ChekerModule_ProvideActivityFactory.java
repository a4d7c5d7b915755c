/*
 * Supplies the CheckerListActivity for the checker-list screen by asking an injected Activity
 * provider for an Activity and handing it to the module's provideActivity. The factory caches
 * nothing, so each get() repeats the lookup. A null from the module is rejected with an exception
 * rather than returned.
 */
package com.welranex.vinden.module.route.checker_list;

import android.app.Activity;

import com.welranex.vinden.module.route.checker_list.view.CheckerListActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChekerModule_ProvideActivityFactory implements Factory<CheckerListActivity> {
    private final Provider<Activity> activityProvider;

    public ChekerModule_ProvideActivityFactory(Provider<Activity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public CheckerListActivity get() {
        // The provider is resolved only when get() runs, never in the constructor.
        return provideActivity(activityProvider.get());
    }

    public static ChekerModule_ProvideActivityFactory create(Provider<Activity> activityProvider) {
        return new ChekerModule_ProvideActivityFactory(activityProvider);
    }

    public static CheckerListActivity provideActivity(Activity activity) {
        return Preconditions.checkNotNullFromProvides(ChekerModule.INSTANCE.provideActivity(activity));
    }
}
