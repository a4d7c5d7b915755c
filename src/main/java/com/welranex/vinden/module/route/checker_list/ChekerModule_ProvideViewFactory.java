/*
 * Supplies the CheckerContract.View for the checker-list screen: get() takes a CheckerListActivity
 * from the injected provider and passes it to the module's provideView.
 */
package com.welranex.vinden.module.route.checker_list;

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
public final class ChekerModule_ProvideViewFactory implements Factory<CheckerContract.View> {
    private final Provider<CheckerListActivity> activityProvider;

    public ChekerModule_ProvideViewFactory(Provider<CheckerListActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public CheckerContract.View get() {
        return provideView(activityProvider.get());
    }

    public static ChekerModule_ProvideViewFactory create(Provider<CheckerListActivity> activityProvider) {
        return new ChekerModule_ProvideViewFactory(activityProvider);
    }

    /**
     * Usable without a factory instance. A null from the module makes checkNotNullFromProvides
     * throw a NullPointerException, so the call either returns a View or fails.
     */
    public static CheckerContract.View provideView(CheckerListActivity activity) {
        return Preconditions.checkNotNullFromProvides(ChekerModule.INSTANCE.provideView(activity));
    }
}
