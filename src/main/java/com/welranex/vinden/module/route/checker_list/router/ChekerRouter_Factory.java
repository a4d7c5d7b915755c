/*
 * Builds ChekerRouter instances for dependency injection from a single provider of
 * CheckerListActivity; get() resolves the activity at call time and passes it to newInstance,
 * which calls the ChekerRouter constructor.
 */
package com.welranex.vinden.module.route.checker_list.router;

import com.welranex.vinden.module.route.checker_list.view.CheckerListActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ChekerRouter_Factory implements Factory<ChekerRouter> {
    private final Provider<CheckerListActivity> activityProvider;

    public ChekerRouter_Factory(Provider<CheckerListActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public ChekerRouter get() {
        // The activity is fetched on every get() call rather than once when the factory is
        // created.
        return newInstance(activityProvider.get());
    }

    public static ChekerRouter_Factory create(Provider<CheckerListActivity> activityProvider) {
        return new ChekerRouter_Factory(activityProvider);
    }

    public static ChekerRouter newInstance(CheckerListActivity activity) {
        return new ChekerRouter(activity);
    }
}
