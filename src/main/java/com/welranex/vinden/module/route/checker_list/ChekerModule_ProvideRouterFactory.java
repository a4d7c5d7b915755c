/*
 * Supplies the checker-list router by taking a CheckerListActivity from its provider and passing
 * it to the module's provideRouter. A null result is rejected with an exception. The router is
 * built from the same activity type as the view, so both depend on whatever activity provider the
 * caller passes to create().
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
public final class ChekerModule_ProvideRouterFactory implements Factory<CheckerContract.Router> {
    private final Provider<CheckerListActivity> activityProvider;

    public ChekerModule_ProvideRouterFactory(Provider<CheckerListActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public CheckerContract.Router get() {
        return provideRouter(activityProvider.get());
    }

    public static ChekerModule_ProvideRouterFactory create(
            Provider<CheckerListActivity> activityProvider) {
        return new ChekerModule_ProvideRouterFactory(activityProvider);
    }

    public static CheckerContract.Router provideRouter(CheckerListActivity activity) {
        return Preconditions.checkNotNullFromProvides(ChekerModule.INSTANCE.provideRouter(activity));
    }
}
