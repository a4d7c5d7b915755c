/*
 * Dagger members injector for HomeActivity that fills its injected fields from three providers.
 * The two fields inherited from HomeComponent, its pref and presenter, are set first through
 * HomeComponent_MembersInjector, then HomeActivity's own pref field is set from a second
 * AppPreferences provider.
 */
package com.welranex.vinden.module.home.home.view;

import com.welranex.vinden.common.preferences.AppPreferences;
import com.welranex.vinden.module.home.home.presenter.HomePresenterInterface;
import com.welranex.vinden.module.home.home.view.component.HomeComponent_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
    private final Provider<AppPreferences> prefProvider;

    private final Provider<HomePresenterInterface> presenterProvider;

    /**
     * Serves HomeActivity's own pref field, which is separate from the inherited one filled from
     * prefProvider.
     */
    private final Provider<AppPreferences> prefProvider2;

    public HomeActivity_MembersInjector(Provider<AppPreferences> prefProvider,
        Provider<HomePresenterInterface> presenterProvider,
        Provider<AppPreferences> prefProvider2) {
        this.prefProvider = prefProvider;
        this.presenterProvider = presenterProvider;
        this.prefProvider2 = prefProvider2;
    }

    public static MembersInjector<HomeActivity> create(Provider<AppPreferences> prefProvider,
        Provider<HomePresenterInterface> presenterProvider,
        Provider<AppPreferences> prefProvider2) {
        return new HomeActivity_MembersInjector(prefProvider, presenterProvider, prefProvider2);
    }

    @Override
    public void injectMembers(HomeActivity instance) {
        HomeComponent_MembersInjector.injectPref(instance, prefProvider.get());
        HomeComponent_MembersInjector.injectPresenter(instance, presenterProvider.get());
        // Sets the pref that DownloadProgressTimerTask and ETicketDetailListener read through
        // activity.pref, so those helpers rely on injection having run first.
        injectPref(instance, prefProvider2.get());
    }

    @InjectedFieldSignature("com.welranex.vinden.module.home.home.view.HomeActivity.pref")
    public static void injectPref(HomeActivity instance, AppPreferences pref) {
        instance.pref = pref;
    }
}
